/*
 * Marker type whose byte constructor only forwards to the private no-argument one.
 */
package com.telsalor.wallp.ui.activities;

public final class PrivateConstructorMarker {
    private PrivateConstructorMarker() {
    }

    public PrivateConstructorMarker(byte b) {
        this();
    }
}

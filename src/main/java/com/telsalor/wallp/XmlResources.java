/*
 * Gives three names consecutive integer identifiers as compile-time constants.
 */
package com.telsalor.wallp;

public final class XmlResources {
    public static final int changelog = 2131951616;
    public static final int file_providers = 2131951617;
    public static final int preferences = 2131951618;
}

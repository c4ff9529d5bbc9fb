/*
 * Holds fixed integer identifiers for two menus as public constants.
 */
package com.telsalor.wallp;

public final class MenuIds {

    public static final int about_settings_menu = 2131558400;
    /**
     * Exactly one greater than the identifier above.
     */
    public static final int frames_menu = 2131558401;
}

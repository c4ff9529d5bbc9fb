/*
 * Turns ConsentStatus constants into small case numbers for switching on an int: the status's
 * ordinal indexes an array that holds 1 for PERSONALIZED, 2 for NON_PERSONALIZED and 3 for
 * UNKNOWN.
 */
package com.telsalor.wallp.ui.activities;

import com.google.ads.consent.ConsentStatus;

public final class ConsentStatusSwitchMap {
    /**
     * The array is sized by the enum's constant count, and any constant not assigned below keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$com$google$ads$consent$ConsentStatus = new int[ConsentStatus.values().length];
    public static final int[] $SwitchMap$com$google$ads$consent$ConsentStatus$;

    static {
        $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.PERSONALIZED.ordinal()] = 1;
        $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.NON_PERSONALIZED.ordinal()] = 2;
        $SwitchMap$com$google$ads$consent$ConsentStatus[ConsentStatus.UNKNOWN.ordinal()] = 3;
        // The second table is filled with the same values, so either one gives the same lookup.
        $SwitchMap$com$google$ads$consent$ConsentStatus$ = new int[ConsentStatus.values().length];
        $SwitchMap$com$google$ads$consent$ConsentStatus$[ConsentStatus.PERSONALIZED.ordinal()] = 1;
        $SwitchMap$com$google$ads$consent$ConsentStatus$[ConsentStatus.NON_PERSONALIZED.ordinal()] = 2;
        $SwitchMap$com$google$ads$consent$ConsentStatus$[ConsentStatus.UNKNOWN.ordinal()] = 3;
    }
}

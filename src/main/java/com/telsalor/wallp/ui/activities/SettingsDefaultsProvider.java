/*
 * Deferred supplier that returns SettingsActivity's static defaults; invoke reads only
 * getDefaults, so the result does not depend on the activity held.
 */
package com.telsalor.wallp.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsDefaultsProvider extends Lambda implements Function0 {
    final SettingsActivity activity;

    SettingsDefaultsProvider(SettingsActivity settingsActivity) {
        super(0);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        return SettingsActivity.getDefaults();
    }
}

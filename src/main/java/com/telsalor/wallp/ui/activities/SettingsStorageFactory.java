/*
 * Builds a new ContextPreferences for the settings activity on every invoke, so repeated calls
 * give separate instances unless the caller caches one.
 */
package com.telsalor.wallp.ui.activities;

import com.telsalor.wallp.helpers.prefs.ContextPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsStorageFactory extends Lambda implements Function0 {
    final SettingsActivity activity;

    SettingsStorageFactory(SettingsActivity settingsActivity) {
        super(0);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        return new ContextPreferences(this.activity);
    }
}

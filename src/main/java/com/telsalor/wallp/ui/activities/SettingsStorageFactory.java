package com.telsalor.wallp.ui.activities;

import android.content.Context;

import com.telsalor.wallp.helpers.prefs.ContextPreferences;

final class SettingsStorageFactory extends d.c.b.j implements d.c.a.a_2 {
    final SettingsActivity activity;

    SettingsStorageFactory(SettingsActivity settingsActivity) {
        super(0);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        return new ContextPreferences((Context) this.activity);
    }
}

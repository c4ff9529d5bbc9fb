package com.telsalor.wallp.ui.activities;

final class SettingsDefaultsProvider extends d.c.b.j implements d.c.a.a_2 {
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

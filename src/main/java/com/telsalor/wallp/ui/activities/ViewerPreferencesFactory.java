package com.telsalor.wallp.ui.activities;

import android.content.Context;

import com.telsalor.wallp.helpers.prefs.ContextPreferences;

final class ViewerPreferencesFactory extends d.c.b.j implements d.c.a.a_2 {
    final ViewerActivity activity;

    ViewerPreferencesFactory(ViewerActivity viewerActivity) {
        super(0);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke() {
        return new ContextPreferences((Context) this.activity);
    }
}

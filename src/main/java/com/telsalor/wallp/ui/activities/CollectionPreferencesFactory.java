package com.telsalor.wallp.ui.activities;

import android.content.Context;

import com.telsalor.wallp.helpers.prefs.ContextPreferences;

final class CollectionPreferencesFactory extends d.c.b.j implements d.c.a.a_2 {
    final CollectionActivity activity;

    CollectionPreferencesFactory(CollectionActivity collectionActivity) {
        super(0);
        this.activity = collectionActivity;
    }

    @Override
    public final Object invoke() {
        return new ContextPreferences((Context) this.activity);
    }
}

/*
 * Creates a new ContextPreferences bound to the viewer activity on each invoke, so callers must
 * cache it if they need a single instance.
 */
package com.telsalor.wallp.ui.activities;

import com.telsalor.wallp.helpers.prefs.ContextPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewerPreferencesFactory extends Lambda implements Function0 {
    final ViewerActivity activity;

    ViewerPreferencesFactory(ViewerActivity viewerActivity) {
        super(0);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke() {
        return new ContextPreferences(this.activity);
    }
}

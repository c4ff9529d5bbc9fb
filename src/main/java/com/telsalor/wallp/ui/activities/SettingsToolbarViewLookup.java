/*
 * Deferred toolbar lookup: each invoke searches the stored activity for the id, so it must run
 * after the layout is set, or it returns null.
 */
package com.telsalor.wallp.ui.activities;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsToolbarViewLookup extends Lambda implements Function0 {
    final Activity activity;
    final int viewId;

    public SettingsToolbarViewLookup(Activity activity, int viewId) {
        super(0);
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        return activity.findViewById(viewId);
    }
}

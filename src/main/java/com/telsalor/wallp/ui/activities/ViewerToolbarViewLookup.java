package com.telsalor.wallp.ui.activities;

import android.app.Activity;

public final class ViewerToolbarViewLookup extends d.c.b.j implements d.c.a.a_2 {
    final Activity activity;
    final int viewId;

    public ViewerToolbarViewLookup(Activity activity, int viewId) {
        super(0);
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        return activity.findViewById(viewId);
    }
}

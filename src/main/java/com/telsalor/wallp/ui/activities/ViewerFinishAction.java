/*
 * Closes the viewer and reports back to the caller under result code 10. The result intent always
 * carries the modified flag and, only when modified, the wallpaper item and its favorites state.
 */
package com.telsalor.wallp.ui.activities;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewerFinishAction extends Lambda implements Function0 {
    final ViewerActivity activity;

    ViewerFinishAction(ViewerActivity viewerActivity) {
        super(0);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent();
        intent.putExtra("modified", ViewerActivity.wasModified(this.activity));
        if (ViewerActivity.wasModified(this.activity)) {
            intent.putExtra("item", this.activity.wallpaper);
            intent.putExtra("inFavorites", ViewerActivity.isInFavorites(this.activity));
        }
        this.activity.setResult(10, intent);
        try {
            // If the transition-aware finish throws, a plain finish still closes the activity.
            this.activity.supportFinishAfterTransition();
        } catch (Exception unused) {
            this.activity.finish();
        }
        // Zero animation resources suppress the default exit animation.
        this.activity.overridePendingTransition(0, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Applies or clears fullscreen mode on the viewer's window, then notifies the activity so its own
 * views match the new state.
 */
package com.telsalor.wallp.ui.activities;

import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

final class ViewerFullscreenRunnable implements Runnable {
    final ViewerActivity activity;
    final boolean fullscreen;

    ViewerFullscreenRunnable(ViewerActivity viewerActivity, boolean fullscreen) {
        this.activity = viewerActivity;
        this.fullscreen = fullscreen;
    }

    @Override
    public final void run() {
        // Below KitKat the window flags are skipped, but the two activity callbacks below still
        // run, so the activity state is updated on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            View decorView = window.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            // 1792: stable full-screen layout flags only; 7942: additionally hides status and navigation bars (immersive sticky)
            decorView.setSystemUiVisibility(this.fullscreen ? 7942 : 1792);
        }
        // Runs after the flags are set and in a fixed order: first the system UI change hook, then
        // the view update.
        ViewerActivity.onSystemUiChanged(this.activity, this.fullscreen);
        ViewerActivity.updateSystemUiViews(this.activity, this.fullscreen);
    }
}

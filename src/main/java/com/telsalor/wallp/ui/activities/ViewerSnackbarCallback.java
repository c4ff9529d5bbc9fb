/*
 * Snackbar callback for the viewer that runs the standard dismissal handling first, then notifies
 * the activity only when callOnDismiss was set at construction.
 */
package com.telsalor.wallp.ui.activities;

import android.support.design.widget.Snackbar;

import kotlin.jvm.functions.Function1;

public final class ViewerSnackbarCallback extends Snackbar.Callback {
    final boolean callOnDismiss;
    final ViewerActivity activity;
    /**
     * Message, duration and callback are held for the snackbar, but onDismissed reads only the
     * flag and the activity.
     */
    final String message;
    final int duration;
    final Function1 callback;

    ViewerSnackbarCallback(boolean callOnDismiss, ViewerActivity viewerActivity, String message, int duration, Function1 callback) {
        this.callOnDismiss = callOnDismiss;
        this.activity = viewerActivity;
        this.message = message;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        super.onDismissed(snackbar, event);
        // Applies to every dismissal, whatever the event code.
        if (this.callOnDismiss) {
            ViewerActivity.onSnackbarDismissed(this.activity);
        }
    }
}

/*
 * Forwards a click on its view to ViewerActivity.handleFabClick for the stored activity, ignoring
 * which view was clicked.
 */
package com.telsalor.wallp.ui.activities;

import android.view.View;

final class ViewerFabClickListener implements View.OnClickListener {
    final ViewerActivity activity;

    ViewerFabClickListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void onClick(View view) {
        ViewerActivity.handleFabClick(this.activity);
    }
}

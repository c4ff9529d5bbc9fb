/*
 * Click handler that asks the viewer activity to run option 3, whatever view was clicked.
 */
package com.telsalor.wallp.ui.activities;

import android.view.View;

final class ViewerOptionClickListener implements View.OnClickListener {
    final ViewerActivity activity;

    ViewerOptionClickListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleOption(3);
    }
}

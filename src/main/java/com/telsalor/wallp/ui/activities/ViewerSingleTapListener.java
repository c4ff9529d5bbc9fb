/*
 * Forwards single taps on the zoomable image to ViewerActivity.handleSingleTap and returns true to
 * mark each tap as handled.
 */
package com.telsalor.wallp.ui.activities;

import jahirfiquitiva.libs.ziv.ZoomableImageView;

final class ViewerSingleTapListener implements ZoomableImageView.OnSingleTapListener {
    final ViewerActivity activity;

    ViewerSingleTapListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final boolean onSingleTap() {
        ViewerActivity.handleSingleTap(this.activity);
        return true;
    }
}

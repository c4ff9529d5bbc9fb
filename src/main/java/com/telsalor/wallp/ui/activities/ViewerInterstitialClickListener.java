/*
 * On click, runs option 2 on the viewer, then shows the shared interstitial only if it has
 * finished loading; otherwise it only logs.
 */
package com.telsalor.wallp.ui.activities;

import android.util.Log;
import android.view.View;

final class ViewerInterstitialClickListener implements View.OnClickListener {
    final ViewerActivity activity;

    ViewerInterstitialClickListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void onClick(View view) {
        // The option runs whether or not an ad is shown.
        this.activity.handleOption(2);
        if (ViewerActivity.getInterstitialAd(this.activity).isLoaded()) {
            ViewerActivity.getInterstitialAd(this.activity).show();
        } else {
            Log.d("Inter", "Inter Not Loaded");
        }
    }
}

/*
 * Logs banner events for the viewer and reloads the activity's banner view with the stored request
 * when a load fails, matching ViewerBannerAdListener's behaviour.
 */
package com.telsalor.wallp.ui.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class ViewerSecondaryBannerAdListener extends AdListener {
    final ViewerActivity activity;
    final AdRequest request;

    ViewerSecondaryBannerAdListener(ViewerActivity viewerActivity, AdRequest adRequest) {
        this.activity = viewerActivity;
        this.request = adRequest;
    }

    @Override
    public final void onAdLoaded() {
        Log.d("Banner", "Banner Loaded Viewer");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Log.d("Banner", "Banner Failed Viewer");
        // Reloads the same banner view from getAdView that the other banner listener uses, and
        // each failure triggers an immediate reload.
        this.activity.getAdView().loadAd(this.request);
    }

    @Override
    public final void onAdOpened() {
        Log.d("Banner", "Banner Opened Viewer");
    }

    @Override
    public final void onAdClosed() {
        Log.d("Banner", "Banner Closed Viewer");
    }
}

/*
 * Handles the activity's shared interstitial on the consent-check path. Failed loads retry with
 * the stored request, opening the ad shows the apology toast, and closing it preloads the next ad.
 */
package com.telsalor.wallp.ui.activities;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class ViewerConsentCheckAdListener extends AdListener {
    final ViewerActivity activity;
    final AdRequest request;

    ViewerConsentCheckAdListener(ViewerActivity viewerActivity, AdRequest adRequest) {
        this.activity = viewerActivity;
        this.request = adRequest;
    }

    @Override
    public final void onAdLoaded() {
        Log.d("Ads", "Ad Loaded Personalized Viewer CheckForConsent");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Retries at once with the original request, with no delay or limit.
        ViewerActivity.getInterstitialAd(this.activity).loadAd(this.request);
        Log.d("Ads", "Ad Failed To Load Personalized Viewer CheckForConsent");
    }

    @Override
    public final void onAdOpened() {
        Toast.makeText(this.activity.getApplicationContext(), "Sorry For The Ads, If You Don't Want Ads There's A Ad Free Version Available", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onAdClosed() {
        Log.d("Ads", "Ad Closed Personalized Viewer");
        // The reload after close uses a fresh default request rather than the stored one, so any
        // extras on the original request are not carried over.
        ViewerActivity.getInterstitialAd(this.activity).loadAd(new AdRequest.Builder().build());
    }
}

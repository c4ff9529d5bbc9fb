/*
 * Drives a locally created interstitial on the non-personalized consent path. It shows the ad as
 * soon as it loads, retries with the same request when a load fails, and shows an apology toast
 * when the ad opens.
 */
package com.telsalor.wallp.ui.activities;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class NonPersonalizedInterstitialAdListener extends AdListener {
    /**
     * Used only to reach the viewer activity's application context for the toast.
     */
    final ViewerAdsAction parentAction;
    final InterstitialAd interstitialAd;
    final AdRequest request;

    NonPersonalizedInterstitialAdListener(ViewerAdsAction viewerAdsAction, InterstitialAd interstitialAd, AdRequest adRequest) {
        this.parentAction = viewerAdsAction;
        this.interstitialAd = interstitialAd;
        this.request = adRequest;
    }

    @Override
    public final void onAdLoaded() {
        // The ad is shown immediately on load rather than waiting for a user action.
        this.interstitialAd.show();
        Log.d("Ads", "Ad Loaded Personalized Viewer");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Reloading with the stored request keeps the non-personalized extras, and each failure
        // starts another load with no delay or limit.
        this.interstitialAd.loadAd(this.request);
        Log.d("Ads", "Ad Failed To Load Personalized Viewer");
    }

    @Override
    public final void onAdOpened() {
        Toast.makeText(this.parentAction.activity.getApplicationContext(), "Sorry For The Ads, If You Don't Want Ads There's A Ad Free Version Available", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onAdClosed() {
        Log.d("Ads", "Ad Closed Personalized Viewer");
    }
}

/*
 * Listens to the viewer activity's shared interstitial on the personalized path. Unlike the
 * non-personalized listener, it never shows the ad itself; it only logs loads and retries failed
 * ones.
 */
package com.telsalor.wallp.ui.activities;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class PersonalizedViewerAdListener extends AdListener {
    /**
     * Gives access to the viewer activity, both for the interstitial lookup and for the toast
     * context.
     */
    final ViewerAdsAction parentAction;
    final AdRequest request;

    PersonalizedViewerAdListener(ViewerAdsAction viewerAdsAction, AdRequest adRequest) {
        this.parentAction = viewerAdsAction;
        this.request = adRequest;
    }

    @Override
    public final void onAdLoaded() {
        Log.d("Ads", "Ad Loaded Personalized Viewer");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // The activity's interstitial is looked up fresh on each retry and reloaded with the
        // original request, with no delay or count limit.
        ViewerActivity.getInterstitialAd(this.parentAction.activity).loadAd(this.request);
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

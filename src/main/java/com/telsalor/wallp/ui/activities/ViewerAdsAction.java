/*
 * Sets up interstitial ads for the viewer from the stored consent status, after first preparing
 * ads on the activity. For PERSONALIZED it configures the activity's shared interstitial with a
 * plain request and attaches PersonalizedViewerAdListener. For NON_PERSONALIZED it builds a
 * separate interstitial whose request carries non-personalized extras for the AdMob adapter, and
 * attaches NonPersonalizedInterstitialAdListener. Any other status, such as UNKNOWN, loads no ad
 * and still returns Unit.
 */
package com.telsalor.wallp.ui.activities;

import android.util.Log;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewerAdsAction extends Lambda implements Function0 {
    final ViewerActivity activity;

    ViewerAdsAction(ViewerActivity viewerActivity) {
        super(0);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke() {
        AdRequest request;
        // Runs before the consent lookup, whatever the status turns out to be.
        ViewerActivity.prepareAds(this.activity);
        ConsentStatus status = ConsentInformation.getInstance(this.activity).getConsentStatus();
        if (Intrinsics.areEqual(status, ConsentStatus.PERSONALIZED)) {
            ViewerActivity.showPersonalizedAds(this.activity);
            Log.d(ViewerActivity.getTag(this.activity), "Showing Personalized ads");
            ViewerActivity.getInterstitialAd(this.activity).setAdUnitId("ca-app-pub-3940256099942544/1033173712");
            request = new AdRequest.Builder().build();
            ViewerActivity.getInterstitialAd(this.activity).loadAd(request);
            // The listener is attached after loadAd and gets the same request, so failed loads
            // retry with identical settings.
            ViewerActivity.getInterstitialAd(this.activity).setAdListener(new PersonalizedViewerAdListener(this, request));
        } else {
            if (Intrinsics.areEqual(status, ConsentStatus.NON_PERSONALIZED)) {
                ViewerActivity.showNonPersonalizedAds(this.activity);
                Log.d(ViewerActivity.getTag(this.activity), "Showing Non-Personalized ads");
                // This interstitial is local rather than the activity's shared one, so its
                // listener holds the reference used to show it.
                InterstitialAd interstitialAd = new InterstitialAd(this.activity);
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, ViewerActivity.getNonPersonalizedExtras()).build();
                interstitialAd.loadAd(request);
                interstitialAd.setAdListener(new NonPersonalizedInterstitialAdListener(this, interstitialAd, request));
            }
        }
        return Unit.INSTANCE;
    }
}

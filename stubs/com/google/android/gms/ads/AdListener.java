package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): an ad's events. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}

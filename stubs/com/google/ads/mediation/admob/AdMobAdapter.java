package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): the AdMob adapter that network extras are keyed by. */
public final class AdMobAdapter {
}

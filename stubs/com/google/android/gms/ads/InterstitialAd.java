package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (ad service, not rebuilt): nothing is fetched; a load reports "loaded"
 * to the listener later on the main thread, and showing reports "opened".
 */
public final class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the request. */
    public void a(AdRequest request) {
        loaded = false;
        mainHandler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.a();
            }
        });
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    /** Is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.b();
            }
        }
    }
}

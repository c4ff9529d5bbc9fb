package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads (ad service, not rebuilt): a banner view; a load reports "loaded" later,
 * and a loaded banner shows as a plain outlined box in place of the ad.
 */
public final class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Never fails and checks neither ad size nor unit id, unlike the SDK.
        post(() -> {
            GradientDrawable banner = new GradientDrawable();
            banner.setColor(0xfffff8e1);
            banner.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), 0xffffa000);
            setBackground(banner);
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}

/*
 * Decides the viewer's ad mode when consent information is refreshed. A known status maps straight
 * to personalized or non-personalized ads. For UNKNOWN it checks whether the request location is
 * in the EEA or unknown: outside it, personalized ads are enabled; otherwise the consent form is
 * requested.
 */
package com.telsalor.wallp.ui.activities;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerConsentUpdateListener implements ConsentInfoUpdateListener {
    final ViewerActivity activity;

    ViewerConsentUpdateListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Intrinsics.checkParameterIsNotNull(consentStatus, "consentStatus");
        switch (consentStatus) {
            case PERSONALIZED:
                Log.d(ViewerActivity.getTag(this.activity), "Showing Personalized ads");
                // Breaks rather than returns, so control reaches the showPersonalizedAds call
                // after the switch, while every other case returns before it.
                break;
            case NON_PERSONALIZED:
                Log.d(ViewerActivity.getTag(this.activity), "Showing Non-Personalized ads");
                ViewerActivity.showNonPersonalizedAds(this.activity);
                return;
            case UNKNOWN:
                Log.d(ViewerActivity.getTag(this.activity), "Requesting Consent");
                ConsentInformation information = ConsentInformation.getInstance(this.activity.getBaseContext());
                Intrinsics.checkExpressionValueIsNotNull(information, "ConsentInformation.getInstance(baseContext)");
                // Example: with UNKNOWN status and a location outside the EEA, personalized ads
                // are enabled without showing the form.
                if (!information.isRequestLocationInEeaOrUnknown()) {
                    ViewerActivity.showPersonalizedAds(this.activity);
                    return;
                } else {
                    ViewerActivity.requestConsent(this.activity);
                    return;
                }
            default:
                return;
        }
        ViewerActivity.showPersonalizedAds(this.activity);
    }

    @Override
    public final void onFailedToUpdateConsentInfo(String errorDescription) {
        // On failure the argument is only null-checked, and this listener sets no ad mode.
        Intrinsics.checkParameterIsNotNull(errorDescription, "errorDescription");
    }
}

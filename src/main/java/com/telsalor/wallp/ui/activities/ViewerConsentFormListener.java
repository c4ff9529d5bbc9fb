/*
 * Reacts to the consent form's lifecycle for the viewer. Once the form has loaded, it is shown
 * through the activity. When it closes, the chosen status decides which ad mode to enable. Errors
 * and openings are only logged.
 */
package com.telsalor.wallp.ui.activities;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerConsentFormListener extends ConsentFormListener {
    final ViewerActivity activity;

    ViewerConsentFormListener(ViewerActivity viewerActivity) {
        this.activity = viewerActivity;
    }

    @Override
    public final void onConsentFormLoaded() {
        Log.d(ViewerActivity.getTag(this.activity), "Requesting Consent: onConsentFormLoaded");
        ViewerActivity.showConsentForm(this.activity);
    }

    @Override
    public final void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Intrinsics.checkParameterIsNotNull(consentStatus, "consentStatus");
        Log.d(ViewerActivity.getTag(this.activity), "Requesting Consent: onConsentFormClosed");
        // The Boolean is unboxed here, so the form must pass a non-null value. When it is true, no
        // ad mode is enabled and the method returns early.
        if (userPrefersAdFree) {
            Log.d(ViewerActivity.getTag(this.activity), "Requesting Consent: User prefers AdFree");
            return;
        }
        Log.d(ViewerActivity.getTag(this.activity), "Requesting Consent: Requesting consent again");
        // Example: a form closed with UNKNOWN falls back to non-personalized ads, the same as
        // NON_PERSONALIZED, and only PERSONALIZED enables personalized ads.
        switch (consentStatus) {
            case PERSONALIZED:
                ViewerActivity.showPersonalizedAds(this.activity);
                return;
            case NON_PERSONALIZED:
                ViewerActivity.showNonPersonalizedAds(this.activity);
                return;
            case UNKNOWN:
                ViewerActivity.showNonPersonalizedAds(this.activity);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onConsentFormError(String errorDescription) {
        // The description is checked for null before it is appended to the log message.
        Intrinsics.checkParameterIsNotNull(errorDescription, "errorDescription");
        Log.d(ViewerActivity.getTag(this.activity), "Requesting Consent: onConsentFormError. Error - " + errorDescription);
    }

    @Override
    public final void onConsentFormOpened() {
        Log.d(ViewerActivity.getTag(this.activity), "Requesting Consent: onConsentFormOpened");
    }
}

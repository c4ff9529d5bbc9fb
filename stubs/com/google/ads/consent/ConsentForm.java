package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Stand-in for the Consent SDK (ad service, not rebuilt): a plain dialog with the three choices
 * (personalized, non-personalized, ad free) that stores the choice and reports it to its listener;
 * like the SDK's, it is built only with the app's privacy policy url.
 */
public final class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;

    private ConsentForm(Context context, ConsentFormListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(listener::onConsentFormLoaded);
    }

    /**
     * Shows even if load was never called; the SDK's form reports an error unless it has loaded.
     */
    public void show() {
        // All three choices always show; the SDK's form lists only the options the builder turns
        // on.
        CharSequence[] choices = {"Personalized ads", "Non-personalized ads", "Ad free"};
        new AlertDialog.Builder(context)
                .setTitle("Your ads choice")
                .setCancelable(false)
                .setItems(choices, (dialog, which) -> {
                    boolean adFree = which == 2;
                    ConsentStatus status = which == 0 ? ConsentStatus.PERSONALIZED
                            : which == 1 ? ConsentStatus.NON_PERSONALIZED : ConsentStatus.UNKNOWN;
                    if (!adFree) {
                        ConsentInformation.getInstance(context).setConsentStatus(status);
                    }
                    listener.onConsentFormClosed(status, adFree);
                })
                .show();
        listener.onConsentFormOpened();
    }

    public static final class Builder {
        private final Context context;
        private final URL privacyPolicy;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicy) {
            this.context = context;
            this.privacyPolicy = privacyPolicy;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            if (privacyPolicy == null) {
                throw new IllegalArgumentException("A consent form needs the app's privacy policy url");
            }
            return new ConsentForm(context, listener);
        }
    }
}

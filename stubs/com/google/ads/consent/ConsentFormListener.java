package com.google.ads.consent;

/** Stand-in for the Consent SDK (ad service, not rebuilt): the consent form's events, shrunk names. */
public abstract class ConsentFormListener {
    /** Loaded. */
    public void a() {
    }

    /** Opened. */
    public void b() {
    }

    /** Closed with the user's choice. */
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** Error. */
    public void a(String errorDescription) {
    }
}

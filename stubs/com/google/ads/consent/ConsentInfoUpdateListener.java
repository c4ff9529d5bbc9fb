package com.google.ads.consent;

/** Stand-in for the Consent SDK (ad service, not rebuilt): the answer to a consent info update. */
public interface ConsentInfoUpdateListener {
    /** Updated. */
    void a(ConsentStatus consentStatus);

    /** Failed to update. */
    void a(String errorDescription);
}

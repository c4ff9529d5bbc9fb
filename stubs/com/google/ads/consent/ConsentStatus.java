package com.google.ads.consent;

/** Stand-in for the Consent SDK (ad service, not rebuilt): the user's consent for ads. */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}

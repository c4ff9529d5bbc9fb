package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): an ad's events, shrunk names. */
public abstract class AdListener {
    /** Loaded. */
    public void a() {
    }

    /** Failed to load. */
    public void a(int errorCode) {
    }

    /** Opened. */
    public void b() {
    }

    /** Closed. */
    public void c() {
    }
}

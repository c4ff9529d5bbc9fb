/*
 * Robolectric tests of the viewer's ad consent and ads, using the stub consent and ads classes. A
 * stored status or a form choice decides which listener the interstitial gets, whether its request
 * carries the non-personalized extra, and whether anything loads. startAndChoose starts a viewer
 * and drains the main looper so the posted consent update and form load answer. It then picks a
 * form row, or asserts that no form appeared. The activity field keeps that viewer for the test
 * body.
 */
package com.telsalor.wallp.ui.activities;

import static com.telsalor.wallp.ui.activities.Screens.startViewer;
import static com.telsalor.wallp.ui.activities.Screens.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.telsalor.wallp.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerAdsTest {

    /**
     * Toast text expected after apply when an interstitial is ready; its absence before apply
     * shows no ad was shown early.
     */
    private static final String AD_SHOWN = "Sorry For The Ads, If You Don't Want Ads There's A Ad Free Version Available";

    private ViewerActivity activity;

    /** Starts the viewer, lets consent and ads answer, and picks the form's choice; -1 expects no form. */
    private InterstitialAd startAndChoose(int choice) throws Exception {
        activity = startViewer(wallpaper("Dunes", 40, 30), false);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        if (choice < 0) {
            assertNull(form);
        } else {
            assertTrue(form.isShowing());
            // Rows are 0 personalized, 1 non-personalized and 2 ad free, as the stub form lists
            // them. The second drain lets the posted ad load report back.
            shadowOf(form).clickOnItem(choice);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ViewerActivity.getInterstitialAd(activity);
    }

    @Test
    public void aFirstStartAsksConsentAndNonPersonalizedShowsTheInterstitialWithItsExtrasOnApplyOnly() throws Exception {
        InterstitialAd interstitial = startAndChoose(1);
        ViewerRetryAdListener listener = (ViewerRetryAdListener) interstitial.getAdListener();
        // npa set to "1" in the AdMob extras marks the request as non-personalized.
        assertEquals("1", listener.request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertTrue(interstitial.isLoaded());
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.findViewById(ViewIds.apply_button).performClick();
        assertEquals(AD_SHOWN, ShadowToast.getTextOfLatestToast());
        // Closing the ad must reload it without a second toast, so the count stays at one.
        listener.onAdClosed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isLoaded());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(activity).getConsentStatus());
        // Exactly two banner loads are logged by the end of this flow.
        assertEquals(2, ShadowLog.getLogsForTag("Banner").stream().filter(log -> log.msg.equals("Banner Loaded Viewer")).count());
    }

    @Test
    public void personalizedLoadsThePlainRequestAndApplyShowsIt() throws Exception {
        InterstitialAd interstitial = startAndChoose(0);
        ViewerConsentCheckAdListener listener = (ViewerConsentCheckAdListener) interstitial.getAdListener();
        // A personalized request carries no AdMob extras bundle at all.
        assertNull(listener.request.getNetworkExtrasBundle(AdMobAdapter.class));
        assertTrue(interstitial.isLoaded());
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.findViewById(ViewIds.apply_button).performClick();
        assertEquals(AD_SHOWN, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredPersonalizedStatusSkipsTheForm() throws Exception {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        // A stored status is answered without a form, hence -1.
        assertTrue(startAndChoose(-1).getAdListener() instanceof ViewerConsentCheckAdListener);
    }

    @Test
    public void aStoredNonPersonalizedStatusNeverAsksForPersonalizedAds() throws Exception {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        assertTrue(startAndChoose(-1).getAdListener() instanceof ViewerRetryAdListener);
        // With a stored non-personalized status, the viewer must never log that it shows
        // personalized ads.
        assertFalse(ShadowLog.getLogsForTag("ViewerActivity").stream().anyMatch(log -> log.msg.equals("Showing Personalized ads")));
    }

    @Test
    public void adFreeLoadsNoInterstitial() throws Exception {
        InterstitialAd interstitial = startAndChoose(2);
        // Ad free leaves the interstitial without a listener and unloaded, and the stub form
        // stores no status, so it stays UNKNOWN.
        assertNull(interstitial.getAdListener());
        assertFalse(interstitial.isLoaded());
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(activity).getConsentStatus());
    }
}

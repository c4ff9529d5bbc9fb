/*
 * Shows one wallpaper full screen: the preview at thumbUrl loads first and, when the hi-res
 * preference is on, handlePreviewLoaded replaces it with the picture at url. Buttons show picture
 * details, set the drawable now shown as the system wallpaper, or flip the favorite flag; a flip
 * sets modified, and both the toolbar's navigation and back run ViewerFinishAction. A tap on the
 * image switches between full screen and showing the toolbar and bottom bar, which systemUiVisible
 * tracks. Banner and interstitial ads are set up in onCreate, and a consent update is requested
 * there. The static methods take the activity as an argument and let the listener classes read and
 * change its private state.
 */
package com.telsalor.wallp.ui.activities;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toolbar;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telsalor.wallp.LayoutIds;
import com.telsalor.wallp.StringResources;
import com.telsalor.wallp.ViewIds;
import com.telsalor.wallp.data.models.Wallpaper;
import com.telsalor.wallp.data.models.WallpaperItem;
import com.telsalor.wallp.helpers.prefs.ContextPreferences;
import com.telsalor.wallp.viewmodels.WallpaperInfoViewModel;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import jahirfiquitiva.libs.ziv.ZoomableImageView;

import kotlin.jvm.functions.Function0;

public final class ViewerActivity extends FragmentActivity {

    private static final String TAG = "ViewerActivity";
    private static final String PUBLISHER_ID = "pub-0000000000000000";
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String PRIVACY_POLICY_URL = "https://example.com/privacy";

    /**
     * Package-private so the listener classes can read it; set from the intent in onCreate.
     */
    Wallpaper wallpaper;
    private boolean inFavorites;
    /**
     * Set on the first favorite flip and never cleared here, so flipping twice still reports a
     * change, along with the final flag.
     */
    private boolean modified;
    private boolean systemUiVisible = true;
    /**
     * Stays null until updateItem stores the details read by the view model; until then
     * handleFabClick shows a loading text.
     */
    private WallpaperItem item;
    private InterstitialAd interstitialAd;
    /**
     * Null until requestConsent builds it, so showConsentForm must run only after that.
     */
    private ConsentForm consentForm;

    private final Function0 toolbar = new ViewerToolbarViewLookup(this, ViewIds.toolbar);
    private final Function0 image = new ViewerImageViewLookup(this, ViewIds.wallpaper);
    private final Function0 bottomBar = new ViewerContainerViewLookup(this, ViewIds.bottom_bar);
    private final Function0 preferences = new ViewerPreferencesFactory(this);
    private final Function0 infoViewModel = new WallpaperInfoViewModelLazy(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_viewer);
        // Both extras come from the caller; a missing wallpaper would fail on the toolbar lines
        // below.
        wallpaper = getIntent().getParcelableExtra("wallpaper");
        inFavorites = getIntent().getBooleanExtra("inFavorites", false);

        Toolbar bar = (Toolbar) toolbar.invoke();
        bar.setTitle(wallpaper.name);
        bar.setSubtitle(wallpaper.author);
        bar.setNavigationOnClickListener(view -> new ViewerFinishAction(this).invoke());

        ZoomableImageView imageView = (ZoomableImageView) image.invoke();
        imageView.setOnSingleTapListener(new ViewerSingleTapListener(this));
        findViewById(ViewIds.info_button).setOnClickListener(new ViewerFabClickListener(this));
        findViewById(ViewIds.apply_button).setOnClickListener(new ViewerInterstitialClickListener(this));
        findViewById(ViewIds.fav_button).setOnClickListener(new ViewerOptionClickListener(this));

        // The preview at thumbUrl loads first; the full picture is fetched only from
        // handlePreviewLoaded.
        new ViewerPlaceholderLoadListener(this, imageView.getDrawable()).load(this, wallpaper.thumbUrl);
        WallpaperInfoViewModel viewModel = (WallpaperInfoViewModel) infoViewModel.invoke();
        // The observer is registered before loading starts. The view model posts its result to the
        // main thread and calls the observer there, so the result is not missed.
        viewModel.observe(new ViewerItemCallback(this));
        viewModel.loadWallpaperInfo(wallpaper);

        new ViewerAdsAction(this).invoke();
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{PUBLISHER_ID}, new ViewerConsentUpdateListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back runs the same finish action as the toolbar's navigation button, so both end the
        // screen the same way.
        new ViewerFinishAction(this).invoke();
    }

    /**
     * Option 2 applies the wallpaper. Option 3 flips the favorite flag and announces the new state
     * by the wallpaper's name. Any other value does nothing.
     */
    void handleOption(int option) {
        if (option == 2) {
            applyWallpaper();
        } else if (option == 3) {
            inFavorites = !inFavorites;
            modified = true;
            showSnackbar(getString(inFavorites ? StringResources.added_to_favorites
                    : StringResources.removed_from_favorites, wallpaper.name));
        }
    }

    private void applyWallpaper() {
        Drawable drawable = ((ZoomableImageView) image.invoke()).getDrawable();
        try {
            // A null drawable, or one that is not a bitmap, such as before any picture is shown,
            // leads to the same error snackbar as a failed setBitmap.
            if (!(drawable instanceof BitmapDrawable)) {
                throw new IOException("No picture shown yet");
            }
            WallpaperManager.getInstance(this).setBitmap(((BitmapDrawable) drawable).getBitmap());
            showSnackbar(getString(StringResources.apply_successful));
        } catch (IOException e) {
            showSnackbar(getString(StringResources.action_error_content));
        }
    }

    /**
     * The bottom bar is hidden while the snackbar shows so the two don't overlap;
     * onSnackbarDismissed brings it back only when the system UI is visible.
     */
    private void showSnackbar(String message) {
        ((View) bottomBar.invoke()).setVisibility(View.GONE);
        Snackbar snackbar = Snackbar.make(findViewById(ViewIds.viewerLayout), message, Snackbar.LENGTH_SHORT);
        snackbar.addCallback(new ViewerSnackbarCallback(true, this, message, Snackbar.LENGTH_SHORT, null));
        snackbar.show();
    }

    AdView getAdView() {
        return findViewById(ViewIds.adView1);
    }

    /**
     * The argument is ignored; every instance gets the same tag.
     */
    static String getTag(ViewerActivity activity) {
        return TAG;
    }

    static InterstitialAd getInterstitialAd(ViewerActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * The "npa" extra set to "1" is the AdMob network extra that asks for non-personalized ads.
     */
    static Bundle getNonPersonalizedExtras() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * One request object serves both banners. The interstitial only gets its unit id here and is
     * loaded later by showPersonalizedAds or showNonPersonalizedAds, which need this method to
     * have run first.
     */
    static void prepareAds(ViewerActivity activity) {
        activity.interstitialAd = new InterstitialAd(activity);
        activity.interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
        AdRequest request = new AdRequest.Builder().build();
        AdView adView1 = activity.getAdView();
        adView1.setAdListener(new ViewerBannerAdListener(activity, request));
        adView1.loadAd(request);
        AdView adView2 = activity.findViewById(ViewIds.adView2);
        adView2.setAdListener(new ViewerSecondaryBannerAdListener(activity, request));
        adView2.loadAd(request);
    }

    static void showPersonalizedAds(ViewerActivity activity) {
        AdRequest request = new AdRequest.Builder().build();
        activity.interstitialAd.setAdListener(new ViewerConsentCheckAdListener(activity, request));
        activity.interstitialAd.loadAd(request);
    }

    static void showNonPersonalizedAds(ViewerActivity activity) {
        // Same as showPersonalizedAds, but with the non-personalized extras attached to the
        // request.
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedExtras()).build();
        activity.interstitialAd.setAdListener(new ViewerRetryAdListener(activity, request));
        activity.interstitialAd.loadAd(request);
    }

    static void requestConsent(ViewerActivity activity) {
        URL privacyPolicy;
        try {
            privacyPolicy = new URL(PRIVACY_POLICY_URL);
        } catch (MalformedURLException e) {
            // The url is a constant, so a malformed one is a programming error and surfaces as an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
        activity.consentForm = new ConsentForm.Builder(activity, privacyPolicy)
                .withListener(new ViewerConsentFormListener(activity))
                .build();
        // Builds the form and starts loading it; showConsentForm reads the field set here.
        activity.consentForm.load();
    }

    static void showConsentForm(ViewerActivity activity) {
        activity.consentForm.show();
    }

    static void handleFabClick(ViewerActivity activity) {
        WallpaperItem item = activity.item;
        // Before updateItem has run, the dialog only says loading. Afterwards it formats item.size
        // bytes as a readable file size, shown next to the dimensions text.
        new AlertDialog.Builder(activity)
                .setTitle(StringResources.wallpaper_details)
                .setMessage(item == null ? activity.getString(StringResources.loading)
                        : activity.getString(StringResources.info_message, Formatter.formatFileSize(activity, item.size), item.dimensions))
                .show();
    }

    static boolean wasModified(ViewerActivity activity) {
        return activity.modified;
    }

    static boolean isInFavorites(ViewerActivity activity) {
        return activity.inFavorites;
    }

    /**
     * The current visibility is handed to the runnable, which is posted on the image view so it
     * runs after the tap has been handled.
     */
    static void handleSingleTap(ViewerActivity activity) {
        ((View) activity.image.invoke()).post(new ViewerFullscreenRunnable(activity, activity.systemUiVisible));
    }

    /**
     * Fullscreen true means the system UI is hidden, so systemUiVisible becomes false.
     */
    static void onSystemUiChanged(ViewerActivity activity, boolean fullscreen) {
        activity.systemUiVisible = !fullscreen;
    }

    static void updateSystemUiViews(ViewerActivity activity, boolean fullscreen) {
        // The toolbar and bottom bar are gone in fullscreen and visible otherwise.
        int visibility = fullscreen ? View.GONE : View.VISIBLE;
        ((View) activity.toolbar.invoke()).setVisibility(visibility);
        ((View) activity.bottomBar.invoke()).setVisibility(visibility);
    }

    static void onSnackbarDismissed(ViewerActivity activity) {
        // A snackbar that ends while in fullscreen leaves the bottom bar hidden.
        if (activity.systemUiVisible) {
            ((View) activity.bottomBar.invoke()).setVisibility(View.VISIBLE);
        }
    }

    static void updateItem(ViewerActivity activity, WallpaperItem item) {
        activity.item = item;
    }

    static void handlePreviewLoaded(ViewerActivity activity) {
        // With hi-res off, the preview stays as the shown picture and no full-size load starts.
        if (((ContextPreferences) activity.preferences.invoke()).getHiResPictures()) {
            ZoomableImageView imageView = (ZoomableImageView) activity.image.invoke();
            new ViewerWallpaperLoadListener(activity, imageView.getDrawable()).load(activity, activity.wallpaper.url);
        }
    }

    static boolean applyDrawable(ViewerActivity activity, Drawable drawable) {
        ((ZoomableImageView) activity.image.invoke()).setImageDrawable(drawable);
        return true;
    }
}

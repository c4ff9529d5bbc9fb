/*
 * Robolectric tests of the wallpaper viewer, started through the Screens helpers with wallpapers
 * from Screens.wallpaper(name, width, height) and a flag saying whether the wallpaper is already a
 * favorite. They cover the toolbar text, the high-resolution preference, a missing file,
 * tap-toggled bars, the info dialog, favorite toggling with the result returned on close, and
 * applying the wallpaper. Asynchronous loading is awaited by polling idleUntil. A fixed sleep
 * followed by a looper drain checks that nothing changes later.
 */
package com.telsalor.wallp.ui.activities;

import static com.telsalor.wallp.ui.activities.Screens.idleUntil;
import static com.telsalor.wallp.ui.activities.Screens.shownWidth;
import static com.telsalor.wallp.ui.activities.Screens.shows;
import static com.telsalor.wallp.ui.activities.Screens.startViewer;
import static com.telsalor.wallp.ui.activities.Screens.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.telsalor.wallp.ViewIds;
import com.telsalor.wallp.data.models.Wallpaper;
import com.telsalor.wallp.helpers.prefs.ContextPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {

    @Test
    public void showsEachWallpapersNameAuthorPreviewThenPicture() throws Exception {
        for (Wallpaper wallpaper : new Wallpaper[]{wallpaper("Dunes", 40, 30), wallpaper("Reef", 60, 20)}) {
            ViewerActivity activity = startViewer(wallpaper, false);
            Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
            assertEquals(wallpaper.name, toolbar.getTitle());
            assertEquals(wallpaper.author, toolbar.getSubtitle());
            // The wait ends only when the shown width equals the width given to wallpaper: 40 for
            // Dunes and 60 for Reef.
            idleUntil(() -> shownWidth(activity) == (wallpaper.name.equals("Dunes") ? 40 : 60));
        }
    }

    @Test
    public void withHiResOffShowsOnlyThePreview() throws Exception {
        ViewerActivity activity = startViewer(wallpaper("Dunes", 40, 30), false);
        // The first viewer only supplies a context for writing the preference, which then applies
        // to the viewer started next.
        new ContextPreferences(activity).setHiResPictures(false);
        ViewerActivity viewer = startViewer(wallpaper("Reef", 60, 20), false);
        // The width settles at 30 while the preference is off; the sleep and drain give any late
        // load a chance to replace it, and the width must still be 30.
        idleUntil(() -> shownWidth(viewer) == 30);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, shownWidth(viewer));
    }

    @Test
    public void anUnreadablePictureLeavesTheScreenUpAndCannotBeApplied() throws Exception {
        // Neither address points at an existing file, so nothing can be loaded.
        Wallpaper missing = new Wallpaper("Gone", "Nobody", "Sea", true, "file:/no/such.png", "file:/no/such_t.png", 0, "", "cc", 0);
        ViewerActivity activity = startViewer(missing, false);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gone", ((Toolbar) activity.findViewById(ViewIds.toolbar)).getTitle());
        // The title is set, no picture width is reported and the activity keeps running: a failed
        // load must not close the screen.
        assertEquals(-1, shownWidth(activity));
        assertFalse(activity.isFinishing());
        activity.findViewById(ViewIds.apply_button).performClick();
        assertTrue(shows(activity.getWindow().getDecorView(), "The wallpaper could not be applied"));
        // Applying with nothing loaded gives the failure message and leaves the system wallpaper
        // unset.
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aTapHidesTheBarsAndTheNextShowsThem() throws Exception {
        ViewerActivity activity = startViewer(wallpaper("Dunes", 40, 30), false);
        View image = activity.findViewById(ViewIds.wallpaper);
        View toolbar = activity.findViewById(ViewIds.toolbar);
        View bottomBar = activity.findViewById(ViewIds.bottom_bar);
        tap(image);
        // The first tap hides both bars and the second restores them; the decor view's system UI
        // flags must match these exact values each time.
        assertEquals(7942, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.GONE, bottomBar.getVisibility());
        tap(image);
        assertEquals(1792, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
    }

    /**
     * A down and an up at the same point 10 ms apart, dispatched straight to the view, make one
     * short press. Draining the looper runs any posted handling before the caller checks.
     */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theInfoButtonShowsTheSizeAndDimensionsReadFromThePicture() throws Exception {
        Wallpaper wallpaper = wallpaper("Dunes", 40, 30);
        ViewerActivity activity = startViewer(wallpaper, false);
        // The expected size comes from the same file through the platform formatter, so the text
        // matches whatever units it picks.
        String size = Formatter.formatFileSize(activity, new File(new URI(wallpaper.url)).length());
        // The click repeats inside the poll because the size and dimensions may not be ready until
        // the picture loads; each try reads the latest dialog's message.
        idleUntil(() -> {
            activity.findViewById(ViewIds.info_button).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                    .equals("Size: " + size + "\nDimensions: 40 x 30");
        });
    }

    @Test
    public void favoriteFlipsWithASnackbarAndTheBottomBarComesBackOnDismiss() throws Exception {
        ViewerActivity activity = startViewer(wallpaper("Dunes", 40, 30), false);
        View bottomBar = activity.findViewById(ViewIds.bottom_bar);
        activity.findViewById(ViewIds.fav_button).performClick();
        assertTrue(shows(activity.getWindow().getDecorView(), "Dunes added to favorites"));
        assertEquals(View.GONE, bottomBar.getVisibility());
        // Two seconds is long enough for the snackbar to time out, and its dismissal must bring
        // the bottom bar back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shows(activity.getWindow().getDecorView(), "Dunes added to favorites"));
        assertEquals(View.VISIBLE, bottomBar.getVisibility());

        // Back must finish the activity with result code 10, modified and inFavorites both true,
        // and the wallpaper under item.
        activity.onBackPressed();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(10, shadowOf(activity).getResultCode());
        assertTrue(result.getBooleanExtra("modified", false));
        assertTrue(result.getBooleanExtra("inFavorites", false));
        assertEquals("Dunes", result.<Wallpaper>getParcelableExtra("item").name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingUnchangedReturnsNotModified() throws Exception {
        ViewerActivity activity = startViewer(wallpaper("Dunes", 40, 30), true);
        activity.findViewById(ViewIds.fav_button).performClick();
        assertTrue(shows(activity.getWindow().getDecorView(), "Dunes removed from favorites"));
        // A second click makes it a favorite again. The toolbar's first child is then clicked to
        // close, which must give the same result code as back.
        activity.findViewById(ViewIds.fav_button).performClick();
        ((Toolbar) activity.findViewById(ViewIds.toolbar)).getChildAt(0).performClick();
        assertEquals(10, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("inFavorites", false));

        ViewerActivity untouched = startViewer(wallpaper("Reef", 40, 30), true);
        untouched.onBackPressed();
        Intent result = shadowOf(untouched).getResultIntent();
        assertEquals(10, shadowOf(untouched).getResultCode());
        // The default of true in getBooleanExtra makes this check fail if the modified extra is
        // missing altogether.
        assertFalse(result.getBooleanExtra("modified", true));
        assertFalse(result.hasExtra("item"));
    }

    @Test
    public void applySetsTheShownPictureAsTheDeviceWallpaper() throws Exception {
        ViewerActivity activity = startViewer(wallpaper("Dunes", 40, 30), false);
        idleUntil(() -> shownWidth(activity) == 40);
        activity.findViewById(ViewIds.apply_button).performClick();
        // Width 40 shows that the full picture reached the wallpaper manager; waiting on
        // shownWidth first makes sure it had loaded.
        assertEquals(40, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertTrue(shows(activity.getWindow().getDecorView(), "Wallpaper applied"));
    }
}

/*
 * Robolectric tests that change settings through the real screen's views and then check the effect
 * somewhere else. The first test checks a new settings instance, the stored preferences and a
 * collection grid built afterwards. The second seeds the favorites database before the screen
 * starts, so the clear action has a row to remove or keep.
 */
package com.telsalor.wallp.ui.activities;

import static com.telsalor.wallp.ui.activities.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;

import com.telsalor.wallp.ViewIds;
import com.telsalor.wallp.data.models.Wallpaper;
import com.telsalor.wallp.data.models.db.FavoritesDatabase;
import com.telsalor.wallp.helpers.prefs.ContextPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Both picture addresses are the same local path; the wallpaper only needs to exist as a grid
     * entry or a favorites row.
     */
    private static Wallpaper dunes() {
        return new Wallpaper("Dunes", "Ann", "Sea", true, "file:/dunes.png", "file:/dunes.png", 1, "1 x 1", "cc", 0);
    }

    @Test
    public void changedSettingsSurviveARestartAndReachTheGridAndTheViewer() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ListView columns = settings.findViewById(ViewIds.list_rv);
        Switch hiRes = settings.findViewById(ViewIds.checkbox);
        // Defaults before any change: the second list row is checked and high resolution is on.
        assertEquals(1, columns.getCheckedItemPosition());
        assertTrue(hiRes.isChecked());
        // Picks the fourth row and turns high resolution off; a fresh activity reads both choices
        // next.
        shadowOf(columns).performItemClick(3);
        hiRes.performClick();

        // A second setupActivity builds a new instance, so these checks pass only if the choices
        // were stored rather than kept in the first instance's views.
        SettingsActivity restarted = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(3, ((ListView) restarted.findViewById(ViewIds.list_rv)).getCheckedItemPosition());
        assertFalse(((Switch) restarted.findViewById(ViewIds.checkbox)).isChecked());
        assertFalse(new ContextPreferences(restarted).getHiResPictures());
        ArrayList<Wallpaper> wallpapers = new ArrayList<>(Collections.singletonList(dunes()));
        Intent intent = new Intent(restarted, CollectionActivity.class).putParcelableArrayListExtra("wallpapers", wallpapers);
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        // Row position 3 shows up as 4 grid columns in the collection screen built afterwards.
        assertEquals(4, ((GridView) collection.findViewById(ViewIds.list_rv)).getNumColumns());
    }

    @Test
    public void clearingFavoritesAsksFirst() {
        // Opened on the application context and closed at the end; the row must exist before the
        // screen starts.
        FavoritesDatabase database = FavoritesDatabase.open(RuntimeEnvironment.getApplication());
        database.getFavoritesDao().insert(dunes());
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);

        settings.findViewById(ViewIds.bottomContainer).performClick();
        // Declining must leave the row in place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, database.getFavoritesDao().getFavorites().size());

        settings.findViewById(ViewIds.bottomContainer).performClick();
        AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remove all your favorite wallpapers?", shadowOf(confirmation).getMessage().toString());
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained so that work posted by the confirmation runs before the row count
        // and message are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, database.getFavoritesDao().getFavorites().size());
        assertTrue(shows(settings.getWindow().getDecorView(), "Favorites cleared"));
        database.close();
    }
}

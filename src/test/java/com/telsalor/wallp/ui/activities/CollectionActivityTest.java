/*
 * Drives CollectionActivity with real PNG wallpapers. It checks the toolbar texts, the grid's
 * column count and cells, and the empty view, and runs one round trip through ViewerActivity that
 * adds a favorite and a second that removes it. openAndFlipFavorite taps a grid cell, starts the
 * viewer from the captured intent, and presses the favorite button and back. It then feeds the
 * viewer's result back to the collection, as onActivityResult would receive it.
 */
package com.telsalor.wallp.ui.activities;

import static com.telsalor.wallp.ui.activities.Screens.shows;
import static com.telsalor.wallp.ui.activities.Screens.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toolbar;

import com.telsalor.wallp.ViewIds;
import com.telsalor.wallp.data.models.Wallpaper;
import com.telsalor.wallp.data.models.db.FavoritesDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    private static CollectionActivity start(List<Wallpaper> wallpapers) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)
                .putExtra("collection", "Sea").putParcelableArrayListExtra("wallpapers", new ArrayList<>(wallpapers));
        return Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
    }

    /** Opens the wallpaper at position in the viewer, marks it favorite or not, and goes back. */
    private static Intent openAndFlipFavorite(CollectionActivity collection, int position) {
        GridView grid = collection.findViewById(ViewIds.list_rv);
        // The child at position stands in for the cell, and the position doubles as its id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent intent = shadowOf(collection).getNextStartedActivityForResult().intent;
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
        viewer.findViewById(ViewIds.fav_button).performClick();
        viewer.onBackPressed();
        // Hands the viewer's result code and intent to the collection, which runs onActivityResult
        // with them.
        shadowOf(collection).receiveResult(intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        return intent;
    }

    @Test
    public void aFavoriteMadeInTheViewerIsStoredAndTheNextRemovesIt() throws Exception {
        CollectionActivity collection = start(Arrays.asList(wallpaper("Dunes", 40, 30), wallpaper("Reef", 60, 20)));
        Toolbar toolbar = collection.findViewById(ViewIds.toolbar);
        assertEquals("Sea", toolbar.getTitle());
        // Two wallpapers give "2 wallpapers"; the grid's 2 columns come from the default setting.
        assertEquals("2 wallpapers", toolbar.getSubtitle());
        GridView grid = collection.findViewById(ViewIds.list_rv);
        assertEquals(2, grid.getNumColumns());
        // Screens.wallpaper names each author as the name plus " author", so Reef's cell shows
        // "Reef author".
        assertTrue(shows(grid, "Dunes") && shows(grid, "Reef author"));

        Intent opened = openAndFlipFavorite(collection, 1);
        assertEquals("Reef", opened.<Wallpaper>getParcelableExtra("wallpaper").name);
        // Reef isn't stored yet, so the viewer is told it is not a favorite; after the flip, the
        // collection inserts it.
        assertEquals(false, opened.getBooleanExtra("inFavorites", true));
        FavoritesDatabase database = FavoritesDatabase.open(collection);
        assertEquals("Reef", database.getFavoritesDao().getFavorites().get(0).name);

        // The second visit finds Reef by url, so the viewer opens it as a favorite and the flip
        // deletes it.
        assertTrue(openAndFlipFavorite(collection, 1).getBooleanExtra("inFavorites", false));
        assertEquals(0, database.getFavoritesDao().getFavorites().size());
        database.close();
    }

    @Test
    public void anEmptyCollectionShowsTheEmptyText() {
        CollectionActivity collection = start(new ArrayList<>());
        // With no wallpapers, the grid hands over to its empty view.
        assertEquals(View.VISIBLE, collection.findViewById(ViewIds.empty_text).getVisibility());
        assertEquals("0 wallpapers", ((Toolbar) collection.findViewById(ViewIds.toolbar)).getSubtitle());
    }
}

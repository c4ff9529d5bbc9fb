/*
 * Lists the wallpapers passed in the intent in a grid, and opens the tapped one in ViewerActivity
 * with request code 10, telling it whether the favorites store already holds that url. When the
 * viewer returns a result marked modified, the favorites database is made to match the viewer's
 * final choice: the returned item is inserted, or its stored row is looked up by url and deleted.
 * The database is opened in onCreate and held until onDestroy closes it, so every lookup and write
 * in between goes through that one handle.
 */
package com.telsalor.wallp.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.telsalor.wallp.LayoutIds;
import com.telsalor.wallp.StringResources;
import com.telsalor.wallp.ViewIds;
import com.telsalor.wallp.data.models.Wallpaper;
import com.telsalor.wallp.data.models.db.FavoritesDao;
import com.telsalor.wallp.data.models.db.FavoritesDatabase;
import com.telsalor.wallp.helpers.prefs.ContextPreferences;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Shows the wallpapers handed to it (extras "collection", the name, and "wallpapers") in a grid. */
public final class CollectionActivity extends Activity {

    /**
     * The column count comes from here and is read once, when the grid is built, so a change made
     * in settings shows only on the next onCreate.
     */
    private final Function0 preferences = new CollectionPreferencesFactory(this);
    private FavoritesDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.section_layout);
        database = FavoritesDatabase.open(this);
        ArrayList<Wallpaper> wallpapers = getIntent().getParcelableArrayListExtra("wallpapers");
        // A missing extra becomes an empty list, so the subtitle reads a count of 0 and the grid
        // falls back to its empty view instead of failing on null.
        if (wallpapers == null) {
            wallpapers = new ArrayList<>();
        }

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("collection"));
        toolbar.setSubtitle(getString(StringResources.x_wallpapers, wallpapers.size()));

        GridView grid = findViewById(ViewIds.list_rv);
        grid.setNumColumns(((ContextPreferences) preferences.invoke()).getColumns());
        grid.setEmptyView(findViewById(ViewIds.empty_text));
        grid.setAdapter(new ArrayAdapter<Wallpaper>(this, LayoutIds.item_wallpaper, wallpapers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused and only its two texts are rewritten. A fresh row is
                // inflated against parent for its layout params but not attached, since the grid
                // attaches it.
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(LayoutIds.item_wallpaper, parent, false);
                Wallpaper wallpaper = getItem(position);
                ((TextView) view.findViewById(ViewIds.wallpaper_name)).setText(wallpaper.name);
                ((TextView) view.findViewById(ViewIds.wallpaper_author)).setText(wallpaper.author);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Wallpaper wallpaper = (Wallpaper) parent.getItemAtPosition(position);
            // The favorite state is looked up by url at tap time, so it reflects writes made after
            // earlier viewer visits.
            Intent intent = new Intent(this, ViewerActivity.class)
                    .putExtra("wallpaper", wallpaper)
                    .putExtra("inFavorites", findFavorite(wallpaper.url) != null);
            startActivityForResult(intent, 10);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 10 with the extra "modified" true changes the store. Any other
        // code, a missing intent or an unmodified visit leaves it as it is.
        if (resultCode != 10 || data == null || !data.getBooleanExtra("modified", false)) {
            return;
        }
        Wallpaper item = data.getParcelableExtra("item");
        FavoritesDao dao = database.getFavoritesDao();
        if (data.getBooleanExtra("inFavorites", false)) {
            // As FavoritesDatabaseTest shows, inserting with an id already stored replaces that
            // row, and an id of 0 gets a new row id.
            dao.insert(item);
        } else {
            // Removal goes by url rather than by the returned object, so the row deleted is the
            // stored one, with its own database id.
            Wallpaper stored = findFavorite(item.url);
            if (stored != null) {
                dao.delete(stored);
            }
        }
    }

    /**
     * Scans every stored favorite in turn and returns the first whose url equals url. It returns
     * null when none matches, including when the store is empty.
     */
    private Wallpaper findFavorite(String url) {
        for (Wallpaper favorite : database.getFavoritesDao().getFavorites()) {
            if (favorite.url.equals(url)) {
                return favorite;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy so the handle opened in onCreate does not outlive the
        // activity.
        database.close();
        super.onDestroy();
    }
}

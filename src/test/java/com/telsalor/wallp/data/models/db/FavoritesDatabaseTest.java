/*
 * Checks the favorites store against a Robolectric database. New rows get growing ids, inserting
 * an existing id replaces that row, single rows and all rows can be deleted, a null name is
 * refused, and rows survive closing and reopening. Each test gets a fresh instance with its own
 * open handle, which close shuts.
 */
package com.telsalor.wallp.data.models.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;


import com.telsalor.wallp.data.models.Wallpaper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesDatabaseTest {

    /**
     * Reassigned by aReopenedDatabaseKeepsItsRows, so close always shuts the newest handle.
     */
    private FavoritesDatabase database = FavoritesDatabase.open(RuntimeEnvironment.getApplication());

    static Wallpaper wallpaper(String name, long id) {
        return new Wallpaper(name, "Ann", "Sea", true, "file:/" + name + ".png", "file:/" + name + "_t.png", 10, "1 x 1", "cc", id);
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void addsListsRemovesAndClearsFavorites() {
        FavoritesDao dao = database.getFavoritesDao();
        dao.insert(wallpaper("dunes", 0));
        dao.insert(wallpaper("reef", 0));
        List<Wallpaper> favorites = dao.getFavorites();
        assertEquals(2, favorites.size());
        assertEquals("dunes", favorites.get(0).name);
        // An id of 0 lets the database assign ids, which are positive and grow in insertion order,
        // the same order getFavorites returns.
        assertTrue(favorites.get(0).id > 0 && favorites.get(1).id > favorites.get(0).id);

        // Deleting the fetched row, which carries its assigned id, removes exactly that one row.
        dao.delete(favorites.get(0));
        favorites = dao.getFavorites();
        assertEquals(1, favorites.size());
        assertEquals("reef", favorites.get(0).name);

        dao.deleteAll();
        assertEquals(0, dao.getFavorites().size());
    }

    @Test
    public void insertReplacesTheRowWithTheSameId() {
        FavoritesDao dao = database.getFavoritesDao();
        dao.insert(wallpaper("dunes", 5));
        // Both rows use id 5, so reef overwrites dunes instead of adding a second row.
        dao.insert(wallpaper("reef", 5));
        List<Wallpaper> favorites = dao.getFavorites();
        assertEquals(1, favorites.size());
        assertEquals("reef", favorites.get(0).name);
        assertEquals(5, favorites.get(0).id);
    }

    @Test
    public void refusesANullInANotNullColumn() {
        Wallpaper nameless = new Wallpaper(null, "Ann", "Sea", true, "u", "t", 1, "1 x 1", "cc", 0);
        // The failed insert must leave no partial row behind.
        assertThrows(SQLiteConstraintException.class, () -> database.getFavoritesDao().insert(nameless));
        assertEquals(0, database.getFavoritesDao().getFavorites().size());
    }

    @Test
    public void aReopenedDatabaseKeepsItsRows() {
        database.getFavoritesDao().insert(wallpaper("dunes", 3));
        database.close();
        // A new handle on the same application must still return the row with id 3 written before
        // the close.
        database = FavoritesDatabase.open(RuntimeEnvironment.getApplication());
        List<Wallpaper> favorites = database.getFavoritesDao().getFavorites();
        assertEquals(1, favorites.size());
        assertEquals(3, favorites.get(0).id);
    }
}

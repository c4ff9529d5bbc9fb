package com.telsalor.wallp.data.models.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.telsalor.wallp.data.models.Wallpaper;

/**
 * Changing the Wallpaper columns means raising this version, because the schema Room checks comes
 * from that entity.
 */
@Database(entities = Wallpaper.class, exportSchema = false, version = 7)
public abstract class FavoritesDatabase extends RoomDatabase {

	public abstract FavoritesDao getFavoritesDao();

	/** The one place the screens open the favorites database; they query it on the main thread. */
	public static FavoritesDatabase open(Context context) {
		// The application context keeps the database from holding a screen. Without
		// allowMainThreadQueries, Room throws on main-thread access. Each call builds a new
		// instance.
		return Room.databaseBuilder(context.getApplicationContext(), FavoritesDatabase.class, "FAVORITES")
				.allowMainThreadQueries()
				.build();
	}
}

package com.telsalor.wallp.data.models.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.telsalor.wallp.data.models.Wallpaper;

@Database(entities = Wallpaper.class, exportSchema = false, version = 7)
public abstract class FavoritesDatabase extends RoomDatabase {

	public abstract FavoritesDao getFavoritesDao();
}

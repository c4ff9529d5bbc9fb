/*
 * Declares the favorites table operations: read every stored Wallpaper, insert one, delete one, or
 * clear the whole table.
 */
package com.telsalor.wallp.data.models.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.telsalor.wallp.data.models.Wallpaper;

import java.util.List;

@Dao
public interface FavoritesDao {

	@Query("SELECT * FROM FAVORITES")
	List<Wallpaper> getFavorites();

	/**
	 * REPLACE means inserting a row whose key already exists overwrites the old row instead of
	 * failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Wallpaper wallpaper);

	@Delete
	void delete(Wallpaper wallpaper);

	@Query("DELETE FROM FAVORITES")
	void deleteAll();
}

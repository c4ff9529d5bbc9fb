/*
 * Supplies the single-row delete behind FavoritesDaoImpl.delete; rows are matched on ID alone, so
 * the other fields of the passed Wallpaper play no part.
 */
package com.telsalor.wallp.data.models.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.telsalor.wallp.data.models.Wallpaper;

final class FavoritesDeleteAdapter extends EntityDeletionOrUpdateAdapter<Wallpaper> {
  FavoritesDeleteAdapter(FavoritesDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  final FavoritesDaoImpl dao;

  @Override
  public String createQuery() {
    return "DELETE FROM `FAVORITES` WHERE `ID` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
    // The index is 1 because SQLite parameters are one-based and the query has one placeholder.
    stmt.bindLong(1, value.id);
  }
}

/*
 * Supplies the parameterless DELETE that FavoritesDaoImpl.deleteAll borrows and runs as it stands,
 * emptying the whole FAVORITES table.
 */
package com.telsalor.wallp.data.models.db;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class FavoritesDeleteAllStatement extends SharedSQLiteStatement {
  FavoritesDeleteAllStatement(FavoritesDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  final FavoritesDaoImpl dao;

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM FAVORITES";
    return _query;

  }
}

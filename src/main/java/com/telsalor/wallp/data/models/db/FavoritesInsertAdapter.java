/*
 * Builds and fills the insert statement behind FavoritesDaoImpl.insert. createQuery lists ten
 * columns in a fixed order, and bind fills placeholders 1 to 10 in that same order, so the two
 * must change together.
 */
package com.telsalor.wallp.data.models.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.telsalor.wallp.data.models.Wallpaper;

final class FavoritesInsertAdapter extends EntityInsertionAdapter<Wallpaper> {
  FavoritesInsertAdapter(FavoritesDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  final FavoritesDaoImpl dao;

  @Override
  public String createQuery() {
    // OR REPLACE overwrites a row that has the same key; nullif(?, 0) turns an id of 0 into NULL,
    // while an id such as 42 is stored as 42.
    return "INSERT OR REPLACE INTO `FAVORITES`(`NAME`,`AUTHOR`,`COLLECTIONS`,`DOWNLOADABLE`,`URL`,`THUMB_URL`,`SIZE`,`DIMENSIONS`,`COPYRIGHT`,`ID`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
    // Each null String is bound as SQL NULL through bindNull; non-null Strings go through
    // bindString.
    if(value.name == null) {
      stmt.bindNull(1);
    }
    else {
      stmt.bindString(1, value.name);
    }

    if(value.author == null) {
      stmt.bindNull(2);
    }
    else {
      stmt.bindString(2, value.author);
    }

    if(value.collections == null) {
      stmt.bindNull(3);
    }
    else {
      stmt.bindString(3, value.collections);
    }

      final int _tmp;
      // The boolean is stored as 1 or 0, which getFavorites reads back by testing for nonzero.
      _tmp = (value.downloadable)?1:0;
    stmt.bindLong(4, (long)_tmp);
    if(value.url == null) {
      stmt.bindNull(5);
    }
    else {
      stmt.bindString(5, value.url);
    }

    if(value.thumbUrl == null) {
      stmt.bindNull(6);
    }
    else {
      stmt.bindString(6, value.thumbUrl);
    }

    stmt.bindLong(7, value.size);
    if(value.dimensions == null) {
      stmt.bindNull(8);
    }
    else {
      stmt.bindString(8, value.dimensions);
    }

    if(value.copyright == null) {
      stmt.bindNull(9);
    }
    else {
      stmt.bindString(9, value.copyright);
    }

    // The raw id is bound here; the nullif in the query, not this code, handles an id of 0.
    stmt.bindLong(10, value.id);
  }
}

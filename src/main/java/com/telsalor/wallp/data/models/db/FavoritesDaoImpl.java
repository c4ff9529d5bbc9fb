/*
 * Implements the favorites DAO against one RoomDatabase. Reads map each FAVORITES row to a
 * Wallpaper. Writes go through three helper objects that the constructor builds once and binds to
 * the same database. Insert and delete wrap the helper call in a transaction that is marked
 * successful only when the call returns normally, so a throw rolls it back. deleteAll borrows a
 * shared prepared statement and hands it back afterwards.
 */
package com.telsalor.wallp.data.models.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.telsalor.wallp.data.models.Wallpaper;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesDaoImpl implements FavoritesDao {

  /**
   * The database every query and transaction runs on; the three helpers below hold the same
   * instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWallpaper;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWallpaper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoritesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each helper gets this DAO and the same database, and is reused for every later call.
    this.__insertionAdapterOfWallpaper = new FavoritesInsertAdapter(this, __db);
    this.__deletionAdapterOfWallpaper = new FavoritesDeleteAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new FavoritesDeleteAllStatement(this, __db);
  }

  @Override
  public List<Wallpaper> getFavorites() {
    final String _sql = "SELECT * FROM FAVORITES";
    // The argument count is zero because the query has no placeholders; the pooled query must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("NAME");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("AUTHOR");
      final int _cursorIndexOfCollections = _cursor.getColumnIndexOrThrow("COLLECTIONS");
      final int _cursorIndexOfDownloadable = _cursor.getColumnIndexOrThrow("DOWNLOADABLE");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("URL");
      final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("THUMB_URL");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("SIZE");
      final int _cursorIndexOfDimensions = _cursor.getColumnIndexOrThrow("DIMENSIONS");
      final int _cursorIndexOfCopyright = _cursor.getColumnIndexOrThrow("COPYRIGHT");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wallpaper _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final String _tmpCollections;
        _tmpCollections = _cursor.getString(_cursorIndexOfCollections);
        final boolean _tmpDownloadable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloadable);
        // DOWNLOADABLE is stored as an integer: 0 reads as false, and any other value, e.g. 1,
        // reads as true.
        _tmpDownloadable = _tmp != 0;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbUrl;
        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpDimensions;
        _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
        final String _tmpCopyright;
        _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The argument order must match the Wallpaper constructor; swapping two String columns
        // would compile but mix up the fields.
        _item = new Wallpaper(_tmpName,_tmpAuthor,_tmpCollections,_tmpDownloadable,_tmpUrl,_tmpThumbUrl,_tmpSize,_tmpDimensions,_tmpCopyright,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping throws, so the cursor and statement are never left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(Wallpaper wallpaper) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallpaper.insert(wallpaper);
      // This is skipped if the insert throws, so endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Wallpaper wallpaper) {
    __db.beginTransaction();
    try {
      // The adapter matches the row to delete by its ID.
      __deletionAdapterOfWallpaper.handle(wallpaper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, after the
    // transaction ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}

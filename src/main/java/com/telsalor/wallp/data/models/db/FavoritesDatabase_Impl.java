/*
 * Room's database implementation for the favorites. It builds the SQLite open helper around a
 * delegate that creates, drops, opens and checks the FAVORITES table, and it lazily creates a
 * single FavoritesDao. The identity hash given to RoomOpenHelper is the same one written into
 * room_master_table, which RoomOpenHelper compares on later opens. clearAllTables empties the
 * table in a transaction and then compacts the file.
 */
package com.telsalor.wallp.data.models.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public final class FavoritesDatabase_Impl extends FavoritesDatabase {
  /**
   * volatile, so the unlocked first check in getFavoritesDao sees a fully built DAO that another
   * thread published.
   */
  private volatile FavoritesDao _favoritesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new FavoritesDbDelegate(this), "d02679cc749706136e80c4fd60af21ff");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers get change notices only for FAVORITES, the only entity table here.
    return new InvalidationTracker(this, "FAVORITES");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the configuration allowed main-thread queries, because the
    // delete and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FAVORITES`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not: a full WAL checkpoint writes
      // the log back into the main file so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoritesDao getFavoritesDao() {
    // Double-checked locking: once the DAO exists, the fast path takes no lock, and the second
    // check inside the lock stops two threads from each creating one.
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDaoImpl(this);
        }
        return _favoritesDao;
      }
    }
  }

static final class FavoritesDbDelegate extends RoomOpenHelper.Delegate {
  FavoritesDbDelegate(FavoritesDatabase_Impl database) {
    super(7);
    this.database = database;
  }

  final FavoritesDatabase_Impl database;

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // Every column is NOT NULL, so each Wallpaper string must be non-null on insert; AUTOINCREMENT
    // keeps SQLite from reusing the ids of deleted rows.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITES` (`NAME` TEXT NOT NULL, `AUTHOR` TEXT NOT NULL, `COLLECTIONS` TEXT NOT NULL, `DOWNLOADABLE` INTEGER NOT NULL, `URL` TEXT NOT NULL, `THUMB_URL` TEXT NOT NULL, `SIZE` INTEGER NOT NULL, `DIMENSIONS` TEXT NOT NULL, `COPYRIGHT` TEXT NOT NULL, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Row 42 holds the schema hash that RoomOpenHelper checks on later opens; it must equal the
    // hash passed in createOpenHelper.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d02679cc749706136e80c4fd60af21ff\")");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `FAVORITES`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
    if(this.database.mCallbacks != null) {
      int _size = this.database.mCallbacks.size();
      for(int _i = 0; _i < _size; _i++) {
        this.database.mCallbacks.get(_i).onCreate(_db);
      }

    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // The open database is stored before the invalidation tracker is set up and before user
    // callbacks run, so both find it ready.
    this.database.mDatabase = _db;
    this.database.internalInitInvalidationTracker(_db);
    if(this.database.mCallbacks != null) {
      int _size = this.database.mCallbacks.size();
      for(int _i = 0; _i < _size; _i++) {
        this.database.mCallbacks.get(_i).onOpen(_db);
      }

    }
  }

  @Override
  protected void validateMigration(SupportSQLiteDatabase _db) {
    // Builds the expected shape of FAVORITES: every column NOT NULL, ID as the only primary-key
    // column (position 1), and no foreign keys or indices.
    final HashMap<String, TableInfo.Column> _columnsFAVORITES = new HashMap<String, TableInfo.Column>(10);
    _columnsFAVORITES.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0));
    _columnsFAVORITES.put("AUTHOR", new TableInfo.Column("AUTHOR", "TEXT", true, 0));
    _columnsFAVORITES.put("COLLECTIONS", new TableInfo.Column("COLLECTIONS", "TEXT", true, 0));
    _columnsFAVORITES.put("DOWNLOADABLE", new TableInfo.Column("DOWNLOADABLE", "INTEGER", true, 0));
    _columnsFAVORITES.put("URL", new TableInfo.Column("URL", "TEXT", true, 0));
    _columnsFAVORITES.put("THUMB_URL", new TableInfo.Column("THUMB_URL", "TEXT", true, 0));
    _columnsFAVORITES.put("SIZE", new TableInfo.Column("SIZE", "INTEGER", true, 0));
    _columnsFAVORITES.put("DIMENSIONS", new TableInfo.Column("DIMENSIONS", "TEXT", true, 0));
    _columnsFAVORITES.put("COPYRIGHT", new TableInfo.Column("COPYRIGHT", "TEXT", true, 0));
    _columnsFAVORITES.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysFAVORITES = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesFAVORITES = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFAVORITES = new TableInfo("FAVORITES", _columnsFAVORITES, _foreignKeysFAVORITES, _indicesFAVORITES);
    final TableInfo _existingFAVORITES = TableInfo.read(_db, "FAVORITES");
    // After a migration, any difference between that shape and the table read from the file stops
    // with an error that prints both.
    if (! _infoFAVORITES.equals(_existingFAVORITES)) {
      throw new IllegalStateException("Migration didn't properly handle FAVORITES(com.telsalor.wallp.data.models.Wallpaper).\n"
              + " Expected:\n" + _infoFAVORITES + "\n"
              + " Found:\n" + _existingFAVORITES);
    }
  }
}
}

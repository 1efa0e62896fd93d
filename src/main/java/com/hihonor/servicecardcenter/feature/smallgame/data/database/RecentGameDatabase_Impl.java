/*
 * Builds the version 1 Room database that holds the recent_games table and hands out its single
 * DAO. createOpenHelper supplies a RoomOpenHelper delegate whose callbacks create, drop and
 * validate the table and pass lifecycle events on to registered callbacks. It then asks the
 * configured factory for the SQLite helper. The invalidation tracker watches recent_games,
 * clearAllTables empties it, and getRecentGamesDao lazily creates the one RecentGameDao_Impl that
 * callers share. No type converters beyond the DAO's empty list, auto-migrations or migration
 * specs are declared.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentGameDatabase_Impl extends RecentGameDatabase {
  // volatile, so the unsynchronized first check in getRecentGamesDao sees a fully built DAO
  // published by another thread.
  private volatile RecentGameDao _recentGameDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1; RoomOpenHelper calls createAllTables for a new file, the
    // migration hooks on a version change, and onValidateSchema to check the table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // serviceId is the primary key, and together with sourceType and clickTime it is NOT NULL;
        // the remaining text columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_games` (`serviceId` TEXT NOT NULL, `baseInfo` TEXT, `linkInfo` TEXT, `iconInfo` TEXT, `recallInfo` TEXT, `businessInfo` TEXT, `monitorInfo` TEXT, `launchInfo` TEXT, `tempInfo` TEXT, `appInfo` TEXT, `sourceType` TEXT NOT NULL, `clickTime` INTEGER NOT NULL, `extras` TEXT, PRIMARY KEY(`serviceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity string that RoomOpenHelper, given the same string as its second
        // argument below, compares on later opens to detect a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07d8493f0e1f554d39e5e57798d3ad24')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Registered callbacks are told about the destructive migration only after the table has
        // been dropped.
        _db.execSQL("DROP TABLE IF EXISTS `recent_games`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised on this connection before user
        // onOpen callbacks run, so those callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of recent_games; each Column takes a name, a type, a not-null flag, a
        // primary key position (1 for serviceId, 0 for the rest), a default value and a source
        // marker.
        final HashMap<String, TableInfo.Column> _columnsRecentGames = new HashMap<String, TableInfo.Column>(13);
        _columnsRecentGames.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsRecentGames.put("baseInfo", new TableInfo.Column("baseInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("linkInfo", new TableInfo.Column("linkInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("iconInfo", new TableInfo.Column("iconInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("recallInfo", new TableInfo.Column("recallInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("businessInfo", new TableInfo.Column("businessInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("monitorInfo", new TableInfo.Column("monitorInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("launchInfo", new TableInfo.Column("launchInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("tempInfo", new TableInfo.Column("tempInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("appInfo", new TableInfo.Column("appInfo", "TEXT", false, 0, null, 1));
        _columnsRecentGames.put("sourceType", new TableInfo.Column("sourceType", "TEXT", true, 0, null, 1));
        _columnsRecentGames.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", true, 0, null, 1));
        _columnsRecentGames.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentGames = new HashSet<TableInfo.ForeignKey>(0);
        // Empty sets: the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.Index> _indicesRecentGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentGames = new TableInfo("recent_games", _columnsRecentGames, _foreignKeysRecentGames, _indicesRecentGames);
        final TableInfo _existingRecentGames = TableInfo.read(_db, "recent_games");
        // Any difference between the declared and the actual table, such as a missing column or a
        // changed NOT NULL flag, yields a failed result carrying both descriptions, and
        // RoomOpenHelper then throws.
        if (! _infoRecentGames.equals(_existingRecentGames)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_games(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity).\n"
                  + " Expected:\n" + _infoRecentGames + "\n"
                  + " Found:\n" + _existingRecentGames);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "07d8493f0e1f554d39e5e57798d3ad24", "ef7de5214569742f3bb4255efcc552ab");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required to build the SQLite configuration, so a null context fails here with a
    // clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps: no FTS shadow tables and no views depend on recent_games, so only that table is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_games");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the delete, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_games`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends, and its cursor is closed at once.
      // VACUUM is skipped while a transaction is still open, because SQLite cannot vacuum inside
      // one; that happens, for example, when clearAllTables is called within an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Only RecentGameDao is registered, mapped to its empty converter list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentGameDao.class, RecentGameDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this single-version schema.
    return Arrays.asList();
  }

  @Override
  public RecentGameDao getRecentGamesDao() {
    // Double-checked locking: the fast path returns the cached DAO without taking the lock, and
    // the second check inside synchronized stops two threads that both saw null from building two
    // instances.
    if (_recentGameDao != null) {
      return _recentGameDao;
    } else {
      synchronized(this) {
        if(_recentGameDao == null) {
          _recentGameDao = new RecentGameDao_Impl(this);
        }
        return _recentGameDao;
      }
    }
  }
}

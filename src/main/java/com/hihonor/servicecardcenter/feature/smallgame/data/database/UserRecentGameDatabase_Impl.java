/*
 * Opens and checks a one-table SQLite database of recent game rows through Room, and gives out one
 * shared DAO for it. createOpenHelper builds a RoomOpenHelper delegate whose callbacks create,
 * drop, open and validate the recent_games table, then passes it to the configured SQLite
 * open-helper factory. The identity hash written into room_master_table must equal the first hash
 * given to RoomOpenHelper, which compares the two when an existing file opens. clearAllTables, the
 * invalidation tracker and the validation step all name the same recent_games table, so a change
 * to its name or columns must be made in all of them together.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRecentGameDatabase_Impl extends UserRecentGameDatabase {
  // Cached DAO instance; volatile so the unlocked null check in getRecentGamesDao sees an instance
  // another thread published inside the synchronized block.
  private volatile UserRecentGameDao _userRecentGameDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version; the two hashes after the delegate are the identity
    // hash and the legacy hash that RoomOpenHelper compares against the stored one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // serviceId is the primary key, so a second row with the same serviceId conflicts;
        // sourceType and clickTime are NOT NULL and every other column may be null, matching the
        // expected schema built in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_games` (`serviceId` TEXT NOT NULL, `baseInfo` TEXT, `linkInfo` TEXT, `iconInfo` TEXT, `recallInfo` TEXT, `businessInfo` TEXT, `monitorInfo` TEXT, `launchInfo` TEXT, `tempInfo` TEXT, `appInfo` TEXT, `sourceType` TEXT NOT NULL, `clickTime` INTEGER NOT NULL, `extras` TEXT, PRIMARY KEY(`serviceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash; INSERT OR REPLACE keeps exactly one such row even
        // if table creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07d8493f0e1f554d39e5e57798d3ad24')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recent_games`");
        // Registered callbacks are told the data was wiped; mCallbacks is null when none were
        // registered, hence the check.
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
        // Stores the handle and starts the invalidation tracker before user callbacks run, so a
        // callback can already query through this database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, notNull, primary-key position (1 for serviceId, 0 for
        // the rest) and default value (none); the capacity of 13 matches the 13 columns.
        final HashMap<String, TableInfo.Column> _columnsRecentGames = new HashMap<String, TableInfo.Column>(13);
        _columnsRecentGames.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("baseInfo", new TableInfo.Column("baseInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("linkInfo", new TableInfo.Column("linkInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("iconInfo", new TableInfo.Column("iconInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("recallInfo", new TableInfo.Column("recallInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("businessInfo", new TableInfo.Column("businessInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("monitorInfo", new TableInfo.Column("monitorInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("launchInfo", new TableInfo.Column("launchInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("tempInfo", new TableInfo.Column("tempInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("appInfo", new TableInfo.Column("appInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("sourceType", new TableInfo.Column("sourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentGames.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentGames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentGames = new TableInfo("recent_games", _columnsRecentGames, _foreignKeysRecentGames, _indicesRecentGames);
        // Reads the real table back from the file; any difference in columns, foreign keys or
        // indices makes equals false.
        final TableInfo _existingRecentGames = TableInfo.read(_db, "recent_games");
        if (!_infoRecentGames.equals(_existingRecentGames)) {
          // The failed result carries both the expected and the found table descriptions so the
          // mismatch can be read from the resulting error.
          return new RoomOpenHelper.ValidationResult(false, "recent_games(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity).\n"
                  + " Expected:\n" + _infoRecentGames + "\n"
                  + " Found:\n" + _existingRecentGames);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "07d8493f0e1f554d39e5e57798d3ad24", "ef7de5214569742f3bb4255efcc552ab");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Fails fast with IllegalArgumentException when the configuration has no context, before any
    // SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags turn off the no-backup directory and data loss on corruption recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, because the delete, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; an exception leaves
      // endTransaction to roll it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_games`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction ends, so they run even
      // when the delete failed; VACUUM is skipped while an outer transaction is still open because
      // SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches only recent_games.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_games");
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: no schema change is migrated automatically.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set, so no AutoMigrationSpec instance has to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, under the DAO interface, the converter classes that the DAO implementation reports it
    // needs.
    _typeConvertersMap.put(UserRecentGameDao.class, UserRecentGameDao_UserRecentGameDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserRecentGameDao getRecentGamesDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the check
    // inside the lock means only one instance is created when threads race.
    if (_userRecentGameDao != null) {
      return _userRecentGameDao;
    } else {
      synchronized(this) {
        if(_userRecentGameDao == null) {
          _userRecentGameDao = new UserRecentGameDao_UserRecentGameDatabase_Impl(this);
        }
        return _userRecentGameDao;
      }
    }
  }
}

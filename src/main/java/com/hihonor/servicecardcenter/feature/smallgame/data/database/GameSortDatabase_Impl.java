/*
 * Wires two SQLite tables, game_sort_tab_data and game_rank_tab_data, into a Room database at
 * schema version 1. Both tables have the same four text columns, keyed on categoryCode.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates the tables
 * and passes lifecycle events on to any registered callbacks; onOpen stores the handle and starts
 * the invalidation tracker that createInvalidationTracker sets up over the same two tables. The
 * DAO getters each lazily build one implementation bound to this database, and clearAllTables
 * empties both tables in one transaction.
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

public final class GameSortDatabase_Impl extends GameSortDatabase {
  /**
   * Volatile so that a DAO written inside the synchronized block in getGameSortDao is seen by
   * threads that take the unlocked fast path.
   */
  private volatile GameSortDao _gameSortDao;

  private volatile GameRankTabDao _gameRankTabDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version; RoomOpenHelper compares it with the
    // version stored in the file to choose between creating, migrating or recreating the tables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only categoryCode is NOT NULL, and it is the sole primary key, so two rows with the same
        // code collide; what happens then depends on the DAO's insert strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_sort_tab_data` (`categoryCode` TEXT NOT NULL, `categoryName` TEXT, `categoryType` TEXT, `resourceType` TEXT, PRIMARY KEY(`categoryCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_rank_tab_data` (`categoryCode` TEXT NOT NULL, `categoryName` TEXT, `categoryType` TEXT, `resourceType` TEXT, PRIMARY KEY(`categoryCode`))");
        // The hash written into the master table must stay equal to the first hash passed to
        // RoomOpenHelper, because the helper reads it back on open to confirm the file matches
        // this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a83fbc0a7a71fdda06be964c83f3c84c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `game_sort_tab_data`");
        db.execSQL("DROP TABLE IF EXISTS `game_rank_tab_data`");
        // mCallbacks is null when no callbacks were registered, so every callback loop is guarded;
        // here callbacks learn of the drop only after both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is wired to it before user onOpen
        // callbacks run, so callbacks see a fully set-up database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migrations; this schema declares no FTS tables, so only triggers left by an
        // older schema could be affected.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // In each TableInfo.Column the arguments after the type are notNull and primary-key
        // position: categoryCode is (true, 1), the only key column; the other columns are (false,
        // 0), nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsGameSortTabData = new HashMap<String, TableInfo.Column>(4);
        _columnsGameSortTabData.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSortTabData.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSortTabData.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSortTabData.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameSortTabData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameSortTabData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameSortTabData = new TableInfo("game_sort_tab_data", _columnsGameSortTabData, _foreignKeysGameSortTabData, _indicesGameSortTabData);
        // TableInfo.read inspects the live table. Any difference in columns, types, nullability,
        // key position, foreign keys or indices fails validation with an Expected/Found message,
        // and the second table is then not checked.
        final TableInfo _existingGameSortTabData = TableInfo.read(db, "game_sort_tab_data");
        if (!_infoGameSortTabData.equals(_existingGameSortTabData)) {
          return new RoomOpenHelper.ValidationResult(false, "game_sort_tab_data(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameSortEntity).\n"
                  + " Expected:\n" + _infoGameSortTabData + "\n"
                  + " Found:\n" + _existingGameSortTabData);
        }
        final HashMap<String, TableInfo.Column> _columnsGameRankTabData = new HashMap<String, TableInfo.Column>(4);
        _columnsGameRankTabData.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRankTabData.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRankTabData.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRankTabData.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameRankTabData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameRankTabData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameRankTabData = new TableInfo("game_rank_tab_data", _columnsGameRankTabData, _foreignKeysGameRankTabData, _indicesGameRankTabData);
        final TableInfo _existingGameRankTabData = TableInfo.read(db, "game_rank_tab_data");
        if (!_infoGameRankTabData.equals(_existingGameRankTabData)) {
          return new RoomOpenHelper.ValidationResult(false, "game_rank_tab_data(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankTabEntity).\n"
                  + " Expected:\n" + _infoGameRankTabData + "\n"
                  + " Found:\n" + _existingGameRankTabData);
        }
        // Reached only when both tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a83fbc0a7a71fdda06be964c83f3c84c", "8c45cda9af2115c90487424961fa8524");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before the SQLite helper is built. A null name, by contrast, is
    // passed through unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags leave useNoBackupDirectory and allowDataLossOnRecovery off for this
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so only the
    // two named tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game_sort_tab_data","game_rank_tab_data");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game_sort_tab_data`");
      _db.execSQL("DELETE FROM `game_rank_tab_data`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits both deletes together if setTransactionSuccessful was reached;
      // otherwise it rolls both back. The WAL checkpoint and VACUUM still run after a failure.
      // VACUUM is skipped while an enclosing transaction is open, since SQLite cannot vacuum
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that they were supplied.
    _typeConvertersMap.put(GameSortDao.class, GameSortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameRankTabDao.class, GameRankTabDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto-migrations: any upgrade path must come from
    // migrations given in the configuration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public GameSortDao getGameSortDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists. The second null
    // check inside the lock stops two threads that both saw null from each building an instance.
    if (_gameSortDao != null) {
      return _gameSortDao;
    } else {
      synchronized(this) {
        if(_gameSortDao == null) {
          _gameSortDao = new GameSortDao_Impl(this);
        }
        return _gameSortDao;
      }
    }
  }

  @Override
  public GameRankTabDao getGameRankDao() {
    // Same lazy, locked construction as getGameSortDao, over its own volatile field.
    if (_gameRankTabDao != null) {
      return _gameRankTabDao;
    } else {
      synchronized(this) {
        if(_gameRankTabDao == null) {
          _gameRankTabDao = new GameRankTabDao_Impl(this);
        }
        return _gameRankTabDao;
      }
    }
  }
}

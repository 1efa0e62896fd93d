/*
 * Opens and validates the SQLite file behind the game-rank cache and hands out its DAO.
 * createOpenHelper wraps a version-1 schema delegate in a RoomOpenHelper. On first creation the
 * delegate builds game_rank_list plus Room's master table, and on each open the identity hash and
 * the live table shape are checked. Lifecycle events are forwarded to any registered callbacks.
 * The invalidation tracker watches only game_rank_list, and gameRankDao lazily builds one shared
 * DAO bound to this database.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.content.Context;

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
public final class GameRankDatabase_Impl extends GameRankDatabase {
  private volatile GameRankDao _gameRankDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version that RoomOpenHelper compares with the file's version to decide
    // whether to create, migrate or keep the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // categoryCode is both NOT NULL and the primary key, which is what lets the DAO's INSERT
        // OR REPLACE keep one row per code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_rank_list` (`categoryCode` TEXT NOT NULL, `category` TEXT, `insertTime` INTEGER NOT NULL, `gameInfoList` TEXT, PRIMARY KEY(`categoryCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to RoomOpenHelper below; a file
        // holding a different value does not open against this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72da6701d6b85260836cb6e4673c8aa4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `game_rank_list`");
        // Callbacks are notified only after the table is dropped, so they see the emptied schema.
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
        // The database reference and invalidation tracker are set before user callbacks run, so a
        // callback can already work through this database.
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

      // Builds the expected description of game_rank_list and compares it with what TableInfo
      // reads from the open file. On a mismatch the result carries both descriptions, and the
      // database is not opened.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGameRankList = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, SQL type, not-null flag and primary-key position; 1 marks the single
        // key column and 0 a non-key column.
        _columnsGameRankList.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRankList.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRankList.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRankList.put("gameInfoList", new TableInfo.Column("gameInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameRankList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameRankList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameRankList = new TableInfo("game_rank_list", _columnsGameRankList, _foreignKeysGameRankList, _indicesGameRankList);
        final TableInfo _existingGameRankList = TableInfo.read(_db, "game_rank_list");
        if (! _infoGameRankList.equals(_existingGameRankList)) {
          return new RoomOpenHelper.ValidationResult(false, "game_rank_list(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankEntity).\n"
                  + " Expected:\n" + _infoGameRankList + "\n"
                  + " Found:\n" + _existingGameRankList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "72da6701d6b85260836cb6e4673c8aa4", "20df081ddcc4bb84b83ba7d7dfd310e7");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is needed to locate or create the database file, so a configuration without one
    // is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only game_rank_list is registered, so observers are told of writes to that table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game_rank_list");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game_rank_list`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deletions are written from the WAL
      // into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no builder-supplied converters, so its entry maps to an empty list.
    _typeConvertersMap.put(GameRankDao.class, GameRankDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared for this schema.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public GameRankDao gameRankDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    // null check inside the lock keeps two threads from each creating one.
    if (_gameRankDao != null) {
      return _gameRankDao;
    } else {
      synchronized(this) {
        if(_gameRankDao == null) {
          _gameRankDao = new GameRankDao_Impl(this);
        }
        return _gameRankDao;
      }
    }
  }
}

/*
 * Wires two SQLite tables into a Room database at schema version 4. game_category holds three text
 * columns keyed on categoryCode; game_recent holds eleven text columns keyed on serviceId.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates both tables
 * and passes lifecycle events on to any registered callbacks; onOpen stores the handle and starts
 * the invalidation tracker that createInvalidationTracker sets up over the same tables. Each DAO
 * getter lazily builds one implementation bound to this database, and clearAllTables empties both
 * tables in one transaction.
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

public final class MiniGameDatabase_Impl extends MiniGameDatabase {
  /**
   * Volatile so a DAO assigned inside the synchronized block in gameRecommendDao is visible to
   * threads reading it without the lock.
   */
  private volatile GameRecommendDao _gameRecommendDao;

  private volatile GameCategoryDao _gameCategoryDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 4 is the schema version that RoomOpenHelper checks against the file's stored version. A
    // file at a lower version needs migrations from the configuration, or it is recreated through
    // dropAllTables if destructive fallback applies.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is TEXT and only the key column is NOT NULL. A second game_category row
        // with an existing categoryCode, or a game_recent row with an existing serviceId, collides
        // on the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_category` (`categoryCode` TEXT NOT NULL, `category` TEXT, `gameInfoList` TEXT, PRIMARY KEY(`categoryCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_recent` (`serviceId` TEXT NOT NULL, `baseInfo` TEXT, `linkInfo` TEXT, `iconInfo` TEXT, `recallInfo` TEXT, `businessInfo` TEXT, `monitorInfo` TEXT, `launchInfo` TEXT, `tempInfo` TEXT, `appInfo` TEXT, `extras` TEXT, PRIMARY KEY(`serviceId`))");
        // The hash stored here must match the first hash handed to RoomOpenHelper below; a
        // mismatch makes the open fail the schema identity check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2d2ea0be7365683a134527c3268d937')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `game_category`");
        db.execSQL("DROP TABLE IF EXISTS `game_recent`");
        // The null guard covers the case where no callbacks were registered; callbacks hear of the
        // destructive drop only after both tables are gone.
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
        // The handle is stored and the tracker is initialised on it before user onOpen callbacks
        // run, so they see a fully wired database.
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
        // Runs before any migration step; no FTS tables exist in this schema, so only triggers
        // left by an older one could be removed.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected layout is built column by column. categoryCode is (notNull true,
        // primary-key position 1), while category and gameInfoList are (false, 0), nullable and
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsGameCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsGameCategory.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCategory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameCategory.put("gameInfoList", new TableInfo.Column("gameInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameCategory = new TableInfo("game_category", _columnsGameCategory, _foreignKeysGameCategory, _indicesGameCategory);
        // The live table read from SQLite must equal this description exactly, or validation fails
        // at once with an Expected/Found message naming game_category.
        final TableInfo _existingGameCategory = TableInfo.read(db, "game_category");
        if (!_infoGameCategory.equals(_existingGameCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "game_category(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameCategoryEntity).\n"
                  + " Expected:\n" + _infoGameCategory + "\n"
                  + " Found:\n" + _existingGameCategory);
        }
        // The eleven game_recent columns: serviceId alone is (true, 1), and the ten other TEXT
        // columns are nullable and outside the key. Adding or renaming an entity field without a
        // version bump makes this comparison fail.
        final HashMap<String, TableInfo.Column> _columnsGameRecent = new HashMap<String, TableInfo.Column>(11);
        _columnsGameRecent.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("baseInfo", new TableInfo.Column("baseInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("linkInfo", new TableInfo.Column("linkInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("iconInfo", new TableInfo.Column("iconInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("recallInfo", new TableInfo.Column("recallInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("businessInfo", new TableInfo.Column("businessInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("monitorInfo", new TableInfo.Column("monitorInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("launchInfo", new TableInfo.Column("launchInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("tempInfo", new TableInfo.Column("tempInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("appInfo", new TableInfo.Column("appInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRecent.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameRecent = new TableInfo("game_recent", _columnsGameRecent, _foreignKeysGameRecent, _indicesGameRecent);
        final TableInfo _existingGameRecent = TableInfo.read(db, "game_recent");
        // A mismatch here reports the game_recent table and the entity class it is checked
        // against.
        if (!_infoGameRecent.equals(_existingGameRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "game_recent(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.RecommendGameEntity).\n"
                  + " Expected:\n" + _infoGameRecent + "\n"
                  + " Found:\n" + _existingGameRecent);
        }
        // Success only after both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b2d2ea0be7365683a134527c3268d937", "84fd495470d5e0ad2d7bca58c2306633");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails fast with IllegalArgumentException. The name is passed on unchecked and
    // may be null.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags disable useNoBackupDirectory and allowDataLossOnRecovery for the SQLite
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches just game_category and game_recent.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game_category","game_recent");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game_category`");
      _db.execSQL("DELETE FROM `game_recent`");
      super.setTransactionSuccessful();
    } finally {
      // Both deletes commit together or roll back together. The checkpoint and VACUUM in this
      // finally block run even if a delete threw, and VACUUM is skipped while an outer transaction
      // is still open.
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
    // Keys each DAO interface to the converter classes its implementation declares, for Room to
    // check against those supplied.
    _typeConvertersMap.put(GameRecommendDao.class, GameRecommendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameCategoryDao.class, GameCategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are needed, and getAutoMigrations returns an empty list, so
    // upgrades from older versions rely on configured migrations.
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
  public GameRecommendDao gameRecommendDao() {
    // Fast path with no lock once the DAO exists. Inside the lock the field is checked again, so
    // two threads that both saw null still create only one GameRecommendDao_Impl.
    if (_gameRecommendDao != null) {
      return _gameRecommendDao;
    } else {
      synchronized(this) {
        if(_gameRecommendDao == null) {
          _gameRecommendDao = new GameRecommendDao_Impl(this);
        }
        return _gameRecommendDao;
      }
    }
  }

  @Override
  public GameCategoryDao gameCategoryDao() {
    // Same double-checked, lazily built pattern, guarded by the same lock on this database.
    if (_gameCategoryDao != null) {
      return _gameCategoryDao;
    } else {
      synchronized(this) {
        if(_gameCategoryDao == null) {
          _gameCategoryDao = new GameCategoryDao_Impl(this);
        }
        return _gameCategoryDao;
      }
    }
  }
}

/*
 * Implements a Room database over SQLite with five tables: app entries, categories, rapid-app
 * flags, rapid-app click times and a second app-entry table. createOpenHelper wraps a delegate
 * that creates, drops and validates those tables, then passes it to the configured SQLite
 * open-helper factory. Room calls the delegate's callbacks as the file is created, opened or
 * migrated. onOpen stores the open handle and starts the invalidation tracker over the same five
 * tables. apps() lazily builds one shared DAO, and clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums the file.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database;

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

public final class FastAppDatabase_Impl extends FastAppDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block in apps() is visible to threads
   * that read this field without taking the lock.
   */
  private volatile FastAppDao _fastAppDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 3 is the schema version that Room compares with the version stored
    // in the file to choose between creating and migrating. The first string passed after the
    // delegate must equal the identity hash written into room_master_table below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // fast_apps and rapid_apps_new have the same twelve columns, with serviceId as the key and
        // categoryId also NOT NULL. Any change to these statements must be mirrored in
        // onValidateSchema, or opening an existing file fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fast_apps` (`serviceId` TEXT NOT NULL, `picIconSmallUrl` TEXT, `cornerMarkUrl` TEXT, `serviceName` TEXT, `categoryId` TEXT NOT NULL, `brandName` TEXT, `algoTraceId` TEXT, `algoId` TEXT, `brief` TEXT, `adaptUserType` TEXT, `pState` TEXT, `actionlist` TEXT, PRIMARY KEY(`serviceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fast_app_category` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `categoryType` TEXT, `serviceCategoryType` TEXT, PRIMARY KEY(`categoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rapid_apps` (`serviceId` TEXT NOT NULL, `isCold` INTEGER NOT NULL, `isRecommend` INTEGER NOT NULL, `isDiy` INTEGER NOT NULL, PRIMARY KEY(`serviceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rapid_apps_time` (`serviceId` TEXT NOT NULL, `clickTime` TEXT NOT NULL, PRIMARY KEY(`serviceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rapid_apps_new` (`serviceId` TEXT NOT NULL, `picIconSmallUrl` TEXT, `cornerMarkUrl` TEXT, `serviceName` TEXT, `categoryId` TEXT NOT NULL, `brandName` TEXT, `algoTraceId` TEXT, `algoId` TEXT, `brief` TEXT, `adaptUserType` TEXT, `pState` TEXT, `actionlist` TEXT, PRIMARY KEY(`serviceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row, even if this
        // runs again on a file that already has it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '029aaaf63c8d2389dd1078c1f9698123')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the five entity tables are dropped. room_master_table survives and is rewritten by
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `fast_apps`");
        db.execSQL("DROP TABLE IF EXISTS `fast_app_category`");
        db.execSQL("DROP TABLE IF EXISTS `rapid_apps`");
        db.execSQL("DROP TABLE IF EXISTS `rapid_apps_time`");
        db.execSQL("DROP TABLE IF EXISTS `rapid_apps_new`");
        // mCallbacks is null when no callbacks were registered, so every dispatch loop checks it
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs once for a new file after the tables exist, and only forwards the event to the
        // registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is set up before user callbacks run,
        // so a callback that queries or observes the database finds it ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Called before any migration step runs. It clears full-text-search sync triggers so that
        // migrations do not act on them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to be rebuilt after a migration, because no triggers or views are declared
      // here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks each table read from the file against its expected shape, in creation order. It
      // returns at the first mismatch, so only one table's difference is reported per failed open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFastApps = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are name, type affinity, NOT NULL, primary-key position and default
        // value. For example, serviceId with (true, 1) is required and is the first and only key
        // column, while 0 marks a column outside the key.
        _columnsFastApps.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("picIconSmallUrl", new TableInfo.Column("picIconSmallUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("cornerMarkUrl", new TableInfo.Column("cornerMarkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("algoTraceId", new TableInfo.Column("algoTraceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("algoId", new TableInfo.Column("algoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("brief", new TableInfo.Column("brief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("adaptUserType", new TableInfo.Column("adaptUserType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("pState", new TableInfo.Column("pState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastApps.put("actionlist", new TableInfo.Column("actionlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected table has no foreign keys or indices. An index
        // added to this table on disk would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastApps = new TableInfo("fast_apps", _columnsFastApps, _foreignKeysFastApps, _indicesFastApps);
        final TableInfo _existingFastApps = TableInfo.read(db, "fast_apps");
        // TableInfo.equals compares name, columns, foreign keys and indices. The message prints
        // both shapes so a maintainer can see which column differs.
        if (!_infoFastApps.equals(_existingFastApps)) {
          // The message names the table and the entity class expected to map onto it.
          return new RoomOpenHelper.ValidationResult(false, "fast_apps(com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity).\n"
                  + " Expected:\n" + _infoFastApps + "\n"
                  + " Found:\n" + _existingFastApps);
        }
        final HashMap<String, TableInfo.Column> _columnsFastAppCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsFastAppCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastAppCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastAppCategory.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastAppCategory.put("serviceCategoryType", new TableInfo.Column("serviceCategoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastAppCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastAppCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastAppCategory = new TableInfo("fast_app_category", _columnsFastAppCategory, _foreignKeysFastAppCategory, _indicesFastAppCategory);
        final TableInfo _existingFastAppCategory = TableInfo.read(db, "fast_app_category");
        if (!_infoFastAppCategory.equals(_existingFastAppCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "fast_app_category(com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppCategoryEntity).\n"
                  + " Expected:\n" + _infoFastAppCategory + "\n"
                  + " Found:\n" + _existingFastAppCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsRapidApps = new HashMap<String, TableInfo.Column>(4);
        _columnsRapidApps.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The three flag columns are stored as INTEGER NOT NULL, so rows always carry a value for
        // each flag and never null.
        _columnsRapidApps.put("isCold", new TableInfo.Column("isCold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidApps.put("isRecommend", new TableInfo.Column("isRecommend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidApps.put("isDiy", new TableInfo.Column("isDiy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRapidApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRapidApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRapidApps = new TableInfo("rapid_apps", _columnsRapidApps, _foreignKeysRapidApps, _indicesRapidApps);
        final TableInfo _existingRapidApps = TableInfo.read(db, "rapid_apps");
        if (!_infoRapidApps.equals(_existingRapidApps)) {
          return new RoomOpenHelper.ValidationResult(false, "rapid_apps(com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidEntity).\n"
                  + " Expected:\n" + _infoRapidApps + "\n"
                  + " Found:\n" + _existingRapidApps);
        }
        final HashMap<String, TableInfo.Column> _columnsRapidAppsTime = new HashMap<String, TableInfo.Column>(2);
        _columnsRapidAppsTime.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // clickTime is stored as required TEXT rather than a numeric type, so any ordering on it
        // in SQL compares strings.
        _columnsRapidAppsTime.put("clickTime", new TableInfo.Column("clickTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRapidAppsTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRapidAppsTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRapidAppsTime = new TableInfo("rapid_apps_time", _columnsRapidAppsTime, _foreignKeysRapidAppsTime, _indicesRapidAppsTime);
        final TableInfo _existingRapidAppsTime = TableInfo.read(db, "rapid_apps_time");
        if (!_infoRapidAppsTime.equals(_existingRapidAppsTime)) {
          return new RoomOpenHelper.ValidationResult(false, "rapid_apps_time(com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidTimeEntity).\n"
                  + " Expected:\n" + _infoRapidAppsTime + "\n"
                  + " Found:\n" + _existingRapidAppsTime);
        }
        // Same twelve-column shape as fast_apps, but validated as a separate table with its own
        // entity.
        final HashMap<String, TableInfo.Column> _columnsRapidAppsNew = new HashMap<String, TableInfo.Column>(12);
        _columnsRapidAppsNew.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("picIconSmallUrl", new TableInfo.Column("picIconSmallUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("cornerMarkUrl", new TableInfo.Column("cornerMarkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("algoTraceId", new TableInfo.Column("algoTraceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("algoId", new TableInfo.Column("algoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("brief", new TableInfo.Column("brief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("adaptUserType", new TableInfo.Column("adaptUserType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("pState", new TableInfo.Column("pState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapidAppsNew.put("actionlist", new TableInfo.Column("actionlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRapidAppsNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRapidAppsNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRapidAppsNew = new TableInfo("rapid_apps_new", _columnsRapidAppsNew, _foreignKeysRapidAppsNew, _indicesRapidAppsNew);
        final TableInfo _existingRapidAppsNew = TableInfo.read(db, "rapid_apps_new");
        if (!_infoRapidAppsNew.equals(_existingRapidAppsNew)) {
          return new RoomOpenHelper.ValidationResult(false, "rapid_apps_new(com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity).\n"
                  + " Expected:\n" + _infoRapidAppsNew + "\n"
                  + " Found:\n" + _existingRapidAppsNew);
        }
        // Reached only when all five tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "029aaaf63c8d2389dd1078c1f9698123", "d7de4800137e5766f37f966ac5cde325");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required. The name may be null, which the SQLite open-helper API treats as an
    // in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The open callback built above receives the create, upgrade and open events from the helper
    // this configuration produces.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory carried in the Room configuration decides which SQLite implementation actually
    // opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public FastAppDao apps() {
    // Fast path with no locking once the DAO exists.
    if (_fastAppDao != null) {
      return _fastAppDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so that two threads racing past the first check still
        // share one DAO instance.
        if(_fastAppDao == null) {
          _fastAppDao = new FastAppDao_Impl(this);
        }
        return _fastAppDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fast_apps`");
      _db.execSQL("DELETE FROM `fast_app_category`");
      _db.execSQL("DELETE FROM `rapid_apps`");
      _db.execSQL("DELETE FROM `rapid_apps_time`");
      _db.execSQL("DELETE FROM `rapid_apps_new`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the deletes commit only when setTransactionSuccessful
      // was reached and otherwise roll back.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages into the main file before VACUUM. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no full-text shadow tables and no views depend on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created above. A table missing from this list would not
    // trigger change notifications for observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fast_apps","fast_app_category","rapid_apps","rapid_apps_time","rapid_apps_new");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations are offered between schema versions.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no automatic migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO implementation needs, so Room can check at build time that the
    // database was given each of them.
    _typeConvertersMap.put(FastAppDao.class, FastAppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}

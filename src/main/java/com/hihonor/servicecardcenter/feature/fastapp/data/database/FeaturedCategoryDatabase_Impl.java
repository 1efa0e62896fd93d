/*
 * Builds and checks the SQLite schema for two category tables and hands out their DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop and validate the
 * tables and pass lifecycle events on to registered callbacks. The configured open helper factory
 * then builds the real helper from it. onOpen stores the database and starts the invalidation
 * tracker, which watches both tables so DAO queries can see changes. DAOs are made lazily once per
 * database instance, and clearAllTables empties both tables in one transaction before
 * checkpointing and vacuuming.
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
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FeaturedCategoryDatabase_Impl extends FeaturedCategoryDatabase {
  /**
   * Set lazily by featuredShelfCategoryDao and volatile, so a DAO published by one thread is fully
   * visible to others that read it without the lock.
   */
  private volatile FeaturedShelfCategoryDao _featuredShelfCategoryDao;

  private volatile FeaturedServiceCategoryDao _featuredServiceCategoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the version stored in the file to decide whether migrations run.
    // The two strings after the delegate are the identity hash and the legacy hash, which are
    // checked against room_master_table on open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In both tables the code column is a TEXT NOT NULL primary key, so there is one row per
        // code. categoryType is the only INTEGER column, and all other columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featured_shelf_category` (`shelfCategoryCode` TEXT NOT NULL, `categoryType` INTEGER, `enableStatus` TEXT, `iconFeaturedServiceList` TEXT, `listingFeaturedServiceList` TEXT, `shelfCategoryDisplayName` TEXT, `shelfCategoryName` TEXT, `shelfCategoryType` TEXT, `shelfType` TEXT, `weight` TEXT, PRIMARY KEY(`shelfCategoryCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featured_service_category` (`serviceCategoryCode` TEXT NOT NULL, `categoryType` INTEGER, `serviceCategoryName` TEXT, `serviceCategoryType` TEXT, `featuredServiceList` TEXT, PRIMARY KEY(`serviceCategoryCode`))");
        // room_master_table keeps a single row whose hash lets a later open detect that the
        // on-disk schema differs. INSERT OR REPLACE overwrites that row instead of adding a second
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '558d82bb235c2d8685b47704bf425fbb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped, and each registered callback is then told of the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `featured_shelf_category`");
        _db.execSQL("DROP TABLE IF EXISTS `featured_service_category`");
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
        // The handle is stored and change tracking started before user callbacks run, so callbacks
        // see a fully initialized database.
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
        // Room's FTS sync triggers are removed before any migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFeaturedShelfCategory = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, declared type, not-null flag, primary-key position (1 for the
        // key, 0 otherwise), default value and origin. They must match the CREATE TABLE statement
        // above, or validation fails.
        _columnsFeaturedShelfCategory.put("shelfCategoryCode", new TableInfo.Column("shelfCategoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("enableStatus", new TableInfo.Column("enableStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("iconFeaturedServiceList", new TableInfo.Column("iconFeaturedServiceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("listingFeaturedServiceList", new TableInfo.Column("listingFeaturedServiceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("shelfCategoryDisplayName", new TableInfo.Column("shelfCategoryDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("shelfCategoryName", new TableInfo.Column("shelfCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("shelfCategoryType", new TableInfo.Column("shelfCategoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("shelfType", new TableInfo.Column("shelfType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedShelfCategory.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedShelfCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedShelfCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedShelfCategory = new TableInfo("featured_shelf_category", _columnsFeaturedShelfCategory, _foreignKeysFeaturedShelfCategory, _indicesFeaturedShelfCategory);
        // Reads the live table definition from SQLite. Any difference in columns, foreign keys or
        // indices makes equals false, and the result is reported invalid with the expected and
        // found descriptions.
        final TableInfo _existingFeaturedShelfCategory = TableInfo.read(_db, "featured_shelf_category");
        if (!_infoFeaturedShelfCategory.equals(_existingFeaturedShelfCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "featured_shelf_category(com.hihonor.servicecardcenter.feature.fastapp.data.model.ShelfCategory).\n"
                  + " Expected:\n" + _infoFeaturedShelfCategory + "\n"
                  + " Found:\n" + _existingFeaturedShelfCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsFeaturedServiceCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsFeaturedServiceCategory.put("serviceCategoryCode", new TableInfo.Column("serviceCategoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedServiceCategory.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedServiceCategory.put("serviceCategoryName", new TableInfo.Column("serviceCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedServiceCategory.put("serviceCategoryType", new TableInfo.Column("serviceCategoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedServiceCategory.put("featuredServiceList", new TableInfo.Column("featuredServiceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedServiceCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedServiceCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedServiceCategory = new TableInfo("featured_service_category", _columnsFeaturedServiceCategory, _foreignKeysFeaturedServiceCategory, _indicesFeaturedServiceCategory);
        final TableInfo _existingFeaturedServiceCategory = TableInfo.read(_db, "featured_service_category");
        if (!_infoFeaturedServiceCategory.equals(_existingFeaturedServiceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "featured_service_category(com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory).\n"
                  + " Expected:\n" + _infoFeaturedServiceCategory + "\n"
                  + " Found:\n" + _existingFeaturedServiceCategory);
        }
        // Reached only when both tables match. The shelf table is checked first, so if both
        // differ, only the shelf table is reported.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "558d82bb235c2d8685b47704bf425fbb", "330a72390cae18f60d650e941e251e72");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before the SQLite configuration is built. A null name, in
    // contrast, is passed through, which SQLite open helpers treat as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags leave the no-backup directory and data loss on corruption recovery
    // turned off.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the two named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "featured_shelf_category","featured_service_category");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since deleting and
    // VACUUM are disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure partway through leaves neither table
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `featured_shelf_category`");
      _db.execSQL("DELETE FROM `featured_service_category`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed delete, and rolls back when
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      // A full WAL checkpoint moves committed pages into the main file before VACUUM compacts it.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FeaturedShelfCategoryDao featuredShelfCategoryDao() {
    // Double-checked locking: the volatile read lets the fast path skip the lock once the DAO is
    // set, and the second check inside the lock stops two threads from each creating one.
    if (_featuredShelfCategoryDao != null) {
      return _featuredShelfCategoryDao;
    } else {
      synchronized(this) {
        if(_featuredShelfCategoryDao == null) {
          _featuredShelfCategoryDao = new FeaturedShelfCategoryDao_Impl(this);
        }
        return _featuredShelfCategoryDao;
      }
    }
  }

  @Override
  public FeaturedServiceCategoryDao featuredServiceCategoryDao() {
    // Same lazy, one-instance creation as the shelf DAO, guarded by the same lock on this
    // database.
    if (_featuredServiceCategoryDao != null) {
      return _featuredServiceCategoryDao;
    } else {
      synchronized(this) {
        if(_featuredServiceCategoryDao == null) {
          _featuredServiceCategoryDao = new FeaturedServiceCategoryDao_Impl(this);
        }
        return _featuredServiceCategoryDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, which matches the empty required-spec set returned below.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converter classes it needs, and Room checks these against the
    // converters supplied to the builder.
    _typeConvertersMap.put(FeaturedShelfCategoryDao.class, FeaturedShelfCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeaturedServiceCategoryDao.class, FeaturedServiceCategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}

package com.hihonor.servicecardcenter.uniteshelf.data.database;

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

/**
 * Room implementation of UniteShelfDatabase (written by hand: this build runs no annotation
 * processor). Tables follow the four entities; unite_category and unite_category_service match the
 * tables UniteDaoMigration creates on the 1-to-2 upgrade.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UniteShelfDatabase_Impl extends UniteShelfDatabase {
  private volatile UniteShelfDao _uniteShelfDao;

  private volatile UniteCategoryDao _uniteCategoryDao;

  private volatile UniteCategoryServiceDao _uniteCategoryServiceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `unite_shelf_category` (`categoryCode` TEXT NOT NULL, `flag` TEXT NOT NULL, `bizDomain` TEXT NOT NULL, `category` TEXT, `extend` TEXT, `services` TEXT, PRIMARY KEY(`categoryCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unite_shelf_sub_categories` (`subCategoryCode` TEXT NOT NULL, `subCategory` TEXT, `flag` TEXT NOT NULL, `bizDomain` TEXT NOT NULL, `categoryCode` TEXT, `services` TEXT, PRIMARY KEY(`subCategoryCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unite_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bizDomain` TEXT NOT NULL, `flag` TEXT, `category` TEXT, `extend` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unite_category_service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bizDomain` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `serviceModel` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a584e6c9927b893944be0f2bac75728')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `unite_shelf_category`");
        db.execSQL("DROP TABLE IF EXISTS `unite_shelf_sub_categories`");
        db.execSQL("DROP TABLE IF EXISTS `unite_category`");
        db.execSQL("DROP TABLE IF EXISTS `unite_category_service`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUniteShelfCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsUniteShelfCategory.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfCategory.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfCategory.put("bizDomain", new TableInfo.Column("bizDomain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfCategory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfCategory.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfCategory.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniteShelfCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniteShelfCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniteShelfCategory = new TableInfo("unite_shelf_category", _columnsUniteShelfCategory, _foreignKeysUniteShelfCategory, _indicesUniteShelfCategory);
        final TableInfo _existingUniteShelfCategory = TableInfo.read(db, "unite_shelf_category");
        if (!_infoUniteShelfCategory.equals(_existingUniteShelfCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "unite_shelf_category(com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfCategoryEntity).\n"
                  + " Expected:\n" + _infoUniteShelfCategory + "\n"
                  + " Found:\n" + _existingUniteShelfCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsUniteShelfSubCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsUniteShelfSubCategories.put("subCategoryCode", new TableInfo.Column("subCategoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfSubCategories.put("subCategory", new TableInfo.Column("subCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfSubCategories.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfSubCategories.put("bizDomain", new TableInfo.Column("bizDomain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfSubCategories.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteShelfSubCategories.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniteShelfSubCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniteShelfSubCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniteShelfSubCategories = new TableInfo("unite_shelf_sub_categories", _columnsUniteShelfSubCategories, _foreignKeysUniteShelfSubCategories, _indicesUniteShelfSubCategories);
        final TableInfo _existingUniteShelfSubCategories = TableInfo.read(db, "unite_shelf_sub_categories");
        if (!_infoUniteShelfSubCategories.equals(_existingUniteShelfSubCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "unite_shelf_sub_categories(com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfSubCategoryEntity).\n"
                  + " Expected:\n" + _infoUniteShelfSubCategories + "\n"
                  + " Found:\n" + _existingUniteShelfSubCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsUniteCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsUniteCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteCategory.put("bizDomain", new TableInfo.Column("bizDomain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteCategory.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteCategory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteCategory.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniteCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniteCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniteCategory = new TableInfo("unite_category", _columnsUniteCategory, _foreignKeysUniteCategory, _indicesUniteCategory);
        final TableInfo _existingUniteCategory = TableInfo.read(db, "unite_category");
        if (!_infoUniteCategory.equals(_existingUniteCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "unite_category(com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryEntity).\n"
                  + " Expected:\n" + _infoUniteCategory + "\n"
                  + " Found:\n" + _existingUniteCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsUniteCategoryService = new HashMap<String, TableInfo.Column>(4);
        _columnsUniteCategoryService.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteCategoryService.put("bizDomain", new TableInfo.Column("bizDomain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteCategoryService.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniteCategoryService.put("serviceModel", new TableInfo.Column("serviceModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniteCategoryService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniteCategoryService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniteCategoryService = new TableInfo("unite_category_service", _columnsUniteCategoryService, _foreignKeysUniteCategoryService, _indicesUniteCategoryService);
        final TableInfo _existingUniteCategoryService = TableInfo.read(db, "unite_category_service");
        if (!_infoUniteCategoryService.equals(_existingUniteCategoryService)) {
          return new RoomOpenHelper.ValidationResult(false, "unite_category_service(com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryServiceEntity).\n"
                  + " Expected:\n" + _infoUniteCategoryService + "\n"
                  + " Found:\n" + _existingUniteCategoryService);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0a584e6c9927b893944be0f2bac75728", "0a584e6c9927b893944be0f2bac75728");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unite_shelf_category","unite_shelf_sub_categories","unite_category","unite_category_service");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `unite_shelf_category`");
      _db.execSQL("DELETE FROM `unite_shelf_sub_categories`");
      _db.execSQL("DELETE FROM `unite_category`");
      _db.execSQL("DELETE FROM `unite_category_service`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UniteShelfDao.class, UniteShelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniteCategoryDao.class, UniteCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniteCategoryServiceDao.class, UniteCategoryServiceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public UniteShelfDao getUniteShelfDao() {
    if (_uniteShelfDao != null) {
      return _uniteShelfDao;
    } else {
      synchronized(this) {
        if(_uniteShelfDao == null) {
          _uniteShelfDao = new UniteShelfDao_Impl(this);
        }
        return _uniteShelfDao;
      }
    }
  }

  @Override
  public UniteCategoryDao getUniteCategoryDao() {
    if (_uniteCategoryDao != null) {
      return _uniteCategoryDao;
    } else {
      synchronized(this) {
        if(_uniteCategoryDao == null) {
          _uniteCategoryDao = new UniteCategoryDao_Impl(this);
        }
        return _uniteCategoryDao;
      }
    }
  }

  @Override
  public UniteCategoryServiceDao getUniteServiceDao() {
    if (_uniteCategoryServiceDao != null) {
      return _uniteCategoryServiceDao;
    } else {
      synchronized(this) {
        if(_uniteCategoryServiceDao == null) {
          _uniteCategoryServiceDao = new UniteCategoryServiceDao_Impl(this);
        }
        return _uniteCategoryServiceDao;
      }
    }
  }
}

package com.hihonor.servicecardcenter.data;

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
 * Room implementation of AreaListDatabase (written by hand: this build runs no annotation
 * processor). Tables follow AreaListEntity and PresetSpaceEntity; PresetSpaceList matches the
 * table PresetSpaceMigration creates on the 1-to-2 upgrade.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaListDatabase_Impl extends AreaListDatabase {
  private volatile AreaListDao _areaListDao;

  private volatile PresetSpaceDao _presetSpaceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `areaList` (`areaCode` TEXT NOT NULL, `areaDesc` TEXT, `appId` TEXT, `spaceInfos` TEXT, PRIMARY KEY(`areaCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PresetSpaceList` (`presetSpaceCode` TEXT NOT NULL, `configs` TEXT, PRIMARY KEY(`presetSpaceCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d1c5bc06ea6146c89dcbba131e6fe04')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `areaList`");
        db.execSQL("DROP TABLE IF EXISTS `PresetSpaceList`");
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
        final HashMap<String, TableInfo.Column> _columnsAreaList = new HashMap<String, TableInfo.Column>(4);
        _columnsAreaList.put("areaCode", new TableInfo.Column("areaCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaList.put("areaDesc", new TableInfo.Column("areaDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaList.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaList.put("spaceInfos", new TableInfo.Column("spaceInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaList = new TableInfo("areaList", _columnsAreaList, _foreignKeysAreaList, _indicesAreaList);
        final TableInfo _existingAreaList = TableInfo.read(db, "areaList");
        if (!_infoAreaList.equals(_existingAreaList)) {
          return new RoomOpenHelper.ValidationResult(false, "areaList(com.hihonor.servicecardcenter.data.AreaListEntity).\n"
                  + " Expected:\n" + _infoAreaList + "\n"
                  + " Found:\n" + _existingAreaList);
        }
        final HashMap<String, TableInfo.Column> _columnsPresetSpaceList = new HashMap<String, TableInfo.Column>(2);
        _columnsPresetSpaceList.put("presetSpaceCode", new TableInfo.Column("presetSpaceCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPresetSpaceList.put("configs", new TableInfo.Column("configs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresetSpaceList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPresetSpaceList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPresetSpaceList = new TableInfo("PresetSpaceList", _columnsPresetSpaceList, _foreignKeysPresetSpaceList, _indicesPresetSpaceList);
        final TableInfo _existingPresetSpaceList = TableInfo.read(db, "PresetSpaceList");
        if (!_infoPresetSpaceList.equals(_existingPresetSpaceList)) {
          return new RoomOpenHelper.ValidationResult(false, "PresetSpaceList(com.hihonor.servicecardcenter.data.PresetSpaceEntity).\n"
                  + " Expected:\n" + _infoPresetSpaceList + "\n"
                  + " Found:\n" + _existingPresetSpaceList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4d1c5bc06ea6146c89dcbba131e6fe04", "4d1c5bc06ea6146c89dcbba131e6fe04");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "areaList","PresetSpaceList");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `areaList`");
      _db.execSQL("DELETE FROM `PresetSpaceList`");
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
    _typeConvertersMap.put(AreaListDao.class, AreaListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PresetSpaceDao.class, PresetSpaceDao_Impl.getRequiredConverters());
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
  public AreaListDao areaList() {
    if (_areaListDao != null) {
      return _areaListDao;
    } else {
      synchronized(this) {
        if(_areaListDao == null) {
          _areaListDao = new AreaListDao_Impl(this);
        }
        return _areaListDao;
      }
    }
  }

  @Override
  public PresetSpaceDao presetSpaceList() {
    if (_presetSpaceDao != null) {
      return _presetSpaceDao;
    } else {
      synchronized(this) {
        if(_presetSpaceDao == null) {
          _presetSpaceDao = new PresetSpaceDao_Impl(this);
        }
        return _presetSpaceDao;
      }
    }
  }
}

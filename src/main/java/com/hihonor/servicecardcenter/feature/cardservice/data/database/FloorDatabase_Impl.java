package com.hihonor.servicecardcenter.feature.cardservice.data.database;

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
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

public final class FloorDatabase_Impl extends FloorDatabase {
  private volatile FloorDao _floorDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash written in createAllTables must stay equal to the first hash passed to
    // this helper. Version 2 and that hash describe the floors schema below.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // This definition must agree with the columns checked in onValidateSchema. If they differ,
        // opening an existing database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `floors` (`floorId` TEXT NOT NULL, `floorTitle` TEXT, `state` TEXT, PRIMARY KEY(`floorId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5386bc1e441109ce09e12ea868771085')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only floors is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `floors`");
        if (mCallbacks != null) {
          // Each registered callback is told of the destructive migration.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          // Each registered callback is told the database was created.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before callbacks run, so
        // onOpen callbacks see a ready database.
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
        final HashMap<String, TableInfo.Column> _columnsFloors = new HashMap<String, TableInfo.Column>(3);
        // floorId is marked not-null and primary key position 1. The other two columns are
        // nullable and not part of the key, matching the CREATE TABLE statement exactly.
        _columnsFloors.put("floorId", new TableInfo.Column("floorId", "TEXT", true, 1, null, 1));
        _columnsFloors.put("floorTitle", new TableInfo.Column("floorTitle", "TEXT", false, 0, null, 1));
        _columnsFloors.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFloors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFloors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFloors = new TableInfo("floors", _columnsFloors, _foreignKeysFloors, _indicesFloors);
        final TableInfo _existingFloors = TableInfo.read(db, "floors");
        // On mismatch, the result carries both the expected and the found table description so the
        // difference can be read from the message.
        if (! _infoFloors.equals(_existingFloors)) {
          return new RoomOpenHelper.ValidationResult(false, "floors(com.hihonor.servicecardcenter.feature.cardservice.data.database.model.FloorEntity).\n"
                  + " Expected:\n" + _infoFloors + "\n"
                  + " Found:\n" + _existingFloors);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5386bc1e441109ce09e12ea868771085", "8af68c7d2ac9ce975ca384604d857a6f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "floors");
  }

  @Override
  public void clearAllTables() {
    // This blocking delete must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `floors`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, after the transaction has ended, even if the DELETE threw.
      // VACUUM runs only when WAL is off.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FloorDao floors() {
    // Double-checked lazy creation: the volatile field lets the unsynchronised fast path see a
    // fully built DAO, and only one instance is ever created per database.
    if (_floorDao != null) {
      return _floorDao;
    } else {
      synchronized(this) {
        if(_floorDao == null) {
          _floorDao = new FloorDao_Impl(this);
        }
        return _floorDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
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
    // FloorDao needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(FloorDao.class, FloorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}

package com.hihonor.servicecardcenter.feature.express.data.database.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.hihonor.servicecardcenter.feature.express.data.database.dao.IRemindPhoneDao;
import com.hihonor.servicecardcenter.feature.express.data.database.dao.IRemindPhoneDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database with a single table, remindPhone. Its one TEXT column is also the primary key, so
 * each value is stored at most once and can never be null.
 */
public final class RemindPhoneDb_Impl extends RemindPhoneDb {
  private volatile IRemindPhoneDao _iRemindPhoneDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema version is 1. The two hash strings after the delegate are checked against the row
    // stored in room_master_table to decide whether the database on disk matches this schema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remindPhone` (`remindPhone` TEXT NOT NULL, PRIMARY KEY(`remindPhone`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so running table creation again
        // overwrites the stored hash instead of failing on the key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04ad11e2c4eaf683f5ad13b74c3091f2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `remindPhone`");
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
        // mDatabase is assigned before the invalidation tracker is set up and before callbacks
        // run, so listeners always see the opened database.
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
        // This expected shape must match the CREATE statement above column for column. If one
        // changes without the other, validation fails with the Expected/Found message.
        final HashMap<String, TableInfo.Column> _columnsRemindPhone = new HashMap<String, TableInfo.Column>(1);
        _columnsRemindPhone.put("remindPhone", new TableInfo.Column("remindPhone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemindPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemindPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemindPhone = new TableInfo("remindPhone", _columnsRemindPhone, _foreignKeysRemindPhone, _indicesRemindPhone);
        final TableInfo _existingRemindPhone = TableInfo.read(_db, "remindPhone");
        if (! _infoRemindPhone.equals(_existingRemindPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "remindPhone(com.hihonor.servicecardcenter.feature.express.data.database.enetity.RemindPhoneEntity).\n"
                  + " Expected:\n" + _infoRemindPhone + "\n"
                  + " Found:\n" + _existingRemindPhone);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "04ad11e2c4eaf683f5ad13b74c3091f2", "79d964cbd776244d9e28b6f66d8dbb0b");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Checked only after the open helper is built and before the factory receives it. A null
    // context stops here with IllegalArgumentException.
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
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only remindPhone is tracked. With no shadow or view tables, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "remindPhone");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `remindPhone`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the DELETE throws. The checkpoint and VACUUM then shrink the
      // file. VACUUM is skipped while an outer transaction is still open, because SQLite rejects
      // it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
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
    _typeConvertersMap.put(IRemindPhoneDao.class, IRemindPhoneDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IRemindPhoneDao getRemindPhoneDao() {
    // Lazy creation: the volatile read lets later calls skip the lock, and the second check under
    // the lock keeps a single DAO per database instance.
    if (_iRemindPhoneDao != null) {
      return _iRemindPhoneDao;
    } else {
      synchronized(this) {
        if(_iRemindPhoneDao == null) {
          _iRemindPhoneDao = new IRemindPhoneDao_Impl(this);
        }
        return _iRemindPhoneDao;
      }
    }
  }
}

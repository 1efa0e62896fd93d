/*
 * Backs the privacy-record database with Room: it builds the SQLite open helper whose delegate
 * creates, drops, validates and opens the single privacy_record table, and it hands out one shared
 * DAO. The helper from createOpenHelper has to open the database before anything else works,
 * because onOpen stores the opened database and starts the invalidation tracker that
 * createInvalidationTracker sets up to watch only privacy_record. The schema is version 2 and
 * lists no automatic migrations. Validation compares the live table against the expected columns
 * and rejects any mismatch.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AmsDao;
import unnamed.PrivacyRecordDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class PrivacyCtrlDb_Impl extends PrivacyCtrlDb {
  /**
   * Created lazily by amsDao. It is volatile so that the unlocked first read in amsDao sees a
   * fully built instance published by another thread.
   */
  public volatile PrivacyRecordDao _privacyRecordDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version. The first string after the delegate must equal the hash that
    // createAllTables writes into room_master_table, so Room can tell whether the file on disk
    // matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only accountId and id are NOT NULL. AUTOINCREMENT makes SQLite never reuse an id, even
        // after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_record` (`type` TEXT, `jsonResult` TEXT, `saveTime` INTEGER, `signStatus` INTEGER, `accountId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, however often tables are
        // created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88a107adba63dccd5b511f7fb331271a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `privacy_record`");
        // Callbacks learn of the destructive migration only after the table is gone.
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
        // The database must be stored before the tracker is initialised and before callbacks run,
        // so both can already use it.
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
        // This must mirror the CREATE statement. notNull is true only for accountId and id, and
        // primary-key position 1 belongs only to id. If the two drift apart, validation fails on
        // every open.
        final HashMap<String, TableInfo.Column> _columnsPrivacyRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsPrivacyRecord.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyRecord.put("jsonResult", new TableInfo.Column("jsonResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyRecord.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyRecord.put("signStatus", new TableInfo.Column("signStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyRecord.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacyRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacyRecord = new TableInfo("privacy_record", _columnsPrivacyRecord, _foreignKeysPrivacyRecord, _indicesPrivacyRecord);
        final TableInfo _existingPrivacyRecord = TableInfo.read(_db, "privacy_record");
        // A mismatch yields an invalid result that carries both table descriptions, and opening
        // the database then fails with that message.
        if (!_infoPrivacyRecord.equals(_existingPrivacyRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "privacy_record(com.hihonor.servicecardcenter.feature.privacyprotocol.domain.model.PrivacyBean).\n"
                  + " Expected:\n" + _infoPrivacyRecord + "\n"
                  + " Found:\n" + _existingPrivacyRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "88a107adba63dccd5b511f7fb331271a", "612446f58cb5e6c3fe4364c85a1092fd");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked before the helper is built, so a bad configuration fails here rather
    // than on first query.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so only writes to privacy_record trigger
    // invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "privacy_record");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so that it commits all at once or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `privacy_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM follows only when no outer
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AmsDao is registered with an empty list, so no type converters have to be supplied for it.
    _typeConvertersMap.put(AmsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With an empty list, any version change has to come from other migrations or from
    // dropAllTables.
    return Arrays.asList();
  }

  @Override
  public AmsDao amsDao() {
    // This is double-checked locking. The unlocked check serves the common case, and the second
    // check inside the lock makes two racing threads build only one PrivacyRecordDao, which is
    // returned as the AmsDao.
    if (_privacyRecordDao != null) {
      return _privacyRecordDao;
    } else {
      synchronized(this) {
        if(_privacyRecordDao == null) {
          _privacyRecordDao = new PrivacyRecordDao(this);
        }
        return _privacyRecordDao;
      }
    }
  }
}

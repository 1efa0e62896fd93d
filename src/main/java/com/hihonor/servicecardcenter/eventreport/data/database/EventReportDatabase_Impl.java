/*
 * Room database implementation with one table, event_report, keyed by an integer timeStamp and
 * holding non-null deviceInfo and paramInfo text columns. createOpenHelper builds a RoomOpenHelper
 * delegate whose callbacks create, drop, open and validate that table, then passes it to the
 * configured helper factory. The delegate also writes an identity hash into room_master_table, and
 * RoomOpenHelper checks that value on open. The remaining overrides give Room what it needs at
 * runtime: the table to track for invalidation, no auto-migrations, and one lazily built DAO
 * shared by all callers.
 */
package com.hihonor.servicecardcenter.eventreport.data.database;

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

import unnamed.EventReportDao2;
import unnamed.EventReportDao2Impl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class EventReportDatabase_Impl extends EventReportDatabase {
  /**
   * Volatile so the unlocked read in eventReportDao sees a fully built DAO; it stays null until
   * first requested.
   */
  public volatile EventReportDao2Impl _eventReportDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version that Room compares against the stored database version when
    // deciding on migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_report` (`timeStamp` INTEGER NOT NULL, `deviceInfo` TEXT NOT NULL, `paramInfo` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which must match the hash passed to RoomOpenHelper below
        // for the database to open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52760ca8dde4d9b2cc485241c4ad70f6')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `event_report`");
        // Registered callbacks are told that existing data was discarded; with no callbacks the
        // loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before the user callbacks
        // run, so queries those callbacks make are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEventReport = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, type, not-null, primary-key position and default. Only timeStamp
        // sits at key position 1; the text columns use 0.
        _columnsEventReport.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventReport.put("deviceInfo", new TableInfo.Column("deviceInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventReport.put("paramInfo", new TableInfo.Column("paramInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventReport = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesEventReport = new HashSet(0);
        final TableInfo _infoEventReport = new TableInfo("event_report", _columnsEventReport, _foreignKeysEventReport, _indicesEventReport);
        final TableInfo _existingEventReport = TableInfo.read(_db, "event_report");
        // Any difference in columns, foreign keys or indices yields an invalid result whose
        // message lists the expected and found layouts. A missing paramInfo column is one example.
        if (!_infoEventReport.equals(_existingEventReport)) {
          return new RoomOpenHelper.ValidationResult(false, "event_report(com.hihonor.servicecardcenter.eventreport.data.database.model.EventReportEntity).\n"
                  + " Expected:\n" + _infoEventReport + "\n"
                  + " Found:\n" + _existingEventReport);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "52760ca8dde4d9b2cc485241c4ad70f6", "a22e92e6eb9f640364d567de4470a08b");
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
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only event_report is watched; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_report");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, because the delete, the checkpoint and VACUUM all
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `event_report`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the checkpoint follows even when the delete fails. VACUUM is
      // skipped while an outer transaction is still open, because SQLite cannot vacuum inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO type needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(EventReportDao2.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so an empty list is returned, and the method below requires no
    // specs.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final EventReportDao2 eventReportDao() {
    // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
    // null test inside the lock stops concurrent first callers from building two instances.
    if (_eventReportDao != null) {
      return _eventReportDao;
    } else {
      synchronized(this) {
        if(_eventReportDao == null) {
          _eventReportDao = new EventReportDao2Impl(this);
        }
        return _eventReportDao;
      }
    }
  }
}

/*
 * Implements the Room database for two tables: launcher_dialog_config, keyed by popId with
 * nullable text columns, and launcher_dialog_shown, keyed by popId with a date and a pop count.
 * createOpenHelper wraps a schema-version-2 delegate that creates, drops, validates and opens
 * those tables, and onOpen stores the connection and starts invalidation tracking.
 * createInvalidationTracker names the same two tables so that writes to either can be observed.
 * Each DAO accessor lazily builds one shared instance under double-checked locking. clearAllTables
 * empties both tables in one transaction.
 */
package com.hihonor.servicecardcenter.appconfig.data.database;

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

import unnamed.DialogConfigDao;
import unnamed.DialogConfigDao_Impl;
import unnamed.DialogShownDao;
import unnamed.DialogShownDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogConfigDataBase_Impl extends DialogConfigDataBase {
  // Volatile so that an instance published inside the synchronized block is visible to threads
  // reading it on the unlocked fast path.
  public volatile DialogConfigDao_Impl dialogConfigDao;

  public volatile DialogShownDaoImpl dialogShownDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version. The two trailing strings are the expected
    // identity hash and a legacy hash, which RoomOpenHelper checks against room_master_table when
    // opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Every column except popId is nullable TEXT. Any type or nullability change here must be
        // mirrored in onValidateSchema, or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `launcher_dialog_config` (`popId` TEXT NOT NULL, `popName` TEXT, `popType` TEXT, `popApp` TEXT, `popMainSlogan` TEXT, `popSubSlogan` TEXT, `popMaxNum` TEXT, `popMinTimeInterval` TEXT, `popTime` TEXT, `judgeRecentService` TEXT, `cardInfoJson` TEXT, `abtestExpRule` TEXT, PRIMARY KEY(`popId`))");
        // showDialogDate and poppedNum are NOT NULL, so every insert must supply them; poppedNum
        // is the only INTEGER column in either table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `launcher_dialog_shown` (`popId` TEXT NOT NULL, `popName` TEXT, `showDialogDate` TEXT NOT NULL, `poppedNum` INTEGER NOT NULL, PRIMARY KEY(`popId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // With a fixed id and INSERT OR REPLACE, the table keeps a single row that is overwritten
        // on recreation. Its value must equal the identity hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7967e2c89e4066df48eb95e2c001d30c')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Runs when the schema is recreated instead of migrated. room_master_table is kept, and
        // callbacks are notified only after both tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `launcher_dialog_config`");
        db.execSQL("DROP TABLE IF EXISTS `launcher_dialog_shown`");
        // mCallbacks is null when no callbacks were registered, hence the guard here and in
        // onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised so that both use this connection;
        // user callbacks run last and see a fully initialised database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before migrating. No table here is FTS, which
        // matches the empty shadow-table map in createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch returns an invalid result carrying both descriptions,
        // and Room reports that as an error instead of using a wrong schema.
        final HashMap<String, TableInfo.Column> _columnsLauncherDialogConfig = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, type, notNull, primary-key position (1 for the first key column,
        // 0 when not in the key), default and origin. For example, popId is TEXT, notNull true,
        // position 1, matching its CREATE TABLE clause.
        _columnsLauncherDialogConfig.put("popId", new TableInfo.Column("popId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("popName", new TableInfo.Column("popName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("popType", new TableInfo.Column("popType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("popApp", new TableInfo.Column("popApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("popMainSlogan", new TableInfo.Column("popMainSlogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("popSubSlogan", new TableInfo.Column("popSubSlogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("popMaxNum", new TableInfo.Column("popMaxNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("popMinTimeInterval", new TableInfo.Column("popMinTimeInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("popTime", new TableInfo.Column("popTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("judgeRecentService", new TableInfo.Column("judgeRecentService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("cardInfoJson", new TableInfo.Column("cardInfoJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogConfig.put("abtestExpRule", new TableInfo.Column("abtestExpRule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLauncherDialogConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLauncherDialogConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLauncherDialogConfig = new TableInfo("launcher_dialog_config", _columnsLauncherDialogConfig, _foreignKeysLauncherDialogConfig, _indicesLauncherDialogConfig);
        final TableInfo _existingLauncherDialogConfig = TableInfo.read(db, "launcher_dialog_config");
        // A missing table reads back with no columns, so it fails this check as well.
        if (!_infoLauncherDialogConfig.equals(_existingLauncherDialogConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "launcher_dialog_config(com.hihonor.servicecardcenter.appconfig.data.database.model.DialogConfigEntity).\n"
                  + " Expected:\n" + _infoLauncherDialogConfig + "\n"
                  + " Found:\n" + _existingLauncherDialogConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsLauncherDialogShown = new HashMap<String, TableInfo.Column>(4);
        _columnsLauncherDialogShown.put("popId", new TableInfo.Column("popId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogShown.put("popName", new TableInfo.Column("popName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true here mirrors the NOT NULL on showDialogDate and poppedNum in
        // createAllTables.
        _columnsLauncherDialogShown.put("showDialogDate", new TableInfo.Column("showDialogDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLauncherDialogShown.put("poppedNum", new TableInfo.Column("poppedNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLauncherDialogShown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLauncherDialogShown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLauncherDialogShown = new TableInfo("launcher_dialog_shown", _columnsLauncherDialogShown, _foreignKeysLauncherDialogShown, _indicesLauncherDialogShown);
        final TableInfo _existingLauncherDialogShown = TableInfo.read(db, "launcher_dialog_shown");
        if (!_infoLauncherDialogShown.equals(_existingLauncherDialogShown)) {
          return new RoomOpenHelper.ValidationResult(false, "launcher_dialog_shown(com.hihonor.servicecardcenter.appconfig.data.database.model.DialogShownEntity).\n"
                  + " Expected:\n" + _infoLauncherDialogShown + "\n"
                  + " Found:\n" + _existingLauncherDialogShown);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7967e2c89e4066df48eb95e2c001d30c", "6738980b12fe7796fb3f12f248ac31b1");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is required; a null name is allowed and gives an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory in the configuration decides which SQLite helper implementation backs this
    // database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Has no views or FTS tables, so both maps are empty and only the two named tables are
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "launcher_dialog_config","launcher_dialog_shown");
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, endTransaction runs without the
      // success mark and neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `launcher_dialog_config`");
      _db.execSQL("DELETE FROM `launcher_dialog_shown`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. The checkpoint folds the write-ahead log back into the main
      // file, and VACUUM, which cannot run inside a transaction, is attempted only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs type converters, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DialogConfigDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DialogShownDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations returns an empty list, so no
    // automatic migration path is supplied here.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final DialogConfigDao dialogConfigDao() {
    // The unlocked read avoids locking once the DAO exists. The re-check under the lock ensures
    // racing threads create only one DialogConfigDao_Impl per database.
    if (dialogConfigDao != null) {
      return dialogConfigDao;
    } else {
      synchronized(this) {
        if(dialogConfigDao == null) {
          dialogConfigDao = new DialogConfigDao_Impl(this);
        }
        return dialogConfigDao;
      }
    }
  }

  @Override
  public final DialogShownDao dialogShownDao() {
    // Same double-checked pattern as dialogConfigDao, yielding one DialogShownDaoImpl per
    // database.
    if (dialogShownDao != null) {
      return dialogShownDao;
    } else {
      synchronized(this) {
        if(dialogShownDao == null) {
          dialogShownDao = new DialogShownDaoImpl(this);
        }
        return dialogShownDao;
      }
    }
  }
}

/*
 * Defines a second Room database with the same recent_card_services table as
 * CardServiceListDb_Impl, at schema version 1. createOpenHelper gives the configured
 * SupportSQLiteOpenHelper a delegate that builds the table and master row, drops it on destructive
 * migration, validates its shape after migrations and records the open connection. Writes go
 * through the DAO returned by getCardListDao. The invalidation tracker from
 * createInvalidationTracker turns those writes into change notices for this one table.
 * clearAllTables wipes all rows in one transaction and then compacts the file.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class CardServiceListExternalDb_Impl extends CardServiceListExternalDb {
  /**
   * Holds the single DAO for this object; volatile so the unlocked read in getCardListDao sees
   * only a fully built DAO.
   */
  private volatile ICardServiceListExternalDao _iCardServiceListExternalDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 here, even though the table and both hashes equal those in CardServiceListDb_Impl
    // at version 2. On open, the hashes are checked against room_master_table and the version
    // against the version stored in the file.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_card_services` (`serviceId` TEXT NOT NULL, `locate` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `pageId` TEXT NOT NULL, `type` INTEGER, `nativeServiceType` TEXT, `size` TEXT, `serviceName` TEXT, `brief` TEXT, `showImgUrl` TEXT, `showPackageName` TEXT, `showClassName` TEXT, `showUrl` TEXT, `versionCode` TEXT, `rpkDownloadUrl` TEXT, `minPlatformVersion` TEXT, `cardName` TEXT, `appName` TEXT, `recallType` INTEGER, `pState` TEXT, `clickTime` INTEGER, `resource` TEXT, PRIMARY KEY(`serviceId`))");
        // Room's bookkeeping table; RoomOpenHelper reads the stored hash from it on each open to
        // confirm the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This is a single row under a fixed id, replaced rather than duplicated on repeat runs.
        // The hash text equals the first hash string given to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c84769af340881385078415bb860addc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the one table is dropped; room_master_table stays and its hash row is rewritten
        // when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `recent_card_services`");
        // Each registered callback is told of the destructive migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Fires only on first creation of the file, after createAllTables, not on later opens.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is the inherited field that keeps this connection; it is set before
        // internalInitInvalidationTracker prepares tracking on the same connection.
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
        final HashMap<String, TableInfo.Column> _columnsRecentCardServices = new HashMap<String, TableInfo.Column>(22);
        // Primary-key position 1 on serviceId and 0 elsewhere must match PRIMARY KEY(`serviceId`)
        // in createAllTables, as must the NOT NULL flags on serviceId, locate, cardId and pageId.
        _columnsRecentCardServices.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsRecentCardServices.put("locate", new TableInfo.Column("locate", "INTEGER", true, 0, null, 1));
        _columnsRecentCardServices.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, 1));
        _columnsRecentCardServices.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0, null, 1));
        _columnsRecentCardServices.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsRecentCardServices.put("nativeServiceType", new TableInfo.Column("nativeServiceType", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("brief", new TableInfo.Column("brief", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("showImgUrl", new TableInfo.Column("showImgUrl", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("showPackageName", new TableInfo.Column("showPackageName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("showClassName", new TableInfo.Column("showClassName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("showUrl", new TableInfo.Column("showUrl", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("versionCode", new TableInfo.Column("versionCode", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("rpkDownloadUrl", new TableInfo.Column("rpkDownloadUrl", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("minPlatformVersion", new TableInfo.Column("minPlatformVersion", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("recallType", new TableInfo.Column("recallType", "INTEGER", false, 0, null, 1));
        _columnsRecentCardServices.put("pState", new TableInfo.Column("pState", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", false, 0, null, 1));
        _columnsRecentCardServices.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentCardServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentCardServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentCardServices = new TableInfo("recent_card_services", _columnsRecentCardServices, _foreignKeysRecentCardServices, _indicesRecentCardServices);
        final TableInfo _existingRecentCardServices = TableInfo.read(db, "recent_card_services");
        // TableInfo equality compares columns, foreign keys and indices. For instance, an extra
        // index added by a migration would be found against the empty expected set, and the check
        // would fail even though every column matches.
        if (!_infoRecentCardServices.equals(_existingRecentCardServices)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_card_services(com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentCardServiceEntity).\n"
                  + " Expected:\n" + _infoRecentCardServices + "\n"
                  + " Found:\n" + _existingRecentCardServices);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c84769af340881385078415bb860addc", "0142cea476578adaa1e120dd24831391");
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread unless config allows main-thread queries; otherwise this throws
    // before touching the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // rows back, yet the checkpoint and VACUUM in finally still run.
      _db.execSQL("DELETE FROM `recent_card_services`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // Only when no transaction remains open, because SQLite does not allow VACUUM inside a
        // transaction.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this table is watched; the empty maps mean no FTS shadow tables or views are mapped
    // onto it.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_card_services");
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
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
    // Keyed by DAO class so that, when the database is initialised, it can check that the
    // converters this DAO lists were supplied.
    _typeConvertersMap.put(ICardServiceListExternalDao.class, ICardServiceListExternalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ICardServiceListExternalDao getCardListDao() {
    if (_iCardServiceListExternalDao != null) {
      return _iCardServiceListExternalDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, since another thread may have created the DAO between the
        // unlocked read and taking the lock.
        if(_iCardServiceListExternalDao == null) {
          _iCardServiceListExternalDao = new ICardServiceListExternalDao_Impl(this);
        }
        return _iCardServiceListExternalDao;
      }
    }
  }
}

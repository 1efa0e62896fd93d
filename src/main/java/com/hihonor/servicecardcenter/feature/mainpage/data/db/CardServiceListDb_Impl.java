/*
 * Creates, checks and opens the SQLite file behind CardServiceListDb, which holds one table,
 * recent_card_services, keyed by serviceId. createOpenHelper wraps a RoomOpenHelper delegate in
 * the configured SupportSQLiteOpenHelper, and that helper calls the delegate back as the file is
 * created, upgraded or opened. onOpen stores the connection in the shared mDatabase field and
 * starts the tracker from createInvalidationTracker, so observers hear of writes. getCardListDao
 * lazily builds one DAO bound to this object, and clearAllTables empties the table and then
 * compacts the file.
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

public final class CardServiceListDb_Impl extends CardServiceListDb {
  /**
   * Set at most once, under the lock in getCardListDao; volatile so an unlocked read sees a fully
   * built DAO.
   */
  private volatile ICardServiceListDao _iCardServiceListDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version compared with the one stored in the file, so an older file goes
    // through the migrations from config. The two trailing strings are identity hashes checked
    // against room_master_table, and a file whose schema differs from this class fails to open
    // rather than being misread.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match the TableInfo built in onValidateSchema,
        // or validation of this same table reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_card_services` (`serviceId` TEXT NOT NULL, `locate` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `pageId` TEXT NOT NULL, `type` INTEGER, `nativeServiceType` TEXT, `size` TEXT, `serviceName` TEXT, `brief` TEXT, `showImgUrl` TEXT, `showPackageName` TEXT, `showClassName` TEXT, `showUrl` TEXT, `versionCode` TEXT, `rpkDownloadUrl` TEXT, `minPlatformVersion` TEXT, `cardName` TEXT, `appName` TEXT, `recallType` INTEGER, `pState` TEXT, `clickTime` INTEGER, `resource` TEXT, PRIMARY KEY(`serviceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps exactly one row here. This hash literal
        // matches the first hash string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c84769af340881385078415bb860addc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Reached when no migration path exists and destructive fallback is allowed;
        // RoomOpenHelper then calls createAllTables to rebuild an empty table.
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
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the tracker set up before any user callback runs, so
        // callbacks see a fully ready database.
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
        // Clears any full-text-search sync triggers before migrations change tables; no FTS table
        // is declared here, so onPostMigrate has none to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, declared type, NOT NULL flag, primary-key position (1 for
        // serviceId, 0 for the rest) and default value (none), describing the table as this class
        // expects it.
        final HashMap<String, TableInfo.Column> _columnsRecentCardServices = new HashMap<String, TableInfo.Column>(22);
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
        // read takes the live table's shape from the file. For example, if a migration left locate
        // nullable, the NOT NULL flags differ and equals fails. The false result carries both
        // descriptions so RoomOpenHelper can report the mismatch and refuse to open.
        final TableInfo _existingRecentCardServices = TableInfo.read(db, "recent_card_services");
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
    // A null name is allowed and yields an in-memory database; a null context is not.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_card_services`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete failed. The checkpoint copies WAL pages into the main file
      // before VACUUM shrinks it. VACUUM is skipped while an outer transaction is still open, as
      // SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_card_services");
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so version changes rely on migrations passed in config or on
    // destructive fallback.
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
    _typeConvertersMap.put(ICardServiceListDao.class, ICardServiceListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ICardServiceListDao getCardListDao() {
    // Double-checked locking: the second check inside the lock stops two racing threads from each
    // creating a DAO.
    if (_iCardServiceListDao != null) {
      return _iCardServiceListDao;
    } else {
      synchronized(this) {
        if(_iCardServiceListDao == null) {
          _iCardServiceListDao = new ICardServiceListDao_Impl(this);
        }
        return _iCardServiceListDao;
      }
    }
  }
}

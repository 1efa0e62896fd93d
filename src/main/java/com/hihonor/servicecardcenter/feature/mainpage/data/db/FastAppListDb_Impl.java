/*
 * Creates, validates and opens the SQLite file behind FastAppListDb, which holds one table,
 * recent_fast_apps, with serviceId as primary key. createOpenHelper hands the configured
 * SupportSQLiteOpenHelper a RoomOpenHelper delegate. The delegate builds the table and master row,
 * drops them on destructive migration and compares the live table with the expected shape after
 * migrations. onOpen records the connection and starts the tracker built by
 * createInvalidationTracker, which reports writes made through the DAO from getFastAppListDao.
 * clearAllTables removes every row and then compacts the file.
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

public final class FastAppListDb_Impl extends FastAppListDb {
  /**
   * Built lazily, at most once per database object, by getFastAppListDao.
   */
  private volatile IFastAppListDao _iFastAppListDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 2. The first string must equal the hash stored by createAllTables, and
    // RoomOpenHelper compares the stored hash with it on open to reject files made for another
    // schema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // clickTime is TEXT NOT NULL here, and serviceId, clickTime and categoryId are the only
        // NOT NULL columns; onValidateSchema must list the same types and flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_fast_apps` (`serviceId` TEXT NOT NULL, `clickTime` TEXT NOT NULL, `clickSource` TEXT, `picIconSmallUrl` TEXT, `cornerMarkUrl` TEXT, `serviceName` TEXT, `categoryId` TEXT NOT NULL, `brandName` TEXT, `actionlist` TEXT, PRIMARY KEY(`serviceId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single fixed-id row is overwritten on each run. Its hash equals the first hash
        // string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a7a44c291221a5b4f51df1986e05642')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // After this drop, RoomOpenHelper rebuilds the table through createAllTables, so all
        // stored rows are lost.
        db.execSQL("DROP TABLE IF EXISTS `recent_fast_apps`");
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
        // Stored before the tracker is set up and before callbacks run, so both find the database
        // ready.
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
        final HashMap<String, TableInfo.Column> _columnsRecentFastApps = new HashMap<String, TableInfo.Column>(9);
        _columnsRecentFastApps.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsRecentFastApps.put("clickTime", new TableInfo.Column("clickTime", "TEXT", true, 0, null, 1));
        _columnsRecentFastApps.put("clickSource", new TableInfo.Column("clickSource", "TEXT", false, 0, null, 1));
        _columnsRecentFastApps.put("picIconSmallUrl", new TableInfo.Column("picIconSmallUrl", "TEXT", false, 0, null, 1));
        _columnsRecentFastApps.put("cornerMarkUrl", new TableInfo.Column("cornerMarkUrl", "TEXT", false, 0, null, 1));
        _columnsRecentFastApps.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsRecentFastApps.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsRecentFastApps.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsRecentFastApps.put("actionlist", new TableInfo.Column("actionlist", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentFastApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentFastApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentFastApps = new TableInfo("recent_fast_apps", _columnsRecentFastApps, _foreignKeysRecentFastApps, _indicesRecentFastApps);
        // For example, an existing file where clickTime was created as INTEGER reads back a
        // different type, equals fails, and the result lists the expected and found shapes.
        final TableInfo _existingRecentFastApps = TableInfo.read(db, "recent_fast_apps");
        if (!_infoRecentFastApps.equals(_existingRecentFastApps)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_fast_apps(com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentFastAppEntity).\n"
                  + " Expected:\n" + _infoRecentFastApps + "\n"
                  + " Found:\n" + _existingRecentFastApps);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a7a44c291221a5b4f51df1986e05642", "e2cc2439fef5aee7588a45c7c59d18b3");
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
    // Throws on the main thread unless config allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_fast_apps`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete fails. The full checkpoint moves WAL content into the main file
      // so VACUUM can rebuild it smaller. VACUUM is skipped inside an outer transaction because
      // SQLite refuses it there.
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
    // Writes to recent_fast_apps are the only ones tracked; no views or FTS shadow tables map onto
    // it.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_fast_apps");
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so moving from an older version depends on migrations in config or on destructive
    // fallback.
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
    _typeConvertersMap.put(IFastAppListDao.class, IFastAppListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IFastAppListDao getFastAppListDao() {
    if (_iFastAppListDao != null) {
      return _iFastAppListDao;
    } else {
      synchronized(this) {
        // The second check under the lock keeps racing threads from building two DAOs; later calls
        // return from the unlocked read.
        if(_iFastAppListDao == null) {
          _iFastAppListDao = new IFastAppListDao_Impl(this);
        }
        return _iFastAppListDao;
      }
    }
  }
}

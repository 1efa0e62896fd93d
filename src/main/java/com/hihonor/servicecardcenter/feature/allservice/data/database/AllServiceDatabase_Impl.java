/*
 * Room database implementation that holds one table, allservices, at schema version 4. f builds
 * the SQLite open helper, whose delegate creates the table, drops it, and checks it against the
 * expected columns; e sets up change tracking on the same table. allServiceDao hands out one
 * lazily built DAO that all callers share.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.AllServiceDao;
import unnamed.AllServiceDao_Impl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class AllServiceDatabase_Impl extends AllServiceDatabase {
  /**
   * Volatile, so a DAO published inside the synchronized block is seen fully built by threads that
   * take the unlocked fast path.
   */
  public volatile AllServiceDao serviceDao;

  @Override
  public InvalidationTracker e() {
    // Both maps are empty because the database has no shadow tables and no views, so only
    // allservices is tracked.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "allservices");
  }

  @Override
  public SupportSQLiteOpenHelper f(DatabaseConfiguration configuration) {
    // 4 is the schema version handed to RoomOpenHelper.
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // index is the primary key, and only index and appIconUrl are NOT NULL, which matches the
        // notNull flags checked in g.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allservices` (`index` INTEGER NOT NULL, `appIconUrl` TEXT NOT NULL, `appName` TEXT, `cardNum` INTEGER, `serviceList` TEXT, `showPackageName` TEXT, `type` TEXT, `recallType` INTEGER, PRIMARY KEY(`index`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that is also passed to RoomOpenHelper below, so a later open
        // can tell whether the stored schema matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '580f620341f76389c98c4cdd51a24d88')");
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `allservices`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback is only checked for non-null here; none of its methods is
            // invoked.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void c(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        // The handle is stored first, then i and every registered callback's a receive the same
        // _db.
        mDatabase = _db;
        i(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers through DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
        HashMap<String, TableInfo.Column> _columnsAllservices = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // created-from flag; for example, index is INTEGER, not null, the first primary-key
        // column, with no default.
        _columnsAllservices.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        _columnsAllservices.put("appIconUrl", new TableInfo.Column("appIconUrl", "TEXT", true, 0, null, 1));
        _columnsAllservices.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
        _columnsAllservices.put("cardNum", new TableInfo.Column("cardNum", "INTEGER", false, 0, null, 1));
        _columnsAllservices.put("serviceList", new TableInfo.Column("serviceList", "TEXT", false, 0, null, 1));
        _columnsAllservices.put("showPackageName", new TableInfo.Column("showPackageName", "TEXT", false, 0, null, 1));
        _columnsAllservices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAllservices.put("recallType", new TableInfo.Column("recallType", "INTEGER", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysAllservices = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesAllservices = new HashSet<TableInfo.Index>(0);
        TableInfo _infoAllservices = new TableInfo("allservices", _columnsAllservices, _foreignKeysAllservices, _indicesAllservices);
        // Reads the live table definition; any difference in columns, foreign keys or indices
        // makes equals fail.
        TableInfo _existingAllservices = TableInfo.read(_db, "allservices");
        if (!_infoAllservices.equals(_existingAllservices)) {
          // The failure message carries both the expected and the found definitions, so a mismatch
          // can be diagnosed from it alone.
          return new RoomOpenHelper.ValidationResult(false, "allservices(com.hihonor.servicecardcenter.feature.allservice.data.database.model.AllServiceEntity).\n"
                  + " Expected:\n" + _infoAllservices + "\n"
                  + " Found:\n" + _existingAllservices);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "580f620341f76389c98c4cdd51a24d88", "9f2ba14178ccc0149d3de45d5e939d18");
    Context _context = configuration.context;
    String _name = configuration.name;
    // A null context is rejected before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public AllServiceDao allServiceDao() {
    if (serviceDao != null) {
      return serviceDao;
    } else {
      synchronized(this) {
        if(serviceDao == null) {
          // Built at most once per database instance; every later call returns this same object.
          serviceDao = new AllServiceDao_Impl(this);
        }
        return serviceDao;
      }
    }
  }
}

package com.hihonor.servicecardcenter.feature.cardshelf.data.database;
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
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCardAllListEntity;
/**
 * Room implementation of CardShelfListDatabase (written by hand: this build runs no annotation processor). The
 * table follows ServiceCardAllListEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardShelfListDatabase_Impl extends CardShelfListDatabase {
  private volatile CardShelfListDao _cardShelfListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cardshelf_all_list` (`categoryCode` TEXT NOT NULL, `serviceList` TEXT, `categoryName` TEXT, `type` TEXT, `allServiceCount` INTEGER, `isReportLocation` INTEGER, `categoryType` INTEGER, `algoId` TEXT, `algoTraceId` TEXT, PRIMARY KEY(`categoryCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5e98055b7ef912f2c9dda88963130f2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cardshelf_all_list`");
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
        final HashMap<String, TableInfo.Column> _columnsCardshelfAllList = new HashMap<String, TableInfo.Column>(9);
        _columnsCardshelfAllList.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardshelfAllList.put("serviceList", new TableInfo.Column("serviceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardshelfAllList.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardshelfAllList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardshelfAllList.put("allServiceCount", new TableInfo.Column("allServiceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardshelfAllList.put("isReportLocation", new TableInfo.Column("isReportLocation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardshelfAllList.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardshelfAllList.put("algoId", new TableInfo.Column("algoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardshelfAllList.put("algoTraceId", new TableInfo.Column("algoTraceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardshelfAllList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardshelfAllList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardshelfAllList = new TableInfo("cardshelf_all_list", _columnsCardshelfAllList, _foreignKeysCardshelfAllList, _indicesCardshelfAllList);
        final TableInfo _existingCardshelfAllList = TableInfo.read(db, "cardshelf_all_list");
        if (!_infoCardshelfAllList.equals(_existingCardshelfAllList)) {
          return new RoomOpenHelper.ValidationResult(false, "cardshelf_all_list(com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCardAllListEntity).\n"
                  + " Expected:\n" + _infoCardshelfAllList + "\n"
                  + " Found:\n" + _existingCardshelfAllList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5e98055b7ef912f2c9dda88963130f2", "c5e98055b7ef912f2c9dda88963130f2");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cardshelf_all_list");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cardshelf_all_list`");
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
    _typeConvertersMap.put(CardShelfListDao.class, CardShelfListDao_Impl.getRequiredConverters());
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
  public CardShelfListDao cardShelfList() {
    if (_cardShelfListDao != null) {
      return _cardShelfListDao;
    } else {
      synchronized(this) {
        if(_cardShelfListDao == null) {
          _cardShelfListDao = new CardShelfListDao_Impl(this);
        }
        return _cardShelfListDao;
      }
    }
  }
}

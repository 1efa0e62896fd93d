/*
 * Creates, opens and checks a Room-backed SQLite store for recommended apps, holding one table,
 * recommendapp, with an autoincrement id and three nullable text columns. The inner delegate is
 * given to RoomOpenHelper at schema version 1 and supplies table creation, dropping, lifecycle
 * callbacks and schema validation, and createOpenHelper wires it into the configured SQLite helper
 * factory. Every execSQL statement goes through NBSSQLiteInstrumentation.execSQL when the handle
 * is a platform SQLiteDatabase and straight to the handle otherwise, so both branches must carry
 * the same SQL text. The other overrides tell Room the observed table, the converter registration
 * and that there are no auto-migrations.
 */
package com.hihonor.servicecore.recommendcard.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DateTypeConverter;
import unnamed.StringConcat;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.TableMapHelper;

@NBSInstrumented
public final class RecommendCardDataBase_Impl extends RecommendCardDataBase {

  private final class RecommendCardDataBase_Impl0 extends RoomOpenHelper.Delegate {
    public RecommendCardDataBase_Impl0(int ver) {
      super(ver);
    }

    /**
     * IF NOT EXISTS keeps these statements harmless when a table is already present; the identity
     * hash written into row 42 of room_master_table is the same string passed first to
     * RoomOpenHelper in createOpenHelper, so a schema change must update both together.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
      if((Object)_db instanceof SQLiteDatabase){
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS `recommendapp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `type` TEXT, `cardSize` TEXT)");
      }else{
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendapp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `type` TEXT, `cardSize` TEXT)");
      }
      if((Object)_db instanceof SQLiteDatabase){
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      }else{
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      }
      if((Object)_db instanceof SQLiteDatabase){
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec19490a9f2cca9a16722a427ae50936')");
      }else{
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec19490a9f2cca9a16722a427ae50936')");
      }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
      if((Object)_db instanceof SQLiteDatabase){
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DROP TABLE IF EXISTS `recommendapp`");
      }else{
        _db.execSQL("DROP TABLE IF EXISTS `recommendapp`");
      }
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
      // mDatabase and the invalidation tracker are set up before the user onOpen callbacks run, so
      // those callbacks get a database whose tracker is already in place.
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
      // Expected shape of recommendapp: id is INTEGER, NOT NULL and first primary-key column
      // (position 1), while packageName, type and cardSize are nullable TEXT outside the key
      // (position 0), all without defaults.
      final HashMap<String, TableInfo.Column> _columnsRecommendapp = new HashMap<String, TableInfo.Column>(4);
      _columnsRecommendapp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRecommendapp.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsRecommendapp.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // Adds the last column and yields the (empty) foreign key set
      final HashSet _foreignKeysRecommendapp = TableMapHelper.putColumn(_columnsRecommendapp, "cardSize", new TableInfo.Column("cardSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
      final HashSet<TableInfo.Index> _indicesRecommendapp = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoRecommendapp = new TableInfo("recommendapp", _columnsRecommendapp, _foreignKeysRecommendapp, _indicesRecommendapp);
      final TableInfo _existingRecommendapp = TableInfo.read(_db, "recommendapp");
      // Any difference from what TableInfo.read finds in the actual file, in columns, foreign keys
      // or indices, gives a failed result whose message prints both descriptions.
      if (! _infoRecommendapp.equals(_existingRecommendapp)) {
        return new RoomOpenHelper.ValidationResult(false, StringConcat.concat("recommendapp(com.hihonor.servicecore.recommendcard.data.model.RecommendAppEntity).\n Expected:\n",
                _infoRecommendapp, "\n Found:\n", _existingRecommendapp));
      }
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 and the two hash strings let RoomOpenHelper check room_master_table on open; the
    // first string equals the hash inserted in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RecommendCardDataBase_Impl.RecommendCardDataBase_Impl0(1), "ec19490a9f2cca9a16722a427ae50936", "b005c649574274d3dd14e59e1d378da9");
    final Context _context = config.context;
    final String _name = config.name;
    // The context is checked before the factory is called, so a null context fails here with a
    // clear message rather than inside the SQLite helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views, so only writes to recommendapp reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recommendapp");
  }

  @Override
  public void clearAllTables() {
    // Refuses main-thread calls because the DELETE, the checkpoint and VACUUM all block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if((Object)_db instanceof SQLiteDatabase){
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"DELETE FROM `recommendapp`");
      }else{
        _db.execSQL("DELETE FROM `recommendapp`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so cleanup happens even if the DELETE throws: the transaction is ended
      // first, then a full WAL checkpoint runs and its cursor is closed at once because only its
      // side effect is wanted.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        if((Object)_db instanceof SQLiteDatabase){
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db,"VACUUM");
        }else{
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DateTypeConverter is registered with an empty list of required converters.
    _typeConvertersMap.put(DateTypeConverter.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so an empty fixed-size list is returned and the spec map is never
    // read.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }
}

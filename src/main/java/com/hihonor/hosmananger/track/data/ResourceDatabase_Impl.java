/*
 * Creates and maintains, through Room, the on-device store of resource records in two tables,
 * hos_expire_resource_tb and hos_resource_tb. createOpenHelper wires a RoomOpenHelper delegate
 * that creates or drops both tables and checks each live table against its expected layout in
 * turn. On open, the delegate stores the handle and starts change tracking for both tables before
 * callbacks run. Each of the two DAO accessors builds its implementation once per instance, and
 * clearAllTables empties both tables in one transaction before checkpointing and compacting the
 * file.
 */
package com.hihonor.hosmananger.track.data;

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

import unnamed.ExpireResourceDao;
import unnamed.ExpireResourceDaoImpl;
import unnamed.HosResourceDao;
import unnamed.HosResourceDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Sends each statement to NBSSQLiteInstrumentation when the handle is a platform SQLiteDatabase.
 * It reaches that type through a cast via Object because the two database types are unrelated.
 */
@NBSInstrumented
public final class ResourceDatabase_Impl extends ResourceDatabase {
    /**
     * First index of each mCallbacks loop in the delegate.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Caches the ExpireResourceDaoImpl returned by expireResourceDao(); volatile because it is
     * read without the lock.
     */
    public volatile ExpireResourceDaoImpl resourceDao;

    /**
     * Caches the HosResourceDaoImpl returned by hosResourceDao(), using the same lazy, volatile
     * pattern.
     */
    public volatile HosResourceDaoImpl expireResourceDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 4 is what Room compares with the file's stored version. The first string after
        // the delegate must match the hash inserted into room_master_table, or opening fails
        // Room's identity check.
        final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Platform databases go through the NBS instrumentation wrapper.
                if (!((Object) database instanceof SQLiteDatabase)) {
                    // Keyed by the text expireResourceId, so the table holds at most one row per
                    // id; packagename is the only column here allowed to be null.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `hos_expire_resource_tb` (`expireResourceId` TEXT NOT NULL, `resourceStr` TEXT NOT NULL, `packagename` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`expireResourceId`))");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"CREATE TABLE IF NOT EXISTS `hos_expire_resource_tb` (`expireResourceId` TEXT NOT NULL, `resourceStr` TEXT NOT NULL, `packagename` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`expireResourceId`))");
                }
                if (!((Object) database instanceof SQLiteDatabase)) {
                    // Keyed by uniqueId. None of the NOT NULL columns has a default, so each
                    // insert must supply resourceStr, time, lastUseTime and channelType, while
                    // packageName, bizData and extra may be null.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `hos_resource_tb` (`uniqueId` TEXT NOT NULL, `resourceStr` TEXT NOT NULL, `packageName` TEXT, `time` INTEGER NOT NULL, `lastUseTime` INTEGER NOT NULL, `channelType` TEXT NOT NULL, `bizData` TEXT, `extra` TEXT, PRIMARY KEY(`uniqueId`))");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"CREATE TABLE IF NOT EXISTS `hos_resource_tb` (`uniqueId` TEXT NOT NULL, `resourceStr` TEXT NOT NULL, `packageName` TEXT, `time` INTEGER NOT NULL, `lastUseTime` INTEGER NOT NULL, `channelType` TEXT NOT NULL, `bizData` TEXT, `extra` TEXT, PRIMARY KEY(`uniqueId`))");
                }
                if (!((Object) database instanceof SQLiteDatabase)) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) database instanceof SQLiteDatabase)) {
                    // INSERT OR REPLACE keeps a single identity row under the fixed id, even when
                    // this runs again.
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e9a7bc55c667e05032b2430095f10f6')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e9a7bc55c667e05032b2430095f10f6')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                if (!((Object) database instanceof SQLiteDatabase)) {
                    // Both tables are dropped; there are no foreign keys between them, so the
                    // order of the two drops does not matter.
                    database.execSQL("DROP TABLE IF EXISTS `hos_expire_resource_tb`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"DROP TABLE IF EXISTS `hos_expire_resource_tb`");
                }
                if (!((Object) database instanceof SQLiteDatabase)) {
                    database.execSQL("DROP TABLE IF EXISTS `hos_resource_tb`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"DROP TABLE IF EXISTS `hos_resource_tb`");
                }
                // Guarded because mCallbacks may be null; listeners are told of the destructive
                // migration only after both drops have finished.
                if (mCallbacks != null) {
                    for (int i = ResourceDatabase_Impl.ZERO_VALUE, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (mCallbacks != null) {
                    for (int i = ResourceDatabase_Impl.ZERO_VALUE, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // Set before tracking and callbacks so that both work on the open handle.
                mDatabase = database;
                // Starts invalidation tracking on this handle for the two tables listed in
                // createInvalidationTracker.
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (int i = ResourceDatabase_Impl.ZERO_VALUE, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes Room's full-text-search sync triggers before migrations alter the
                // tables.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected layout of hos_expire_resource_tb. For each column it gives the name,
                // SQL type, NOT NULL flag, primary key position (1 only for expireResourceId) and
                // default, matching the CREATE TABLE in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsHosExpireResourceTb = new HashMap<String, TableInfo.Column>(4);
                _columnsHosExpireResourceTb.put("expireResourceId", new TableInfo.Column("expireResourceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosExpireResourceTb.put("resourceStr", new TableInfo.Column("resourceStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosExpireResourceTb.put("packagename", new TableInfo.Column("packagename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosExpireResourceTb.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHosExpireResourceTb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHosExpireResourceTb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHosExpireResourceTb = new TableInfo("hos_expire_resource_tb", _columnsHosExpireResourceTb, _foreignKeysHosExpireResourceTb, _indicesHosExpireResourceTb);
                final TableInfo _existingHosExpireResourceTb = TableInfo.read(database, "hos_expire_resource_tb");
                // Returns at the first table that differs. When both tables are wrong, only
                // hos_expire_resource_tb appears in the message and hos_resource_tb is never read.
                if (!_infoHosExpireResourceTb.equals(_existingHosExpireResourceTb)) {
                    return new RoomOpenHelper.ValidationResult(false, "hos_expire_resource_tb(com.hihonor.hosmananger.track.data.model.ExpireResourceEntity).\n"
                            + " Expected:\n" + _infoHosExpireResourceTb + "\n"
                            + " Found:\n" + _existingHosExpireResourceTb);
                }
                // Eight columns, with the map sized to match; uniqueId has primary key position 1,
                // the others 0, and none has a default, as in the create statement.
                final HashMap<String, TableInfo.Column> _columnsHosResourceTb = new HashMap<String, TableInfo.Column>(8);
                _columnsHosResourceTb.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosResourceTb.put("resourceStr", new TableInfo.Column("resourceStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosResourceTb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosResourceTb.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosResourceTb.put("lastUseTime", new TableInfo.Column("lastUseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosResourceTb.put("channelType", new TableInfo.Column("channelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosResourceTb.put("bizData", new TableInfo.Column("bizData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosResourceTb.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected on either table, so adding one in SQL
                // alone fails validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysHosResourceTb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHosResourceTb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHosResourceTb = new TableInfo("hos_resource_tb", _columnsHosResourceTb, _foreignKeysHosResourceTb, _indicesHosResourceTb);
                final TableInfo _existingHosResourceTb = TableInfo.read(database, "hos_resource_tb");
                if (!_infoHosResourceTb.equals(_existingHosResourceTb)) {
                    return new RoomOpenHelper.ValidationResult(false, "hos_resource_tb(com.hihonor.hosmananger.track.data.model.HosResourceEntity).\n"
                            + " Expected:\n" + _infoHosResourceTb + "\n"
                            + " Found:\n" + _existingHosResourceTb);
                }
                // Reached only when both tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9e9a7bc55c667e05032b2430095f10f6", "a86fda7930bd015a0503c58a9dd30bcd");
        final Context _context = config.context;
        final String _name = config.name;
        // A null name is allowed and means in-memory; a null context stops here, before the helper
        // is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory from the Room configuration builds the actual helper, which calls back into
        // openHelper on create, upgrade and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, openHelper, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables are observed; with no views or FTS tables, both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hos_expire_resource_tb", "hos_resource_tb");
    }
    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If the second throws, setTransactionSuccessful
            // is skipped and the first delete is rolled back too, so one table is never left
            // emptied alone.
            beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `hos_expire_resource_tb`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `hos_expire_resource_tb`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `hos_resource_tb`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `hos_resource_tb`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open after endTransaction.
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                }
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so neither needs type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ExpireResourceDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(HosResourceDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ExpireResourceDao expireResourceDao() {
        // Double-checked locking on this instance: the recheck inside synchronized stops two
        // threads that both saw null from creating two DAOs.
        if (resourceDao != null) {
            return resourceDao;
        } else {
            synchronized(this) {
                if(resourceDao == null) {
                    resourceDao = new ExpireResourceDaoImpl(this);
                }
                return resourceDao;
            }
        }
    }

    @Override
    public HosResourceDao hosResourceDao() {
        // Uses the same double-checked pattern and the same lock on this, so first creation of
        // either DAO also waits on the other.
        if (expireResourceDao != null) {
            return expireResourceDao;
        } else {
            synchronized(this) {
                if(expireResourceDao == null) {
                    expireResourceDao = new HosResourceDaoImpl(this);
                }
                return expireResourceDao;
            }
        }
    }
}

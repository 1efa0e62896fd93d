/*
 * Creates and maintains the on-device store of monitored link records in the hos_monitor_link
 * table through Room. createOpenHelper builds a RoomOpenHelper whose delegate holds the schema
 * steps Room runs while opening the file. Those steps create or drop the table, compare the live
 * layout with the expected one, and on each open store the handle and start change tracking before
 * callbacks run. The DAO is built once per instance and shared across threads, and clearAllTables
 * empties the table and then compacts the file.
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

import unnamed.MonitoringLinkDao;
import unnamed.MonitoringLinkDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database holding one table, hos_monitor_link, at schema version 3. Each statement goes to
 * NBSSQLiteInstrumentation when the handle is a platform SQLiteDatabase. The double cast through
 * Object is needed because SupportSQLiteDatabase and SQLiteDatabase are unrelated declared types.
 */
@NBSInstrumented
public final class MonitoringLinkDatabase_Impl extends MonitoringLinkDatabase {
    /**
     * Serves as the first index of each mCallbacks loop in the delegate below.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Holds the DAO built by monitoringLinkDao(); volatile so an unlocked read sees a fully built
     * instance once another thread has stored it.
     */
    public volatile MonitoringLinkDaoImpl monitorLinkDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares the 3 given here with the version stored in the file to choose between
        // creating, migrating or just opening. The first string after the delegate must equal the
        // hash written to room_master_table in createAllTables.
        final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Platform databases go through the NBS instrumentation wrapper.
                if (!((Object) database instanceof SQLiteDatabase)) {
                    // timeStamp alone is the primary key, so two links with the same timestamp
                    // cannot both be stored; retry_times must keep DEFAULT 0 to match the "0" that
                    // onValidateSchema expects.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `hos_monitor_link` (`timeStamp` INTEGER NOT NULL, `linkUrl` TEXT NOT NULL, `retry_times` INTEGER NOT NULL DEFAULT 0, `net_param` TEXT, PRIMARY KEY(`timeStamp`))");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"CREATE TABLE IF NOT EXISTS `hos_monitor_link` (`timeStamp` INTEGER NOT NULL, `linkUrl` TEXT NOT NULL, `retry_times` INTEGER NOT NULL DEFAULT 0, `net_param` TEXT, PRIMARY KEY(`timeStamp`))");
                }
                if (!((Object) database instanceof SQLiteDatabase)) {
                    // The fixed id keeps room_master_table to a single row, which INSERT OR
                    // REPLACE overwrites each time this runs.
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) database instanceof SQLiteDatabase)) {
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f7b96c8c9c273e64f777b0c61886d8a')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f7b96c8c9c273e64f777b0c61886d8a')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                if (!((Object) database instanceof SQLiteDatabase)) {
                    // Only the entity table is dropped; room_master_table and its row are left in
                    // place.
                    database.execSQL("DROP TABLE IF EXISTS `hos_monitor_link`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,"DROP TABLE IF EXISTS `hos_monitor_link`");
                }
                // mCallbacks may be null when no callbacks were registered; the size is read once,
                // before the loop starts.
                if (mCallbacks != null) {
                    for (int i = MonitoringLinkDatabase_Impl.ZERO_VALUE, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (mCallbacks != null) {
                    for (int i = MonitoringLinkDatabase_Impl.ZERO_VALUE, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // Stored before tracking starts and callbacks run, so anything they trigger
                // through this database already finds the handle open.
                mDatabase = database;
                // Starts invalidation tracking on this handle for the tables named in
                // createInvalidationTracker.
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (int i = MonitoringLinkDatabase_Impl.ZERO_VALUE, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Each Column gives the name, SQL type, NOT NULL flag, position in the primary key
                // (1 for timeStamp, 0 elsewhere) and default; all of these must agree with the
                // CREATE TABLE in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsHosMonitorLink = new HashMap<String, TableInfo.Column>(4);
                _columnsHosMonitorLink.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosMonitorLink.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHosMonitorLink.put("retry_times", new TableInfo.Column("retry_times", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsHosMonitorLink.put("net_param", new TableInfo.Column("net_param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets: a foreign key or index added to the table in SQL alone makes the
                // comparison below fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysHosMonitorLink = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHosMonitorLink = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHosMonitorLink = new TableInfo("hos_monitor_link", _columnsHosMonitorLink, _foreignKeysHosMonitorLink, _indicesHosMonitorLink);
                // Reads the live layout from the file; on a mismatch the message shows both
                // layouts, and Room refuses to open the database.
                final TableInfo _existingHosMonitorLink = TableInfo.read(database, "hos_monitor_link");
                if (!_infoHosMonitorLink.equals(_existingHosMonitorLink)) {
                    return new RoomOpenHelper.ValidationResult(false, "hos_monitor_link(com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity).\n"
                            + " Expected:\n" + _infoHosMonitorLink + "\n"
                            + " Found:\n" + _existingHosMonitorLink);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6f7b96c8c9c273e64f777b0c61886d8a", "f2970b8a7d781885a1f24b0c9dc594c7");
        // A null name is allowed and means an in-memory database; only a null context is rejected,
        // and that happens before any helper is built.
        final Context _context = config.context;
        final String _name = config.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, openHelper, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hos_monitor_link");
    }

    @Override
    public void clearAllTables() {
        // Calling this from the main thread is refused.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the delete back.
            beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `hos_monitor_link`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `hos_monitor_link`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even after a failure. A full WAL checkpoint copies logged pages into the main
            // file, and the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open. Otherwise it rebuilds the file and returns the space
            // freed by the delete.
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
    public MonitoringLinkDao monitoringLinkDao() {
        // Double-checked locking: the unlocked read serves the common case, and the recheck under
        // the lock keeps two threads that both saw null from each building an instance.
        if (monitorLinkDao != null) {
            return monitorLinkDao;
        } else {
            synchronized(this) {
                if(monitorLinkDao == null) {
                    monitorLinkDao = new MonitoringLinkDaoImpl(this);
                }
                return monitorLinkDao;
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty.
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
        // An empty list means MonitoringLinkDao needs no type converters.
        _typeConvertersMap.put(MonitoringLinkDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}

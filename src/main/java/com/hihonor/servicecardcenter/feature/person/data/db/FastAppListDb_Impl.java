/*
 * Supplies the Room runtime with the concrete database behind FastAppListDb, a single table
 * recent_fast_apps keyed by serviceId. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, migrates and validates that table, then passes it to the configured SQLite open
 * helper factory. When the database opens, the delegate stores it in mDatabase and starts
 * invalidation tracking. clearAllTables empties the table, and getFastAppListDao lazily builds one
 * shared DAO bound to this database.
 */
package com.hihonor.servicecardcenter.feature.person.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FastAppListDb_Impl extends FastAppListDb {
    /**
     * Holds the DAO once built; volatile so that the unlocked null check in getFastAppListDao sees
     * a fully published instance created on another thread.
     */
    private volatile IFastAppListDao _iFastAppListDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 given to the delegate is the schema version, and the two strings after the
        // delegate are identity hashes that Room checks against room_master_table to tell whether
        // the stored schema matches.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_fast_apps` (`serviceId` TEXT NOT NULL, `clickTime` TEXT NOT NULL, `clickSource` TEXT, `picIconSmallUrl` TEXT, `cornerMarkUrl` TEXT, `serviceName` TEXT, `categoryId` TEXT NOT NULL, `brandName` TEXT, `actionlist` TEXT, PRIMARY KEY(`serviceId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash in a fixed row so later opens can compare it; OR
                // REPLACE keeps that row single if this runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a7a44c291221a5b4f51df1986e05642')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only recent_fast_apps is dropped, after which every registered callback is told
                // of the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `recent_fast_apps`");
                // mCallbacks may be null when no callbacks were registered, so each loop over it
                // is guarded.
                if (FastAppListDb_Impl.this.mCallbacks != null) {
                    int size = FastAppListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) FastAppListDb_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (FastAppListDb_Impl.this.mCallbacks != null) {
                    int size = FastAppListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) FastAppListDb_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // Assigned first so that the tracker setup and the onOpen callbacks work on the
                // database just opened.
                FastAppListDb_Impl.this.mDatabase = _db;
                FastAppListDb_Impl.this.internalInitInvalidationTracker(_db);
                if (FastAppListDb_Impl.this.mCallbacks != null) {
                    int size = FastAppListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) FastAppListDb_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops full-text search sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Describes the expected recent_fast_apps shape: nine TEXT columns, serviceId at
                // primary key position 1, and serviceId, clickTime and categoryId not null,
                // matching the CREATE statement above.
                HashMap hashMap = new HashMap(9);
                hashMap.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
                hashMap.put("clickTime", new TableInfo.Column("clickTime", "TEXT", true, 0, null, 1));
                hashMap.put("clickSource", new TableInfo.Column("clickSource", "TEXT", false, 0, null, 1));
                hashMap.put("picIconSmallUrl", new TableInfo.Column("picIconSmallUrl", "TEXT", false, 0, null, 1));
                hashMap.put("cornerMarkUrl", new TableInfo.Column("cornerMarkUrl", "TEXT", false, 0, null, 1));
                hashMap.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
                hashMap.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
                hashMap.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
                hashMap.put("actionlist", new TableInfo.Column("actionlist", "TEXT", false, 0, null, 1));
                // No foreign keys and no indices are expected, so both sets stay empty.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("recent_fast_apps", hashMap, hashSet, hashSet2);
                TableInfo tableInfoRead = TableInfo.read(_db, "recent_fast_apps");
                // Any difference in columns, keys or indices fails validation, and the message
                // lists the expected table beside the one found.
                if (tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "recent_fast_apps(com.hihonor.servicecardcenter.feature.person.data.database.model.RecentFastAppEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
            }
        }, "8a7a44c291221a5b4f51df1986e05642", "e2cc2439fef5aee7588a45c7c59d18b3");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context stops opening with IllegalArgumentException before the factory is ever
        // called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, roomOpenHelper, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Refused on the main thread because the delete, checkpoint and vacuum below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportDatabaseWritableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are deleted inside a transaction so the table empties atomically while its
            // schema stays.
            supportDatabaseWritableDatabase.execSQL("DELETE FROM `recent_fast_apps`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint is forced; VACUUM then reclaims
            // space, but only when no outer transaction is still open, since SQLite cannot vacuum
            // inside one.
            supportDatabaseWritableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!supportDatabaseWritableDatabase.inTransaction()) {
                supportDatabaseWritableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Both maps are empty, so recent_fast_apps is the only table observed, and queries on it
        // are invalidated when it changes.
        return new InvalidationTracker(this, map, map2, "recent_fast_apps");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so this list is empty and no specs are required below.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Lists the type converters the DAO implementation needs, so Room can check that they were
        // supplied.
        map.put(IFastAppListDao.class, IFastAppListDao_Impl.getRequiredConverters());
        return map;
    }

    @Override // com.hihonor.servicecardcenter.feature.person.data.db.FastAppListDb
    public IFastAppListDao getFastAppListDao() {
        IFastAppListDao iFastAppListDao;
        // Returns without locking once the DAO exists; otherwise the synchronized block checks
        // again, so concurrent callers create only one IFastAppListDao_Impl.
        if (this._iFastAppListDao != null) {
            return this._iFastAppListDao;
        }
        synchronized (this) {
            if (this._iFastAppListDao == null) {
                this._iFastAppListDao = new IFastAppListDao_Impl(this);
            }
            iFastAppListDao = this._iFastAppListDao;
        }
        return iFastAppListDao;
    }
}

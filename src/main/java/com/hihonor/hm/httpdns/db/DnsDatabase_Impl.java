/*
 * Concrete Room database for the single dns_data table, with one row per host. createOpenHelper
 * gives Room a version 1 delegate that creates, drops, validates and opens the schema, and wraps
 * that delegate in the configured SQLite open helper factory. When the handle is a platform
 * SQLiteDatabase, each SQL statement here goes through NBSSQLiteInstrumentation; otherwise it goes
 * through the SupportSQLiteDatabase directly. The invalidation tracker watches only dns_data,
 * clearAllTables empties that table off the main thread, and getDnsDao lazily builds one shared
 * DAO.
 */
package com.hihonor.hm.httpdns.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DnsDao;
import unnamed.DnsDao_Impl;

@NBSInstrumented
public final class DnsDatabase_Impl extends DnsDatabase {
    /**
     * Lazily created DAO. It is volatile so that the unlocked read in getDnsDao sees a fully
     * published instance built on another thread.
     */
    public volatile DnsDao_Impl _dnsDao;

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two hash literals passed after the delegate are what Room checks against
        // room_master_table on open. The first must stay identical to the value inserted in
        // createAllTables.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The cast through Object lets a platform SQLiteDatabase be routed to the
                // instrumentation wrapper, while any other SupportSQLiteDatabase runs execSQL
                // itself. Both branches run the same statement.
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    // host is the non-null primary key, and ips and server_ip are the only
                    // nullable columns. This DDL must agree with the layout in onValidateSchema,
                    // or opening fails.
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `dns_data` (`host` TEXT NOT NULL, `ips` TEXT, `ttl` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `server_ip` TEXT, `is_from_cache` INTEGER NOT NULL, PRIMARY KEY(`host`))");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `dns_data` (`host` TEXT NOT NULL, `ips` TEXT, `ttl` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `server_ip` TEXT, `is_from_cache` INTEGER NOT NULL, PRIMARY KEY(`host`))");
                }
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    // Row id 42 holds the identity hash. INSERT OR REPLACE keeps it a single row
                    // even when tables are recreated.
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b405b3c4a58221f79bd8c99c45604ca9')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b405b3c4a58221f79bd8c99c45604ca9')");
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (!((Object) supportSQLiteDatabase instanceof SQLiteDatabase)) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `dns_data`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportSQLiteDatabase, "DROP TABLE IF EXISTS `dns_data`");
                }
                // Only dns_data is dropped. room_master_table stays, and createAllTables
                // overwrites its row afterwards.
                List<RoomDatabase.Callback> list = DnsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback is only checked for null: a null entry throws
                        // NullPointerException, and no callback method is invoked.
                        Objects.requireNonNull(DnsDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List<RoomDatabase.Callback> list = DnsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Same null check as in dropAllTables; this loop sends callbacks no
                        // creation notice.
                        Objects.requireNonNull(DnsDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The handle is stored and the invalidation tracker initialised before callbacks
                // run, so callbacks find the database already set and tracked.
                DnsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                DnsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> list = DnsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DnsDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any full-text-search sync triggers before a migration step runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected layout of dns_data: name, declared type, not-null flag and primary-key
                // position, where host alone has position 1. The empty foreign-key and index sets
                // require the table to have neither.
                HashMap hashMap = new HashMap(7);
                hashMap.put("host", new TableInfo.Column("host", "TEXT", true, 1, null, 1));
                hashMap.put("ips", new TableInfo.Column("ips", "TEXT", false, 0, null, 1));
                hashMap.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0, null, 1));
                hashMap.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap.put("server_ip", new TableInfo.Column("server_ip", "TEXT", false, 0, null, 1));
                hashMap.put("is_from_cache", new TableInfo.Column("is_from_cache", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("dns_data", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "dns_data");
                // Any difference from the on-disk layout, such as an extra column or a changed
                // type, returns a failed result that carries both descriptions and stops the open.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "dns_data(com.hihonor.hm.httpdns.data.entity.DnsData).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b405b3c4a58221f79bd8c99c45604ca9", "b5da3c18b68b15b44a4d74409d952ddb");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // A null context throws IllegalArgumentException instead of building a helper; the name is
        // passed through as given.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks changes to dns_data only; the two empty maps mean there are no shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "dns_data");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room's assertion throws if this is called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction so that it commits as one step before the
            // cleanup in finally.
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `dns_data`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `dns_data`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves pending pages into the main
            // file. VACUUM runs only when no outer transaction is still open, because SQLite
            // refuses to vacuum inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                    writableDatabase.execSQL("VACUUM");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "VACUUM");
                }
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // DnsDao needs no type converters.
        hashMap.put(DnsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.hihonor.hm.httpdns.db.DnsDatabase
    public final DnsDao getDnsDao() {
        DnsDao_Impl dnsDao_Impl;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two racing threads from each building one.
        if (this._dnsDao != null) {
            return this._dnsDao;
        }
        synchronized (this) {
            if (this._dnsDao == null) {
                this._dnsDao = new DnsDao_Impl(this);
            }
            dnsDao_Impl = this._dnsDao;
        }
        return dnsDao_Impl;
    }
}

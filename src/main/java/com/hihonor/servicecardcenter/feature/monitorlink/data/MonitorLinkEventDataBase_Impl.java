/*
 * Room database holding the single table monitorLinkEvent at schema version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates that table and forwards
 * create, open and destructive-migration events to any registered callbacks. It then passes the
 * helper to the configured open-helper factory. The DAO is built lazily, at most once, through
 * double-checked locking. clearAllTables empties the table inside a transaction, then checkpoints
 * the log and vacuums the file.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.data;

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

public final class MonitorLinkEventDataBase_Impl extends MonitorLinkEventDataBase {
    /**
     * volatile so the unlocked first read in monitorLinkEvent sees either null or a fully
     * constructed DAO.
     */
    private volatile MonitorLinkEventDao _monitorLinkEventDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets the schema version, and the first hash string passed below is the same
        // value that createAllTables writes into room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportDatabase) {
                // timeStamp is the primary key, so the table holds one row per timeStamp.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `monitorLinkEvent` (`timeStamp` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash so Room can compare it with the expected schema on
                // later opens.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbfe402d5fd4d75bb249248cae5edf9d')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // After the table is dropped, every registered callback is told about the
                // destructive migration.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `monitorLinkEvent`");
                // mCallbacks is null when no callbacks were registered, so it is checked before
                // the indexed loop.
                if (MonitorLinkEventDataBase_Impl.this.mCallbacks != null) {
                    int size = MonitorLinkEventDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MonitorLinkEventDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportDatabase) {
                if (MonitorLinkEventDataBase_Impl.this.mCallbacks != null) {
                    int size = MonitorLinkEventDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MonitorLinkEventDataBase_Impl.this.mCallbacks.get(i)).onCreate(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportDatabase) {
                // The database is stored before the invalidation tracker and the callbacks run, so
                // both see the opened instance.
                MonitorLinkEventDataBase_Impl.this.mDatabase = supportDatabase;
                MonitorLinkEventDataBase_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (MonitorLinkEventDataBase_Impl.this.mCallbacks != null) {
                    int size = MonitorLinkEventDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MonitorLinkEventDataBase_Impl.this.mCallbacks.get(i)).onOpen(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // Removes any FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                HashMap hashMap = new HashMap(2);
                // timeStamp is NOT NULL and is the first primary-key column; url has 0 as its key
                // position, so it is not part of the key.
                hashMap.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
                hashMap.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                // The expected table has no foreign keys and no indices, and it must match what is
                // read from disk exactly.
                TableInfo tableInfo = new TableInfo("monitorLinkEvent", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportDatabase, "monitorLinkEvent");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch, the message prints the expected and found table descriptions next
                // to each other for diagnosis.
                return new RoomOpenHelper.ValidationResult(false, "monitorLinkEvent(com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkEventEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "cbfe402d5fd4d75bb249248cae5edf9d", "7541fb82fd62407ac43aac32f697b496");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context makes this throw IllegalArgumentException instead of building the helper.
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration configuration2 = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
            return configuration.sqliteOpenHelperFactory.create(configuration2);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Tracks changes to monitorLinkEvent only, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "monitorLinkEvent");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside the transaction, so a failure leaves the rows in place.
            writableDatabase.execSQL("DELETE FROM `monitorLinkEvent`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete fails. VACUUM is skipped while an outer transaction is still
            // open, because SQLite cannot vacuum inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to its converter list, which is empty here.
        hashMap.put(MonitorLinkEventDao.class, MonitorLinkEventDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list, so no automatic migrations are registered.
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkEventDataBase
    public MonitorLinkEventDao monitorLinkEvent() {
        MonitorLinkEventDao monitorLinkEventDao;
        // Fast path without locking once the DAO exists.
        if (this._monitorLinkEventDao != null) {
            return this._monitorLinkEventDao;
        }
        synchronized (this) {
            // The second check inside the lock stops two threads that both saw null from each
            // building a DAO.
            if (this._monitorLinkEventDao == null) {
                this._monitorLinkEventDao = new MonitorLinkEventDao_Impl(this);
            }
            monitorLinkEventDao = this._monitorLinkEventDao;
        }
        return monitorLinkEventDao;
    }
}

package com.hihonor.servicecardcenter.feature.express.data.database.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.hihonor.servicecardcenter.feature.express.data.database.dao.IPhoneListDao;
import com.hihonor.servicecardcenter.feature.express.data.database.dao.IPhoneListDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database holding only `phone_list`, at schema version 2. The table, validation map and
 * invalidation tracker must stay in step.
 */
public final class PhoneListDb_Impl extends PhoneListDb {
    private volatile IPhoneListDao _iPhoneListDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The hash passed after the delegate must equal the one written to room_master_table in
        // createAllTables, or opening an existing file fails.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // `phone` is NOT NULL, so inserting a null phone fails with a constraint error.
                // `position` autoincrements and is never reused after deletes.
                database.execSQL("CREATE TABLE IF NOT EXISTS `phone_list` (`phone` TEXT NOT NULL, `position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE on id 42 keeps a single identity row.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '518ea061b8bb401fcec816dbb4e50cb6')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Callbacks are notified only after the drop succeeds. A null callback list is
                // skipped.
                database.execSQL("DROP TABLE IF EXISTS `phone_list`");
                if (PhoneListDb_Impl.this.mCallbacks != null) {
                    int size = PhoneListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PhoneListDb_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                if (PhoneListDb_Impl.this.mCallbacks != null) {
                    int size = PhoneListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PhoneListDb_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is assigned first, so the invalidation tracker and onOpen callbacks
                // see an open instance.
                PhoneListDb_Impl.this.mDatabase = database;
                PhoneListDb_Impl.this.internalInitInvalidationTracker(database);
                if (PhoneListDb_Impl.this.mCallbacks != null) {
                    int size = PhoneListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PhoneListDb_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap hashMap = new HashMap(2);
                // Both columns are NOT NULL, matching the CREATE statement. `position` is key
                // column 1. A mismatch in type, nullability or key order makes validation fail.
                hashMap.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                hashMap.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
                // No foreign keys or indices are expected on phone_list.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("phone_list", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(database, "phone_list");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "phone_list(com.hihonor.servicecardcenter.feature.express.data.database.enetity.PhoneEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "518ea061b8bb401fcec816dbb4e50cb6", "c92554f281795d660da39771a13ac2a6");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Changes to phone_list are the only ones observed, with no shadow tables or views.
        return new InvalidationTracker(this, hashMap, hashMap2, "phone_list");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Blocks on disk work, so main-thread calls are rejected before anything is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `phone_list`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Executed in finally, so it runs whether or not the delete committed. The checkpoint
            // flushes WAL pages before VACUUM rebuilds the file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while the caller still holds
            // one.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(IPhoneListDao.class, IPhoneListDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.hihonor.servicecardcenter.feature.express.data.database.db.PhoneListDb
    public IPhoneListDao getPhoneListDao() {
        IPhoneListDao iPhoneListDao;
        // Once set, the volatile field is returned without locking. The second check under the
        // lock stops concurrent first calls from creating two DAOs.
        if (_iPhoneListDao != null) {
            return _iPhoneListDao;
        }
        synchronized (this) {
            if (_iPhoneListDao == null) {
                _iPhoneListDao = new IPhoneListDao_Impl(this);
            }
            iPhoneListDao = _iPhoneListDao;
        }
        return iPhoneListDao;
    }
}

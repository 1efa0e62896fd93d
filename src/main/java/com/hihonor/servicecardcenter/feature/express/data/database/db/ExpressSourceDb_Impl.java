package com.hihonor.servicecardcenter.feature.express.data.database.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.hihonor.servicecardcenter.feature.express.data.database.dao.IExpressSourceDao;
import com.hihonor.servicecardcenter.feature.express.data.database.dao.IExpressSourceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database holding only `express_source_list`, at schema version 1. There are no
 * auto-migrations, and no auto-migration specs are required.
 */
public final class ExpressSourceDb_Impl extends ExpressSourceDb {
    private volatile IExpressSourceDao _iExpressSourceDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The integer is the schema version. The first string after the delegate must match the
        // identity hash inserted in createAllTables, because a stored value that differs fails the
        // open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // Only `position` is NOT NULL. It is the autoincrement key, so keys are never
                // reused after deletes. name, icon, cpBrand and citys may hold null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `express_source_list` (`name` TEXT, `icon` TEXT, `cpBrand` TEXT, `citys` TEXT, `position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with OR REPLACE means repeated creation leaves one identity row,
                // not duplicates.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '400809ddbc652134513300a9204df2a0')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Dropping the table is followed by onDestructiveMigration on each registered
                // callback, in registration order.
                database.execSQL("DROP TABLE IF EXISTS `express_source_list`");
                if (ExpressSourceDb_Impl.this.mCallbacks != null) {
                    int size = ExpressSourceDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ExpressSourceDb_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                if (ExpressSourceDb_Impl.this.mCallbacks != null) {
                    int size = ExpressSourceDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ExpressSourceDb_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase database) {
                // Set before the invalidation tracker is initialised and callbacks fire. Later
                // queries depend on this reference.
                ExpressSourceDb_Impl.this.mDatabase = database;
                ExpressSourceDb_Impl.this.internalInitInvalidationTracker(database);
                if (ExpressSourceDb_Impl.this.mCallbacks != null) {
                    int size = ExpressSourceDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ExpressSourceDb_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes full-text sync triggers before migrating. This table declares none, so
                // the call only matters if some are present.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected schema: four nullable TEXT columns plus `position`, the NOT NULL
                // INTEGER at primary-key position 1. Any change to the CREATE statement must be
                // mirrored here.
                HashMap hashMap = new HashMap(5);
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                hashMap.put("cpBrand", new TableInfo.Column("cpBrand", "TEXT", false, 0, null, 1));
                hashMap.put("citys", new TableInfo.Column("citys", "TEXT", false, 0, null, 1));
                hashMap.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("express_source_list", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(database, "express_source_list");
                // Any difference between expected and on-disk schema fails validation. The message
                // includes both forms so the mismatch can be traced.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "express_source_list(com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressSourceEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "400809ddbc652134513300a9204df2a0", "1e40aeedcc131767fd85cce55ed53b58");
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
        // Only this one table is observed. The empty maps mean no shadow tables and no views to
        // track.
        return new InvalidationTracker(this, hashMap, hashMap2, "express_source_list");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in finally rolls the delete back if setTransactionSuccessful was not
            // reached.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `express_source_list`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is refused by SQLite inside a transaction, so it runs only when no outer
            // transaction remains open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(IExpressSourceDao.class, IExpressSourceDao_Impl.getRequiredConverters());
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

    @Override // com.hihonor.servicecardcenter.feature.express.data.database.db.ExpressSourceDb
    public IExpressSourceDao getExpressSourceDao() {
        IExpressSourceDao iExpressSourceDao;
        // The fast path reads the volatile field without locking. The re-check under the lock
        // keeps exactly one DAO per database instance.
        if (_iExpressSourceDao != null) {
            return _iExpressSourceDao;
        }
        synchronized (this) {
            if (_iExpressSourceDao == null) {
                _iExpressSourceDao = new IExpressSourceDao_Impl(this);
            }
            iExpressSourceDao = _iExpressSourceDao;
        }
        return iExpressSourceDao;
    }
}

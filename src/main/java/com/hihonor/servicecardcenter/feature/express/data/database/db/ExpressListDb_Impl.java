package com.hihonor.servicecardcenter.feature.express.data.database.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.hihonor.servicecardcenter.feature.express.data.database.dao.IExpressListDao;
import com.hihonor.servicecardcenter.feature.express.data.database.dao.IExpressListDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database holding only the `express_list` table, at schema version 2. The CREATE statement,
 * onValidateSchema and the invalidation tracker must all name the same table and columns.
 */
public final class ExpressListDb_Impl extends ExpressListDb {
    private volatile IExpressListDao _iExpressListDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash string must equal the one written into room_master_table in
        // createAllTables, because the stored value is compared with it on open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // Column types and NOT NULL flags must match the TableInfo entries in
                // onValidateSchema, or every later open fails validation. AUTOINCREMENT on
                // `position` keeps SQLite from reusing keys of deleted rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `express_list` (`trackingNo` TEXT, `state` TEXT, `phoneNumber` TEXT, `isTail` INTEGER NOT NULL, `changedEncryption` INTEGER, `time` INTEGER, `cardListBeanItem` TEXT NOT NULL, `position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if
                // this runs again.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8d58d0234b816a10898b75de76e2c6c')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `express_list`");
                // Callbacks are told only after the table is dropped. A null list means none were
                // registered.
                if (ExpressListDb_Impl.this.mCallbacks != null) {
                    int size = ExpressListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ExpressListDb_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                if (ExpressListDb_Impl.this.mCallbacks != null) {
                    int size = ExpressListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ExpressListDb_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase database) {
                // The reference is stored before the tracker and callbacks run, so work they start
                // can already use it.
                ExpressListDb_Impl.this.mDatabase = database;
                ExpressListDb_Impl.this.internalInitInvalidationTracker(database);
                if (ExpressListDb_Impl.this.mCallbacks != null) {
                    int size = ExpressListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ExpressListDb_Impl.this.mCallbacks.get(i).onOpen(database);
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
                HashMap hashMap = new HashMap(8);
                // Column arguments are name, type, NOT NULL, primary-key position (0 = not in the
                // key) and default (none). Only isTail, cardListBeanItem and position are NOT
                // NULL.
                hashMap.put("trackingNo", new TableInfo.Column("trackingNo", "TEXT", false, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                hashMap.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
                hashMap.put("isTail", new TableInfo.Column("isTail", "INTEGER", true, 0, null, 1));
                hashMap.put("changedEncryption", new TableInfo.Column("changedEncryption", "INTEGER", false, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                hashMap.put("cardListBeanItem", new TableInfo.Column("cardListBeanItem", "TEXT", true, 0, null, 1));
                hashMap.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
                // No foreign keys and no indices are expected. An index added to the table but not
                // here fails validation.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("express_list", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(database, "express_list");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "express_list(com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e8d58d0234b816a10898b75de76e2c6c", "87673de5738b7a4e2c1cb4d24ebb4cdd");
        Context context = configuration.context;
        String name = configuration.name;
        // This check runs before the factory is called, so a missing context fails here with a
        // clear message.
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
        return new InvalidationTracker(this, hashMap, hashMap2, "express_list");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Rejects calls on the main thread, because the delete, checkpoint and VACUUM below all
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `express_list`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed, because it is in finally. The checkpoint moves WAL
            // pages into the main file before VACUUM rebuilds it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. If the caller still holds an outer one,
            // the rebuild is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(IExpressListDao.class, IExpressListDao_Impl.getRequiredConverters());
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

    @Override // com.hihonor.servicecardcenter.feature.express.data.database.db.ExpressListDb
    public IExpressListDao getCardListDao() {
        IExpressListDao iExpressListDao;
        // Double-checked locking. The volatile read skips the lock once the DAO exists, and the
        // second check stops two first callers from each building one.
        if (_iExpressListDao != null) {
            return _iExpressListDao;
        }
        synchronized (this) {
            if (_iExpressListDao == null) {
                _iExpressListDao = new IExpressListDao_Impl(this);
            }
            iExpressListDao = _iExpressListDao;
        }
        return iExpressListDao;
    }
}

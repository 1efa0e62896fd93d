/*
 * Defines the Room database that owns the rank_service_data and rank_list_data tables. It builds
 * the SQLite open helper, whose delegate creates, drops and validates those two tables, and it can
 * wipe both tables on request. It also hands out one lazily built DAO per table. Room calls
 * createOpenHelper first; the delegate's onOpen then stores the live database in mDatabase and
 * starts the invalidation tracker, and both DAOs work through this shared instance. The two DAO
 * fields are the only state added here; each is created at most once and shared by every caller.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class RankDatabase_Impl extends RankDatabase {
    /**
     * Cached DAO instances are volatile, so a value written inside the synchronized block is seen
     * by threads that read it through the unlocked fast path.
     */
    private volatile RankDao _rankDao;
    private volatile RankListDao _rankListDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 3 is given to the delegate. RoomOpenHelper compares it with the stored
        // version to decide between onCreate, a migration or a plain open.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // rankId is the only primary key column and is NOT NULL; every other column may
                // hold null, exactly as onValidateSchema expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `rank_service_data` (`rankId` TEXT NOT NULL, `normalRankServiceList` TEXT, `specialRankServiceList` TEXT, `alternateServiceList` TEXT, `showSize` INTEGER, PRIMARY KEY(`rankId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `rank_list_data` (`rankId` TEXT NOT NULL, `orderId` TEXT, `rankName` TEXT, `rankType` TEXT, `serviceType` TEXT, PRIMARY KEY(`rankId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in the master table's fixed row. It must equal the
                // identity hash passed to RoomOpenHelper below, or the next open reports that the
                // schema cannot be verified.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06a113c238e7143126ab1681920ce819')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only this database's two tables; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `rank_service_data`");
                db.execSQL("DROP TABLE IF EXISTS `rank_list_data`");
                // registered callbacks are only required to be non-null here
                if (RankDatabase_Impl.this.mCallbacks != null) {
                    int size = RankDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) RankDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // registered callbacks are only required to be non-null here
                if (RankDatabase_Impl.this.mCallbacks != null) {
                    int size = RankDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) RankDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialised and before the open
                // callbacks run, because both work against the live database.
                RankDatabase_Impl.this.mDatabase = db;
                RankDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (RankDatabase_Impl.this.mCallbacks != null) {
                    int size = RankDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) RankDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected layout of rank_service_data. The Column arguments are name, SQL type,
                // not-null, primary key position (1 for rankId, 0 for columns outside the key),
                // default value and how the column was created.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(5);
                hashMap.put("rankId", new TableInfo.Column("rankId", "TEXT", true, 1, null, 1));
                hashMap.put("normalRankServiceList", new TableInfo.Column("normalRankServiceList", "TEXT", false, 0, null, 1));
                hashMap.put("specialRankServiceList", new TableInfo.Column("specialRankServiceList", "TEXT", false, 0, null, 1));
                hashMap.put("alternateServiceList", new TableInfo.Column("alternateServiceList", "TEXT", false, 0, null, 1));
                hashMap.put("showSize", new TableInfo.Column("showSize", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo("rank_service_data", hashMap, hashSet, hashSet2);
                // Reads the actual layout from the open database. Equality covers columns, foreign
                // keys and indices, so a showSize stored as TEXT instead of INTEGER fails here,
                // and the message shows both layouts.
                TableInfo tableInfo2 = TableInfo.read(db, "rank_service_data");
                if (!tableInfo.equals(tableInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, "rank_service_data(com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankServiceListData).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
                }
                // Same check for rank_list_data: rankId is the NOT NULL key and the four other
                // TEXT columns are nullable.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(5);
                hashMap2.put("rankId", new TableInfo.Column("rankId", "TEXT", true, 1, null, 1));
                hashMap2.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, 1));
                hashMap2.put("rankName", new TableInfo.Column("rankName", "TEXT", false, 0, null, 1));
                hashMap2.put("rankType", new TableInfo.Column("rankType", "TEXT", false, 0, null, 1));
                hashMap2.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo tableInfo3 = new TableInfo("rank_list_data", hashMap2, hashSet3, hashSet4);
                TableInfo tableInfo4 = TableInfo.read(db, "rank_list_data");
                if (!tableInfo3.equals(tableInfo4)) {
                    return new RoomOpenHelper.ValidationResult(false, "rank_list_data(com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RankListDataEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfo4);
                }
                // Both tables match, so the open goes ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "06a113c238e7143126ab1681920ce819", "18e52683bd669d00deac4e53516c3f89");
        Context context = configuration.context;
        String str = configuration.name;
        // The helper cannot be built without a context, so a null context throws
        // IllegalArgumentException instead of opening.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Wiping runs blocking SQL, so calling this on the main thread throws.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if either fails, endTransaction rolls back and
            // neither table is emptied.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `rank_service_data`");
            writableDatabase.execSQL("DELETE FROM `rank_list_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint copies logged changes into the
            // main file, and VACUUM then rebuilds it to give back freed pages. SQLite refuses
            // VACUUM inside a transaction, which is why inTransaction is checked; it can still be
            // true when the caller holds an outer transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // No shadow tables or views are mapped; only the two table names are tracked, so observers
        // hear about changes to either table.
        return new InvalidationTracker(this, hashMap, new HashMap(0), "rank_service_data", "rank_list_data");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, so Room adds no automatic migration steps of its own.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps each DAO class to the converter classes its implementation declares; Room checks
        // these against the converters given to the builder.
        hashMap.put(RankDao.class, RankDao_Impl.getRequiredConverters());
        hashMap.put(RankListDao.class, RankListDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RankDatabase
    public RankListDao rankListDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside synchronized stops two racing threads from each creating a DAO.
        if (this._rankListDao != null) {
            return this._rankListDao;
        }
        synchronized (this) {
            if (this._rankListDao == null) {
                this._rankListDao = new RankListDao_Impl(this);
            }
        }
        return this._rankListDao;
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RankDatabase
    public RankDao rankServicesDao() {
        // Same double-checked pattern as rankListDao, guarding the RankDao instance.
        if (this._rankDao != null) {
            return this._rankDao;
        }
        synchronized (this) {
            if (this._rankDao == null) {
                this._rankDao = new RankDao_Impl(this);
            }
        }
        return this._rankDao;
    }
}

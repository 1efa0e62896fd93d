/*
 * Defines and maintains a two-table SQLite store, `game_category` and `game_recent`, on Room at
 * schema version 4. createOpenHelper builds a delegate that creates, drops, validates and opens
 * both tables, wraps it in a RoomOpenHelper, and passes it to the configured factory. onOpen
 * records the database and starts an invalidation tracker that watches both tables. clearAllTables
 * empties both tables in one transaction before checkpointing and vacuuming. No DAO is built in
 * this class, and it reports no required type converters.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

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

public final class CardForUserRecommendGameDatabase_Impl extends CardForUserRecommendGameDatabase {
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 4 is compared with the stored version. An older file is upgraded through
        // builder-supplied migrations, or recreated through dropAllTables if destructive fallback
        // was allowed.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportDatabase) {
                // categoryCode is the key, so there is one row per category. category and
                // gameInfoList are nullable TEXT.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `game_category` (`categoryCode` TEXT NOT NULL, `category` TEXT, `gameInfoList` TEXT, PRIMARY KEY(`categoryCode`))");
                // Keyed by serviceId, with every other column nullable TEXT. Unlike
                // `recent_games`, this table has no sourceType or clickTime column.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `game_recent` (`serviceId` TEXT NOT NULL, `baseInfo` TEXT, `linkInfo` TEXT, `iconInfo` TEXT, `recallInfo` TEXT, `businessInfo` TEXT, `monitorInfo` TEXT, `launchInfo` TEXT, `tempInfo` TEXT, `appInfo` TEXT, `extras` TEXT, PRIMARY KEY(`serviceId`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash that matches the first hash given to RoomOpenHelper
                // below. An open that finds a different stored hash is rejected.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2d2ea0be7365683a134527c3268d937')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // Both tables are dropped before any callback hears of the destructive migration.
                // IF EXISTS avoids an error when a table is already missing.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `game_category`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `game_recent`");
                if (CardForUserRecommendGameDatabase_Impl.this.mCallbacks != null) {
                    int size = CardForUserRecommendGameDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CardForUserRecommendGameDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportDatabase) {
                if (CardForUserRecommendGameDatabase_Impl.this.mCallbacks != null) {
                    int size = CardForUserRecommendGameDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CardForUserRecommendGameDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportDatabase) {
                // Assigned first, so callbacks and the tracker setup already see this instance
                // pointing at the open database.
                CardForUserRecommendGameDatabase_Impl.this.mDatabase = supportDatabase;
                // Starts change tracking for both tables on this connection. Without it, observers
                // would miss writes.
                CardForUserRecommendGameDatabase_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (CardForUserRecommendGameDatabase_Impl.this.mCallbacks != null) {
                    int size = CardForUserRecommendGameDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CardForUserRecommendGameDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // Drops Room's FTS sync triggers ahead of any migration step.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                // Expected columns for `game_category`. Only categoryCode is not null, and it
                // takes primary-key position 1.
                HashMap hashMap = new HashMap(3);
                hashMap.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, 1));
                hashMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap.put("gameInfoList", new TableInfo.Column("gameInfoList", "TEXT", false, 0, null, 1));
                TableInfo tableInfo = new TableInfo("game_category", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportDatabase, "game_category");
                // Returns at the first mismatch, so when `game_category` fails, `game_recent` is
                // never compared and the message names only the first table.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "game_category(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameCategoryEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Expected columns for `game_recent`: 11 entries. serviceId is the only not-null,
                // primary-key column.
                HashMap hashMap2 = new HashMap(11);
                hashMap2.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
                hashMap2.put("baseInfo", new TableInfo.Column("baseInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("linkInfo", new TableInfo.Column("linkInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("iconInfo", new TableInfo.Column("iconInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("recallInfo", new TableInfo.Column("recallInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("businessInfo", new TableInfo.Column("businessInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("monitorInfo", new TableInfo.Column("monitorInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("launchInfo", new TableInfo.Column("launchInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("tempInfo", new TableInfo.Column("tempInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("appInfo", new TableInfo.Column("appInfo", "TEXT", false, 0, null, 1));
                hashMap2.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, 1));
                // The empty foreign-key and index sets must also match the file, or validation
                // fails.
                TableInfo tableInfo2 = new TableInfo("game_recent", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportDatabase, "game_recent");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "game_recent(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.RecommendGameEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // Success is reported only after both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b2d2ea0be7365683a134527c3268d937", "84fd495470d5e0ad2d7bca58c2306633");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        if (context != null) {
            // The helper is created only with a non-null context. The name may be null, which the
            // platform helper treats as an in-memory database.
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless the builder permits them.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both DELETEs share one transaction, so either both tables are emptied or, if one
            // fails, neither is.
            writableDatabase.execSQL("DELETE FROM `game_category`");
            writableDatabase.execSQL("DELETE FROM `game_recent`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL is checkpointed before VACUUM. VACUUM runs only outside a transaction, since
            // SQLite refuses it inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both tables are passed as varargs to be observed. The empty maps mean no shadow tables
        // and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "game_category", "game_recent");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // An empty list, since no auto-migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // An empty map, because this class exposes no DAO whose converters must be checked.
        return new HashMap();
    }
}

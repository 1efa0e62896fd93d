/*
 * Defines and maintains a one-table SQLite store, `recent_games`, on top of Room. createOpenHelper
 * wraps a schema delegate at version 1 in a RoomOpenHelper and hands it to the configured factory;
 * the delegate's callbacks create, drop, validate and open the schema as the on-disk state
 * requires. When the database opens, onOpen records it and starts the invalidation tracker, which
 * watches only `recent_games`. The DAO is built lazily and shared through double-checked locking.
 * clearAllTables empties the table in a transaction and then reclaims file space.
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

public final class CardForUserRecentGameDatabase_Impl extends CardForUserRecentGameDatabase {
    /**
     * Cached DAO, null until the first getRecentGamesDao call. It is volatile so a thread on the
     * unlocked fast path sees an instance that another thread has fully built.
     */
    private volatile UserRecentGameDao _userRecentGameDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper compares this version with the one stored in the file to choose between
        // creating, migrating or just opening.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportDatabase) {
                // serviceId is the sole primary key, so the table holds at most one row per
                // serviceId. sourceType and clickTime are NOT NULL, matching the notNull flags
                // that onValidateSchema expects.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `recent_games` (`serviceId` TEXT NOT NULL, `baseInfo` TEXT, `linkInfo` TEXT, `iconInfo` TEXT, `recallInfo` TEXT, `businessInfo` TEXT, `monitorInfo` TEXT, `launchInfo` TEXT, `tempInfo` TEXT, `appInfo` TEXT, `sourceType` TEXT NOT NULL, `clickTime` INTEGER NOT NULL, `extras` TEXT, PRIMARY KEY(`serviceId`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that is also passed first to RoomOpenHelper below, so a
                // later open can confirm the file was built from this schema. INSERT OR REPLACE
                // keeps a single row under the fixed id.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07d8493f0e1f554d39e5e57798d3ad24')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // Runs on a destructive migration. Registered callbacks are told only after the
                // table is gone, and mCallbacks is null when none were added.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `recent_games`");
                if (CardForUserRecentGameDatabase_Impl.this.mCallbacks != null) {
                    int size = CardForUserRecentGameDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CardForUserRecentGameDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportDatabase) {
                if (CardForUserRecentGameDatabase_Impl.this.mCallbacks != null) {
                    int size = CardForUserRecentGameDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CardForUserRecentGameDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportDatabase) {
                // Set before the tracker and callbacks run, so that anything they trigger through
                // this instance finds the open database.
                CardForUserRecentGameDatabase_Impl.this.mDatabase = supportDatabase;
                // Without this step, writes to `recent_games` would never reach observers
                // registered with the invalidation tracker.
                CardForUserRecentGameDatabase_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (CardForUserRecentGameDatabase_Impl.this.mCallbacks != null) {
                    int size = CardForUserRecentGameDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CardForUserRecentGameDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // Removes Room's FTS content-sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                // Expected columns. The Column arguments are name, SQL type, notNull, primary-key
                // position, default value and creation source. For example, serviceId is TEXT, not
                // null and first in the key (1), while every other column has position 0.
                HashMap hashMap = new HashMap(13);
                hashMap.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, 1));
                hashMap.put("baseInfo", new TableInfo.Column("baseInfo", "TEXT", false, 0, null, 1));
                hashMap.put("linkInfo", new TableInfo.Column("linkInfo", "TEXT", false, 0, null, 1));
                hashMap.put("iconInfo", new TableInfo.Column("iconInfo", "TEXT", false, 0, null, 1));
                hashMap.put("recallInfo", new TableInfo.Column("recallInfo", "TEXT", false, 0, null, 1));
                hashMap.put("businessInfo", new TableInfo.Column("businessInfo", "TEXT", false, 0, null, 1));
                hashMap.put("monitorInfo", new TableInfo.Column("monitorInfo", "TEXT", false, 0, null, 1));
                hashMap.put("launchInfo", new TableInfo.Column("launchInfo", "TEXT", false, 0, null, 1));
                hashMap.put("tempInfo", new TableInfo.Column("tempInfo", "TEXT", false, 0, null, 1));
                hashMap.put("appInfo", new TableInfo.Column("appInfo", "TEXT", false, 0, null, 1));
                hashMap.put("sourceType", new TableInfo.Column("sourceType", "TEXT", true, 0, null, 1));
                hashMap.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", true, 0, null, 1));
                hashMap.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, 1));
                // The empty sets mean no foreign keys and no indices are expected, so an extra
                // index found on disk makes the comparison fail.
                TableInfo tableInfo = new TableInfo("recent_games", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportDatabase, "recent_games");
                // If the schema on disk differs, the message carries both the expected and the
                // found layout. RoomOpenHelper treats a false result as a failed open.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_games(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "07d8493f0e1f554d39e5e57798d3ad24", "ef7de5214569742f3bb4255efcc552ab");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // A null context is rejected here. The two false flags leave the no-backup directory and
        // data-loss-on-recovery options off.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the delete back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `recent_games`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint copies WAL content into the main file first. VACUUM cannot run inside
            // a transaction, so it is skipped when an enclosing transaction is still open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables and no views, so `recent_games` is the
        // only table observed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"recent_games"});
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so upgrades rely on the migrations supplied to the
        // builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public UserRecentGameDao getRecentGamesDao() {
        UserRecentGameDao userRecentGameDao;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this._userRecentGameDao != null) {
            return this._userRecentGameDao;
        }
        synchronized (this) {
            // The second check under the lock means two threads that both missed the fast path
            // still create only one DAO.
            if (this._userRecentGameDao == null) {
                this._userRecentGameDao = new UserRecentGameDao_CardForUserRecentGameDatabase_Impl(this);
            }
            userRecentGameDao = this._userRecentGameDao;
        }
        return userRecentGameDao;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converter classes it reports needing. Room checks this list
        // against the converters supplied when the database is built.
        HashMap hashMap = new HashMap();
        hashMap.put(UserRecentGameDao.class, UserRecentGameDao_CardForUserRecentGameDatabase_Impl.getRequiredConverters());
        return hashMap;
    }
}

/*
 * Defines and maintains a one-table SQLite store, `game_category_services_paging`, on Room at
 * schema version 1. createOpenHelper supplies a delegate that creates, drops, validates and opens
 * that table, and builds the helper through the configured factory. onOpen records the database
 * and starts tracking changes to the table. The DAO is created lazily under double-checked
 * locking, and its converter needs are reported through getRequiredTypeConverters. clearAllTables
 * empties the table, then checkpoints the WAL and vacuums.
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

public final class CategoryPagingServiceDatabase_Impl extends CategoryPagingServiceDatabase {
    /**
     * Lazily built DAO. volatile makes a DAO published under the lock visible to the unlocked
     * read.
     */
    private volatile CategoryPagingServicesDao _categoryPagingServicesDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper compares this version with the stored one to decide between create,
        // migrate and open.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportDatabase) {
                // One row per categoryCode. insertTime is a NOT NULL INTEGER, while category and
                // gameInfoList may be null.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `game_category_services_paging` (`categoryCode` TEXT NOT NULL, `insertTime` INTEGER NOT NULL, `category` TEXT, `gameInfoList` TEXT, PRIMARY KEY(`categoryCode`))");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Saves the identity hash that matches the first hash handed to RoomOpenHelper
                // below. The fixed id keeps it to a single row.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c71b9d3af7338c36880dce8495c83f1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // Runs on destructive migration. Callbacks, if any were registered, are notified
                // once the table is dropped.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `game_category_services_paging`");
                if (CategoryPagingServiceDatabase_Impl.this.mCallbacks != null) {
                    int size = CategoryPagingServiceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CategoryPagingServiceDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportDatabase) {
                if (CategoryPagingServiceDatabase_Impl.this.mCallbacks != null) {
                    int size = CategoryPagingServiceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CategoryPagingServiceDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportDatabase) {
                // Set before the tracker and the open callbacks, so they find the database already
                // recorded.
                CategoryPagingServiceDatabase_Impl.this.mDatabase = supportDatabase;
                // Needed for observers of `game_category_services_paging` to be told about writes.
                CategoryPagingServiceDatabase_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (CategoryPagingServiceDatabase_Impl.this.mCallbacks != null) {
                    int size = CategoryPagingServiceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) CategoryPagingServiceDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // Room's FTS sync triggers are dropped before migrations run.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                // Expected columns. For example, insertTime is INTEGER, not null and outside the
                // key (position 0), while categoryCode holds key position 1.
                HashMap hashMap = new HashMap(4);
                hashMap.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, 1));
                hashMap.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, 1));
                hashMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap.put("gameInfoList", new TableInfo.Column("gameInfoList", "TEXT", false, 0, null, 1));
                TableInfo tableInfo = new TableInfo("game_category_services_paging", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportDatabase, "game_category_services_paging");
                // On mismatch, the result carries both the expected and the found table layout,
                // and RoomOpenHelper treats it as a failed open.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "game_category_services_paging(com.hihonor.servicecardcenter.feature.smallgame.data.database.model.CategoryPagingServicesEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1c71b9d3af7338c36880dce8495c83f1", "a3e50fb7a0bedd7f2d44df50c3a0d6b9");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        if (context != null) {
            // A null context ends in IllegalArgumentException instead of a helper.
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Must not be called on the main thread unless the builder allowed it.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, the missing setTransactionSuccessful makes endTransaction roll
            // back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `game_category_services_paging`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint flushes WAL pages into the main file. VACUUM is skipped while a
            // surrounding transaction remains open, because SQLite rejects it there.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only this table is observed, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"game_category_services_paging"});
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no auto-migrations, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public CategoryPagingServicesDao getCategoryPagingServicesDao() {
        CategoryPagingServicesDao categoryPagingServicesDao;
        // Returns the cached DAO without locking once it exists.
        if (this._categoryPagingServicesDao != null) {
            return this._categoryPagingServicesDao;
        }
        synchronized (this) {
            // Rechecked under the lock, so concurrent first calls create a single DAO.
            if (this._categoryPagingServicesDao == null) {
                this._categoryPagingServicesDao = new CategoryPagingServicesDao_Impl(this);
            }
            categoryPagingServicesDao = this._categoryPagingServicesDao;
        }
        return categoryPagingServicesDao;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists the converters the DAO declares it needs, for Room to match against those given to
        // the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(CategoryPagingServicesDao.class, CategoryPagingServicesDao_Impl.getRequiredConverters());
        return hashMap;
    }
}

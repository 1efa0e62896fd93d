/*
 * Defines the schema and lifecycle of a two-table SQLite database for daily news items and
 * homepage entries, on top of the Room runtime. createOpenHelper builds a version-1 delegate that
 * Room drives to create, drop, validate and open the tables, and hands it to the configured SQLite
 * open-helper factory. The DAO is created lazily, once per database instance, and receives this
 * database so it can run queries through it. The invalidation tracker watches both tables, and
 * clearAllTables empties both of them in one transaction. Neither migrations nor extra
 * type-converter setup is declared beyond what the DAO itself reports.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.hihonor.servicecardcenter.feature.news.data.database.dao.DailyNewsListDao;
import com.hihonor.servicecardcenter.feature.news.data.database.dao.DailyNewsListDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DailyNewsListDb_Impl extends DailyNewsListDb {
    /**
     * Volatile so that a DAO published inside the synchronized block is fully visible to threads
     * that read it on the lock-free fast path.
     */
    private volatile DailyNewsListDao _dailyNewsListDao;

    @Override // com.hihonor.servicecardcenter.feature.news.data.database.db.DailyNewsListDb
    public DailyNewsListDao DailyNewsListDao() {
        DailyNewsListDao dailyNewsListDao;
        // Fast path: once the DAO exists, callers return it without taking the lock.
        if (this._dailyNewsListDao != null) {
            return this._dailyNewsListDao;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the DAO
            // between the unlocked check and entering this block; this keeps it to a single
            // instance.
            if (this._dailyNewsListDao == null) {
                this._dailyNewsListDao = new DailyNewsListDao_Impl(this);
            }
            dailyNewsListDao = this._dailyNewsListDao;
        }
        return dailyNewsListDao;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 is the schema version; the two strings passed after the delegate are the identity
        // hash and the legacy hash that Room checks against the hash stored in the database when
        // it opens.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportDatabase) {
                // position is an AUTOINCREMENT key, so SQLite never hands out a value again even
                // after its rows are deleted; if the highest position ever used was 20, the next
                // insert gets 21, even after clearAllTables.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `daily_news` (`contentId` TEXT, `pubTime` TEXT, `title` TEXT, `source` TEXT, `resourceType` TEXT, `newsType` TEXT, `subtitle` TEXT, `digest` TEXT, `keywords` TEXT, `playCount` TEXT, `image` TEXT, `link` TEXT, `newsCategory` TEXT, `audioUrl` TEXT, `position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `daily_news_homepage` (`quickApp` TEXT, `web` TEXT, `nativeApp` TEXT, `imageUrl` TEXT, `text` TEXT, `position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores this schema's identity hash in a fixed row (id 42) so that later opens
                // can detect a schema that differs from the one this class expects.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8d4b6f8f73a213dcacbbf4cde63842f')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // Runs when Room rebuilds the schema destructively; tables are dropped first and
                // only then are the registered callbacks told about the destructive migration.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `daily_news`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `daily_news_homepage`");
                if (DailyNewsListDb_Impl.this.mCallbacks != null) {
                    int size = DailyNewsListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DailyNewsListDb_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportDatabase) {
                if (DailyNewsListDb_Impl.this.mCallbacks != null) {
                    int size = DailyNewsListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DailyNewsListDb_Impl.this.mCallbacks.get(i)).onCreate(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportDatabase) {
                // The open database is stored and the invalidation tracker is set up before user
                // callbacks run, so any query or observer a callback starts already works against
                // this connection.
                DailyNewsListDb_Impl.this.mDatabase = supportDatabase;
                DailyNewsListDb_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (DailyNewsListDb_Impl.this.mCallbacks != null) {
                    int size = DailyNewsListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) DailyNewsListDb_Impl.this.mCallbacks.get(i)).onOpen(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // Removes full-text-search sync triggers before migrating; since no full-text
                // tables are declared here, onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                // Expected layout of daily_news, with capacity 15 for its 15 columns; each Column
                // gives name, type, not-null flag, primary-key position (0 means not part of the
                // key), default value and creation source.
                HashMap hashMap = new HashMap(15);
                hashMap.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, 1));
                hashMap.put("pubTime", new TableInfo.Column("pubTime", "TEXT", false, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                hashMap.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, 1));
                hashMap.put("newsType", new TableInfo.Column("newsType", "TEXT", false, 0, null, 1));
                hashMap.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                hashMap.put("digest", new TableInfo.Column("digest", "TEXT", false, 0, null, 1));
                hashMap.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
                hashMap.put("playCount", new TableInfo.Column("playCount", "TEXT", false, 0, null, 1));
                hashMap.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                hashMap.put("newsCategory", new TableInfo.Column("newsCategory", "TEXT", false, 0, null, 1));
                hashMap.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, 1));
                // position is the only NOT NULL column and the only key column, at position 1,
                // which matches the CREATE TABLE statement.
                hashMap.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
                // The two empty sets mean that no foreign keys and no indices are expected on this
                // table.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("daily_news", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportDatabase, "daily_news");
                // The check stops at the first table that differs, so a mismatch in daily_news is
                // reported without daily_news_homepage ever being read.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "daily_news(com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsItemsEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("quickApp", new TableInfo.Column("quickApp", "TEXT", false, 0, null, 1));
                hashMap2.put("web", new TableInfo.Column("web", "TEXT", false, 0, null, 1));
                hashMap2.put("nativeApp", new TableInfo.Column("nativeApp", "TEXT", false, 0, null, 1));
                hashMap2.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                hashMap2.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                hashMap2.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("daily_news_homepage", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportDatabase, "daily_news_homepage");
                // Success is returned only after both tables match their expected layouts.
                if (tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "daily_news_homepage(com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsHomePageEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }
        }, "f8d4b6f8f73a213dcacbbf4cde63842f", "d9c76eb1809ce44c495c32e50afc1646");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // Fails early with a clear message rather than passing a null context to the open-helper
        // factory.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory in the configuration decides which SQLite open helper is used, and the
        // RoomOpenHelper built above serves as its callback.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, callback, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO type to the converter classes that its generated implementation reports
        // needing, so that Room can supply them.
        hashMap.put(DailyNewsListDao.class, DailyNewsListDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both tables are observed; the two empty maps mean that there are no shadow tables and no
        // views to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "daily_news", "daily_news_homepage");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails fast on the main thread, since deleting rows and vacuuming are blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `daily_news`");
            writableDatabase.execSQL("DELETE FROM `daily_news_homepage`");
            // If either DELETE throws, this line is skipped and endTransaction rolls back, so both
            // tables keep their rows.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends so that the write-ahead log holding the deletions is
            // flushed into the main database file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM can't run inside an open transaction, for example when the caller wraps this
            // call in one, so in that case it is skipped and only the deletes and the checkpoint
            // take effect.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so the map of specs is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}

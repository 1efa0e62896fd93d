/*
 * Defines the schema and lifecycle of a two-table SQLite database for ranked list entries and
 * homepage entries, built on the Room runtime. createOpenHelper supplies a version-1 delegate that
 * Room calls to create, drop, check and open the tables, then passes it to the SQLite open-helper
 * factory in the configuration. A single DAO instance is created on first request and is bound to
 * this database. Changes to both tables reach observers through the invalidation tracker, and
 * clearAllTables deletes every row of both tables atomically before compacting the file.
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

import com.hihonor.servicecardcenter.feature.news.data.database.dao.WeiboListDao;
import com.hihonor.servicecardcenter.feature.news.data.database.dao.WeiboListDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WeiboListDb_Impl extends WeiboListDb {
    /**
     * Marked volatile so a DAO assigned under the lock is seen complete by threads that take the
     * unsynchronized early return.
     */
    private volatile WeiboListDao _weiboListDao;

    @Override // com.hihonor.servicecardcenter.feature.news.data.database.db.WeiboListDb
    public WeiboListDao WeiboListDao() {
        WeiboListDao weiboListDao;
        // Once the DAO has been created, callers skip synchronization entirely.
        if (this._weiboListDao != null) {
            return this._weiboListDao;
        }
        synchronized (this) {
            // A second check under the lock stops two threads racing past the first check from
            // each building their own DAO.
            if (this._weiboListDao == null) {
                this._weiboListDao = new WeiboListDao_Impl(this);
            }
            weiboListDao = this._weiboListDao;
        }
        return weiboListDao;
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 1 is handed to Room, together with the identity and legacy hashes after the
        // delegate; an existing database whose stored hash differs from the identity hash is
        // rejected or rebuilt by Room rather than used.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportDatabase) {
                // The backquotes are needed because `index` is an SQL keyword; position is
                // AUTOINCREMENT, so deleted values are never reused and numbering continues from
                // the highest value ever assigned.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `weibo_news` (`orderNo` TEXT, `link` TEXT, `typeImage` TEXT, `index` TEXT, `word` TEXT, `type` TEXT, `position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `weibo_homepage` (`quickApp` TEXT, `web` TEXT, `nativeApp` TEXT, `imageUrl` TEXT, `text` TEXT, `position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row at id 42, so re-running table creation
                // overwrites the stored hash instead of adding a second row.
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66cf27189fbc4db35c8f4be9dfd8811d')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // Called when Room discards the old schema; registered callbacks are notified only
                // after both tables are gone.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `weibo_news`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `weibo_homepage`");
                if (WeiboListDb_Impl.this.mCallbacks != null) {
                    int size = WeiboListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WeiboListDb_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportDatabase) {
                if (WeiboListDb_Impl.this.mCallbacks != null) {
                    int size = WeiboListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WeiboListDb_Impl.this.mCallbacks.get(i)).onCreate(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportDatabase) {
                // The connection and the invalidation tracker are set up before the callbacks run,
                // so a callback can query the database or observe tables straight away.
                WeiboListDb_Impl.this.mDatabase = supportDatabase;
                WeiboListDb_Impl.this.internalInitInvalidationTracker(supportDatabase);
                if (WeiboListDb_Impl.this.mCallbacks != null) {
                    int size = WeiboListDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) WeiboListDb_Impl.this.mCallbacks.get(i)).onOpen(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // Clears any full-text-search sync triggers before a migration; there are no
                // full-text tables here, so the post-migrate step is empty.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                // Capacity 7 matches the seven columns of this table; the arguments of each Column
                // are name, type, not-null flag, primary-key position, default value and creation
                // source.
                HashMap hashMap = new HashMap(7);
                hashMap.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, 1));
                hashMap.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                hashMap.put("typeImage", new TableInfo.Column("typeImage", "TEXT", false, 0, null, 1));
                hashMap.put("index", new TableInfo.Column("index", "TEXT", false, 0, null, 1));
                hashMap.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                // Only position is not-null, and it is primary-key column 1; every other column is
                // a nullable TEXT column outside the key.
                hashMap.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("weibo_news", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportDatabase, "weibo_news");
                // A mismatch in the first table returns at once with the expected and the found
                // layout, and the second table is not checked.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "weibo_news(com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboItemsEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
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
                TableInfo tableInfo2 = new TableInfo("weibo_homepage", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportDatabase, "weibo_homepage");
                // Validation passes only when both tables match, as the first table's mismatch has
                // already returned above.
                if (tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "weibo_homepage(com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboHomePageEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }
        }, "66cf27189fbc4db35c8f4be9dfd8811d", "36b000f75aa3fed724faaa84d6d4132c");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // Without a context the SQLite open helper can't be configured, so this throws before the
        // factory is called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, callback, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Room reads this map to supply the converters that the DAO implementation says it
        // requires.
        hashMap.put(WeiboListDao.class, WeiboListDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Observers are notified for writes to either table; the empty maps declare no shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "weibo_news", "weibo_homepage");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Refuses to run on the main thread because the deletes and the VACUUM block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `weibo_news`");
            writableDatabase.execSQL("DELETE FROM `weibo_homepage`");
            // Only marked successful after both deletes finish; a failure in either one leaves the
            // transaction unmarked, so endTransaction rolls back both.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint moves the logged deletions into the database file before
            // compaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // If an outer transaction is still open, VACUUM, which SQLite doesn't allow inside a
            // transaction, is left out and the file is not compacted.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // An empty list, as this database declares no automatic migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}

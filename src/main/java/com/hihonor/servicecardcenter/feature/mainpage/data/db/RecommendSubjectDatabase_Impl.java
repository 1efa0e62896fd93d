/*
 * Backs the RecommendSubjectDatabase with one SQLite table, recommend_subject, whose primary key
 * is a text id. createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates
 * and opens that table, then passes the helper to the configured SQLite open-helper factory. The
 * remaining overrides tell the RoomDatabase base class which table to watch for changes, that no
 * auto-migrations exist, and which converters the DAO needs. recommendSubject builds a
 * RecommendSubjectDao_Impl on first use and returns that same instance on every later call.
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

public final class RecommendSubjectDatabase_Impl extends RecommendSubjectDatabase {
    /**
     * Volatile so that the unlocked null check in recommendSubject sees a DAO that another thread
     * has fully built inside the synchronized block.
     */
    private volatile RecommendSubjectDao _recommendSubjectDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 8 given to the delegate is the schema version. On open, RoomOpenHelper uses it
        // together with the two identity hashes passed after the delegate to decide whether to
        // create, migrate or reject the database file.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(8) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The column names and types here must match the expected TableInfo in
                // onValidateSchema exactly, or a file created here fails validation on a later
                // open. id is the only NOT NULL column.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `recommend_subject` (`id` TEXT NOT NULL, `subjectCode` TEXT, `coverPic` TEXT, `atmosPic` TEXT, `serviceType` INTEGER, `subjectDetail` TEXT, `subjectSubTitle` TEXT, `subjectTag` TEXT, `subjectTitle` TEXT, `subjectType` INTEGER, `supportAppRecall` INTEGER, `effectStatus` TEXT, `titleFontColor` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash in room_master_table so that a later open can compare
                // it with the hash this helper was built with.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3a51428a7cdce4ce687de2746903986')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `recommend_subject`");
                if (RecommendSubjectDatabase_Impl.this.mCallbacks != null) {
                    int size = RecommendSubjectDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) RecommendSubjectDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (RecommendSubjectDatabase_Impl.this.mCallbacks != null) {
                    int size = RecommendSubjectDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) RecommendSubjectDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker starts and before any
                // callback's onOpen runs, so all of them see the open connection.
                RecommendSubjectDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                RecommendSubjectDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (RecommendSubjectDatabase_Impl.this.mCallbacks != null) {
                    int size = RecommendSubjectDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) RecommendSubjectDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any full-text-search sync triggers before a migration runs on the file.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each Column gives the name, the SQL type, the not-null flag, the primary-key
                // position (1 for id and 0 for all others), no default value, and a created-from
                // flag. The equals check below compares every one of these fields with what is
                // read from disk.
                HashMap hashMap = new HashMap(13);
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0, null, 1));
                hashMap.put("coverPic", new TableInfo.Column("coverPic", "TEXT", false, 0, null, 1));
                hashMap.put("atmosPic", new TableInfo.Column("atmosPic", "TEXT", false, 0, null, 1));
                hashMap.put("serviceType", new TableInfo.Column("serviceType", "INTEGER", false, 0, null, 1));
                hashMap.put("subjectDetail", new TableInfo.Column("subjectDetail", "TEXT", false, 0, null, 1));
                hashMap.put("subjectSubTitle", new TableInfo.Column("subjectSubTitle", "TEXT", false, 0, null, 1));
                hashMap.put("subjectTag", new TableInfo.Column("subjectTag", "TEXT", false, 0, null, 1));
                hashMap.put("subjectTitle", new TableInfo.Column("subjectTitle", "TEXT", false, 0, null, 1));
                hashMap.put("subjectType", new TableInfo.Column("subjectType", "INTEGER", false, 0, null, 1));
                hashMap.put("supportAppRecall", new TableInfo.Column("supportAppRecall", "INTEGER", false, 0, null, 1));
                hashMap.put("effectStatus", new TableInfo.Column("effectStatus", "TEXT", false, 0, null, 1));
                hashMap.put("titleFontColor", new TableInfo.Column("titleFontColor", "TEXT", false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so a file
                // that carries an extra index fails the equals check.
                TableInfo tableInfo = new TableInfo("recommend_subject", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingInfo = TableInfo.read(supportSQLiteDatabase, "recommend_subject");
                if (tableInfo.equals(existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The message prints both the expected and the found TableInfo so that a
                // mismatching column can be spotted. A false result makes RoomOpenHelper refuse
                // the file.
                return new RoomOpenHelper.ValidationResult(false, "recommend_subject(com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
            }
        }, "e3a51428a7cdce4ce687de2746903986", "12d7c6b2cc1eb99795aa57a80662b21d");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // Without a context no helper is created, and the call throws IllegalArgumentException. A
        // null name is passed through unchanged, which Room uses for an in-memory database.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached. Otherwise the delete is rolled back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `recommend_subject`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, a full WAL checkpoint and then VACUUM shrink the
            // file. VACUUM is skipped while the connection is still inside an outer transaction,
            // because SQLite rejects VACUUM there.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no views or shadow tables. Writes to
        // recommend_subject are the only changes that notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "recommend_subject");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns an empty list, so only hand-written migrations, if any are configured, can
        // upgrade from older versions.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes its implementation requires; the
        // database builder must supply instances of those classes.
        hashMap.put(RecommendSubjectDao.class, RecommendSubjectDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RecommendSubjectDatabase
    public RecommendSubjectDao recommendSubject() {
        RecommendSubjectDao recommendSubjectDao;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this._recommendSubjectDao != null) {
            return this._recommendSubjectDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads that both saw null create only one
            // DAO.
            if (this._recommendSubjectDao == null) {
                this._recommendSubjectDao = new RecommendSubjectDao_Impl(this);
            }
            recommendSubjectDao = this._recommendSubjectDao;
        }
        return recommendSubjectDao;
    }
}

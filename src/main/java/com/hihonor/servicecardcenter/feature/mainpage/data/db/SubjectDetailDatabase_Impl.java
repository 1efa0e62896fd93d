/*
 * Backs the SubjectDetailDatabase with one SQLite table, recommend_subject, which has thirteen
 * columns and a text id as primary key. createOpenHelper gives a RoomOpenHelper a delegate that
 * creates, drops, validates and opens the table, then builds the real helper through the
 * configured factory. The other overrides describe the database to the RoomDatabase base class:
 * the single table to watch for invalidation, no auto-migrations, and the converters the DAO
 * needs. subjectDetailDao creates a SubjectDetailDao_Impl on first use and returns that same
 * instance afterwards.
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

public final class SubjectDetailDatabase_Impl extends SubjectDetailDatabase {
    /**
     * Volatile so that the unlocked first check in subjectDetailDao cannot see a partly built DAO.
     */
    private volatile SubjectDetailDao _subjectDetailDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 2 is the schema version of this database. RoomOpenHelper compares it and the
        // identity hashes given after the delegate with the file on disk to decide between
        // creating, migrating and rejecting.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Must stay in step with the expected columns in onValidateSchema. Any difference
                // in names, types or nullability makes a later open fail validation.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `recommend_subject` (`id` TEXT NOT NULL, `subjectCode` TEXT, `coverPic` TEXT, `atmosPic` TEXT, `serviceType` INTEGER, `subjectDetail` TEXT, `subjectSubTitle` TEXT, `subjectTag` TEXT, `subjectTitle` TEXT, `subjectType` INTEGER, `supportAppRecall` INTEGER, `effectStatus` TEXT, `titleFontColor` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into room_master_table, where later opens read it back
                // to check that the schema has not changed.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3a51428a7cdce4ce687de2746903986')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `recommend_subject`");
                if (SubjectDetailDatabase_Impl.this.mCallbacks != null) {
                    int size = SubjectDetailDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) SubjectDetailDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (SubjectDetailDatabase_Impl.this.mCallbacks != null) {
                    int size = SubjectDetailDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) SubjectDetailDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the invalidation tracker starts and before any
                // callback's onOpen runs, so both can use it.
                SubjectDetailDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                SubjectDetailDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SubjectDetailDatabase_Impl.this.mCallbacks != null) {
                    int size = SubjectDetailDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SubjectDetailDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any full-text-search sync triggers on the file before migrations run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(13);
                // Only id is marked not null and is primary-key position 1. All other columns are
                // nullable, have no primary-key position and have no default.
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
                // No foreign keys or indices are expected, so any extra index on the stored table
                // makes the comparison fail.
                TableInfo tableInfo = new TableInfo("recommend_subject", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingInfo = TableInfo.read(supportSQLiteDatabase, "recommend_subject");
                if (tableInfo.equals(existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch, both the expected and the found table descriptions are included
                // so that the differing column can be identified. The open is then refused.
                return new RoomOpenHelper.ValidationResult(false, "recommend_subject(com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
            }
        }, "e3a51428a7cdce4ce687de2746903986", "12d7c6b2cc1eb99795aa57a80662b21d");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // A null context throws IllegalArgumentException before any helper is made. A null name is
        // passed through unchanged, which Room uses for an in-memory database.
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Must be called off the main thread; otherwise assertNotMainThread throws before anything
        // is deleted.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful runs before endTransaction in
            // the finally block.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `recommend_subject`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim space.
            // VACUUM is skipped while an outer transaction is still open, since SQLite would
            // reject it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no views and no shadow tables. Observers are notified for writes to
        // recommend_subject only.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "recommend_subject");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no auto-migrations, so a version change relies on whatever migrations the
        // builder was given.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists the converter classes that SubjectDetailDao_Impl expects from the builder, keyed
        // by the DAO interface.
        hashMap.put(SubjectDetailDao.class, SubjectDetailDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.SubjectDetailDatabase
    public SubjectDetailDao subjectDetailDao() {
        SubjectDetailDao subjectDetailDao;
        // Once the DAO exists, it is returned without locking.
        if (this._subjectDetailDao != null) {
            return this._subjectDetailDao;
        }
        synchronized (this) {
            // Checked again inside the lock so that concurrent first callers end up sharing a
            // single DAO.
            if (this._subjectDetailDao == null) {
                this._subjectDetailDao = new SubjectDetailDao_Impl(this);
            }
            subjectDetailDao = this._subjectDetailDao;
        }
        return subjectDetailDao;
    }
}

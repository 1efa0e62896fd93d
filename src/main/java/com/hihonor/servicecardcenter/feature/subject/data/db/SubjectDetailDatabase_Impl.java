/*
 * Declares a Room database at schema version 2 with a single table, recommend_subject, and handles
 * creating, validating, clearing and opening it. createOpenHelper builds a delegate whose hooks
 * create or drop the table, forward lifecycle events to the registered callbacks, and compare the
 * live table with the expected column set; the helper itself comes from the configured factory.
 * subjectDetailDao lazily builds one SubjectDetailDao_Impl bound to this database, and all DAO
 * reads and writes run through it.
 */
package com.hihonor.servicecardcenter.feature.subject.data.db;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDetailDatabase_Impl extends SubjectDetailDatabase {
    // Volatile so the unlocked null check in subjectDetailDao sees an instance fully built under
    // the lock.
    private volatile SubjectDetailDao _subjectDetailDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The column list matches the DAO's insert statement and the validation map below;
                // only id is NOT NULL, and it is the sole primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recommend_subject` (`id` TEXT NOT NULL, `subjectCode` TEXT, `coverPic` TEXT, `atmosPic` TEXT, `serviceType` INTEGER, `subjectDetail` TEXT, `subjectSubTitle` TEXT, `subjectTag` TEXT, `subjectTitle` TEXT, `subjectType` INTEGER, `supportAppRecall` INTEGER, `effectStatus` TEXT, `titleFontColor` TEXT, PRIMARY KEY(`id`))");
                // The master table stores the identity hash, which is the same string later passed
                // to RoomOpenHelper, so an open can detect a schema that does not match this code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3a51428a7cdce4ce687de2746903986')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The table is dropped first, then every registered callback is told that a
                // destructive migration happened.
                db.execSQL("DROP TABLE IF EXISTS `recommend_subject`");
                List list = SubjectDetailDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = SubjectDetailDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                List list = SubjectDetailDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = SubjectDetailDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set up before callbacks run, so
                // callbacks already see a usable, tracked database.
                SubjectDetailDatabase_Impl.this.mDatabase = db;
                SubjectDetailDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = SubjectDetailDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = SubjectDetailDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step; this schema declares no FTS tables, so there may
                // be no triggers to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // One entry per column, 13 in all. The arguments are name, type, notNull, primary
                // key position (1 only for id, 0 for every other column), default value, and
                // origin.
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
                // The expected table has no foreign keys and no indices, so an index added by hand
                // would make validation fail.
                TableInfo tableInfo = new TableInfo("recommend_subject", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(db, "recommend_subject");
                // On mismatch the message lists the expected and found tables, and the false
                // result makes opening fail.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "recommend_subject(com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "e3a51428a7cdce4ce687de2746903986", "12d7c6b2cc1eb99795aa57a80662b21d");
        // Checked after the delegate is built but before any helper is created, so a missing
        // context fails before any database file is touched.
        if (configuration.context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Only recommend_subject is tracked; there are no shadow tables or views to map.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "recommend_subject");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Blocks on disk work, so calling it from the main thread throws.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `recommend_subject`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction ends, and VACUUM is skipped while an
            // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so moving from an older version depends on
        // migrations supplied in the configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO to the converters it needs from outside, which is an empty list.
        hashMap.put(SubjectDetailDao.class, SubjectDetailDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.hihonor.servicecardcenter.feature.subject.data.db.SubjectDetailDatabase
    public SubjectDetailDao subjectDetailDao() {
        SubjectDetailDao subjectDetailDao;
        // The fast path skips locking once the DAO exists; the second check inside the lock
        // ensures only one instance is ever created.
        if (this._subjectDetailDao != null) {
            return this._subjectDetailDao;
        }
        synchronized (this) {
            if (this._subjectDetailDao == null) {
                this._subjectDetailDao = new SubjectDetailDao_Impl(this);
            }
            subjectDetailDao = this._subjectDetailDao;
        }
        return subjectDetailDao;
    }
}

/*
 * Implements TaskEventDb on Room's RoomDatabase for one `task_event_info` table, whose rows get an
 * auto-incrementing `index` key. createTaskEventDb is not shown; createOpenHelper passes
 * OpenHelperDelegate to RoomOpenHelper, which calls back to create, drop, validate and open the
 * schema. onOpen records the database and starts invalidation tracking for `task_event_info`.
 * taskEventDao hands out a single lazily built TaskEventDaoImpl. Raw statements are routed through
 * NBSSQLiteInstrumentation for framework SQLiteDatabase handles and through execSQL otherwise.
 */
package com.hihonor.servicecore.taskeventreport.data.database.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.TableMapHelper;
import unnamed.TaskEventDao;
import unnamed.TaskEventDaoImpl;

@NBSInstrumented
public final class TaskEventDb_Impl extends TaskEventDb {

    /**
     * The one shared DAO. It is volatile so the lock-free read in taskEventDao cannot see a partly
     * built object.
     */
    public volatile TaskEventDaoImpl cachedDao;

    /**
     * Schema callbacks used by RoomOpenHelper across creation, upgrade, validation and open.
     */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int i) {
            // Declares schema version 1, which Room compares with the version stored on disk
            // before migrating.
            super(1);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
            SupportSQLiteDatabase supportDatabase2 = supportDatabase;
            // Evaluated once so that every statement below takes the same instrumented or plain
            // execSQL branch.
            boolean sqliteDatabase = (Object) supportDatabase2 instanceof SQLiteDatabase;
            if (sqliteDatabase) {
                // `index` is backquoted because INDEX is an SQL keyword. AUTOINCREMENT keeps
                // SQLite from reusing keys of deleted rows: after rows 1 to 3 are deleted, the
                // next insert still gets 4. Only index and insertTime are NOT NULL.
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase2, "CREATE TABLE IF NOT EXISTS `task_event_info` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `taskId` TEXT, `taskType` TEXT, `insertTime` INTEGER NOT NULL, `updateState` TEXT)");
            } else {
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `task_event_info` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `taskId` TEXT, `taskType` TEXT, `insertTime` INTEGER NOT NULL, `updateState` TEXT)");
            }
            if (sqliteDatabase) {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase2, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            } else {
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            }
            if (sqliteDatabase) {
                // The single row with id 42 is replaced on each create. Its hash must match the
                // identity hash given to RoomOpenHelper in createOpenHelper, or later opens fail
                // the identity check.
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase2, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a08a2ed3155e302f19cdc86c805d5ff')");
            } else {
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a08a2ed3155e302f19cdc86c805d5ff')");
            }
        }

        /**
         * Room calls this for destructive recreation; the table is dropped before callbacks hear
         * of it.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
            SupportSQLiteDatabase supportDatabase2 = supportDatabase;
            if ((Object) supportDatabase2 instanceof SQLiteDatabase) {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase2, "DROP TABLE IF EXISTS `task_event_info`");
            } else {
                supportDatabase.execSQL("DROP TABLE IF EXISTS `task_event_info`");
            }
            // A null list means no callbacks were registered, and nothing is notified.
            List<? extends RoomDatabase.Callback> list = TaskEventDb_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    TaskEventDb_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportDatabase);
                }
            }
        }

        /**
         * Runs once after createAllTables on a new file and notifies callbacks in list order.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onCreate(SupportSQLiteDatabase supportDatabase) {
            List<? extends RoomDatabase.Callback> list = TaskEventDb_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    TaskEventDb_Impl.this.mCallbacks.get(i).onCreate(supportDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onOpen(SupportSQLiteDatabase supportDatabase) {
            // The database reference and the tracker must be in place before callbacks run, so
            // callbacks can query or observe `task_event_info`.
            TaskEventDb_Impl.this.mDatabase = supportDatabase;
            TaskEventDb_Impl.this.internalInitInvalidationTracker(supportDatabase);
            List<? extends RoomDatabase.Callback> list = TaskEventDb_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    TaskEventDb_Impl.this.mCallbacks.get(i).onOpen(supportDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
            // Room's pre-migration cleanup; onPostMigrate above does nothing afterwards.
            DBUtil.dropFtsSyncTriggers(supportDatabase);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
            HashMap hashMap = new HashMap(6);
            // The arguments are name, affinity, not-null, primary-key position, default and source
            // marker. index is the sole key column at position 1, and every other column has
            // position 0.
            hashMap.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
            hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
            hashMap.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, 1));
            hashMap.put("taskType", new TableInfo.Column("taskType", "TEXT", false, 0, null, 1));
            // insertTime is the only non-key column marked not-null, matching its NOT NULL in the
            // CREATE statement.
            hashMap.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, 1));
            // The updateState column description goes to TableMapHelper, and its returned set
            // becomes the expected foreign keys.
            HashSet putColumnAndCreateSet = TableMapHelper.putColumnAndCreateSet(hashMap, "updateState", new TableInfo.Column("updateState", "TEXT", false, 0, null, 1), 0);
            // An empty set means no indices are expected on the table.
            HashSet hashSet = new HashSet(0);
            TableInfo tableInfo = new TableInfo("task_event_info", hashMap, putColumnAndCreateSet, hashSet);
            // Reads the schema that actually exists in the open file.
            TableInfo tableInfo2 = TableInfo.read(supportDatabase, "task_event_info");
            // A mismatch, for example insertTime found nullable or updateState missing, fails with
            // a message listing both the expected and the found schema.
            if (!tableInfo.equals(tableInfo2)) {
                return new RoomOpenHelper.ValidationResult(false, "task_event_info(com.hihonor.servicecore.taskeventreport.data.database.entity.TaskEventEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    /**
     * Double-checked locking: the cached DAO returns without locking, and the recheck inside
     * synchronized stops two first callers from each creating a TaskEventDaoImpl.
     */
    @Override // com.hihonor.servicecore.taskeventreport.data.database.db.TaskEventDb
    public final TaskEventDao taskEventDao() {
        TaskEventDao taskEventDao;
        if (this.cachedDao != null) {
            return this.cachedDao;
        }
        synchronized (this) {
            if (this.cachedDao == null) {
                this.cachedDao = new TaskEventDaoImpl(this);
            }
            taskEventDao = this.cachedDao;
        }
        return taskEventDao;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws on the main thread because the delete, the checkpoint and VACUUM are blocking.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // A failed DELETE leaves the transaction unmarked, so endTransaction rolls it back.
            super.beginTransaction();
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `task_event_info`");
            } else {
                writableDatabase.execSQL("DELETE FROM `task_event_info`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Executes whether or not the delete succeeded. A FULL WAL checkpoint flushes the log
            // into the main file, and the cursor is only opened for that effect and closed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped if the caller still holds
            // an outer one.
            if (!writableDatabase.inTransaction()) {
                if ((Object) writableDatabase instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "VACUUM");
                } else {
                    writableDatabase.execSQL("VACUUM");
                }
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // These hashes are verified on every open and must stay in step with the statements in
        // createAllTables.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(1), "9a08a2ed3155e302f19cdc86c805d5ff", "b62b5f2692b35b2a62d5e3dbe7913edb");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // A null context throws IllegalArgumentException before the factory creates the helper.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Observes only `task_event_info`, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "task_event_info");
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // TaskEventDao is registered with no required type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(TaskEventDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns an empty list: no auto-migrations exist, which is consistent with the empty spec
        // set below.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}

/*
 * Implements OperationDatabase on Room's RoomDatabase for a single `operation` table keyed by id,
 * location and relativeId together. createOpenHelper hands OpenHelperDelegate to a RoomOpenHelper,
 * and Room then calls the delegate to create, drop, validate and open the schema. onOpen stores
 * the live database and starts the invalidation tracker that watches `operation`. operationDao
 * lazily builds one OperationDaoImpl that all callers share. Each raw SQL statement goes through
 * NBSSQLiteInstrumentation when the handle is a framework SQLiteDatabase, and through plain
 * execSQL otherwise.
 */
package com.hihonor.servicecore.reddot.model.database;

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

import unnamed.OperationDao;
import unnamed.OperationDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.TableMapHelper;

@NBSInstrumented
public final class OperationDatabase_Impl extends OperationDatabase {

    /**
     * Holds the one DAO once it is built; volatile so the unlocked read in operationDao sees a
     * fully constructed instance published by another thread.
     */
    public volatile OperationDaoImpl cachedDao;

    /**
     * Callbacks that RoomOpenHelper invokes while it creates, upgrades, validates and opens the
     * database file.
     */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int i) {
            // Registers schema version 1 with the base delegate; Room compares this against the
            // version stored on disk when it decides whether to migrate.
            super(1);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
            SupportSQLiteDatabase supportDatabase2 = supportDatabase;
            // Computed once so that all three statements take the same route: instrumented execSQL
            // for a framework SQLiteDatabase, plain execSQL for any other SupportSQLiteDatabase.
            boolean sqliteDatabase = (Object) supportDatabase2 instanceof SQLiteDatabase;
            if (sqliteDatabase) {
                // The composite primary key allows the same id more than once, but only once for
                // each location/relativeId pair; activityInfo is the only nullable column.
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase2, "CREATE TABLE IF NOT EXISTS `operation` (`id` TEXT NOT NULL, `location` TEXT NOT NULL, `relativeId` TEXT NOT NULL, `activityInfo` TEXT, `exposureCount` INTEGER NOT NULL, `clickStatus` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `exposureTime` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`id`, `location`, `relativeId`))");
            } else {
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `operation` (`id` TEXT NOT NULL, `location` TEXT NOT NULL, `relativeId` TEXT NOT NULL, `activityInfo` TEXT, `exposureCount` INTEGER NOT NULL, `clickStatus` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `exposureTime` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, PRIMARY KEY(`id`, `location`, `relativeId`))");
            }
            if (sqliteDatabase) {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase2, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            } else {
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            }
            if (sqliteDatabase) {
                // INSERT OR REPLACE on the fixed row id 42 keeps exactly one hash row. The value
                // must equal the identity hash passed to RoomOpenHelper in createOpenHelper, or
                // Room rejects later opens as a schema mismatch.
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase2, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f7ff1751e1acaa3cf5b69f8deeaa0bf')");
            } else {
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f7ff1751e1acaa3cf5b69f8deeaa0bf')");
            }
        }

        /**
         * Used when Room recreates the database destructively; the table is dropped first, so
         * callbacks are told only after the schema is gone.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
            SupportSQLiteDatabase supportDatabase2 = supportDatabase;
            if ((Object) supportDatabase2 instanceof SQLiteDatabase) {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase2, "DROP TABLE IF EXISTS `operation`");
            } else {
                supportDatabase.execSQL("DROP TABLE IF EXISTS `operation`");
            }
            // A null list means no callbacks were registered, and the loop is then skipped.
            List<? extends RoomDatabase.Callback> list = OperationDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    OperationDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportDatabase);
                }
            }
        }

        /**
         * Runs after createAllTables on a brand-new database and forwards to every registered
         * callback in list order.
         */
        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onCreate(SupportSQLiteDatabase supportDatabase) {
            List<? extends RoomDatabase.Callback> list = OperationDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    OperationDatabase_Impl.this.mCallbacks.get(i).onCreate(supportDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onOpen(SupportSQLiteDatabase supportDatabase) {
            // mDatabase is set and the tracker is initialised before any callback runs, so a
            // callback that queries or observes tables finds them ready.
            OperationDatabase_Impl.this.mDatabase = supportDatabase;
            OperationDatabase_Impl.this.internalInitInvalidationTracker(supportDatabase);
            List<? extends RoomDatabase.Callback> list = OperationDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    OperationDatabase_Impl.this.mCallbacks.get(i).onOpen(supportDatabase);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
            // Standard step that Room takes before migrating; onPostMigrate above has nothing to
            // undo afterwards.
            DBUtil.dropFtsSyncTriggers(supportDatabase);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
            HashMap hashMap = new HashMap(9);
            // Column arguments are name, affinity, not-null flag, primary-key position, default
            // and source marker. Positions 1, 2 and 3 on id, location and relativeId mirror the
            // PRIMARY KEY order, and 0 marks a non-key column.
            hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            hashMap.put("location", new TableInfo.Column("location", "TEXT", true, 2, null, 1));
            hashMap.put("relativeId", new TableInfo.Column("relativeId", "TEXT", true, 3, null, 1));
            // The false not-null flag matches the CREATE statement, where activityInfo alone lacks
            // NOT NULL.
            hashMap.put("activityInfo", new TableInfo.Column("activityInfo", "TEXT", false, 0, null, 1));
            hashMap.put("exposureCount", new TableInfo.Column("exposureCount", "INTEGER", true, 0, null, 1));
            hashMap.put("clickStatus", new TableInfo.Column("clickStatus", "INTEGER", true, 0, null, 1));
            hashMap.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, 1));
            hashMap.put("exposureTime", new TableInfo.Column("exposureTime", "INTEGER", true, 0, null, 1));
            // The sortIndex column description is handed to TableMapHelper, and the set it returns
            // is used as the expected foreign-key set.
            HashSet putColumnAndCreateSet = TableMapHelper.putColumnAndCreateSet(hashMap, "sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1), 0);
            // An empty set means the validation expects `operation` to carry no indices.
            HashSet hashSet = new HashSet(0);
            TableInfo tableInfo = new TableInfo("operation", hashMap, putColumnAndCreateSet, hashSet);
            // Reads the actual columns, foreign keys and indices of `operation` from the open
            // database.
            TableInfo tableInfo2 = TableInfo.read(supportDatabase, "operation");
            // Any difference fails validation, for example a nullable exposureCount or a missing
            // sortIndex. The message prints both the expected and the found schema.
            if (!tableInfo.equals(tableInfo2)) {
                return new RoomOpenHelper.ValidationResult(false, "operation(com.hihonor.servicecore.reddot.model.database.model.OperationEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    /**
     * Double-checked lazy initialisation. The fast path returns the cached DAO without locking,
     * and the recheck under the lock makes two racing first calls build only one OperationDaoImpl.
     */
    @Override // com.hihonor.servicecore.reddot.model.database.OperationDatabase
    public final OperationDao operationDao() {
        OperationDao operationDao;
        if (this.cachedDao != null) {
            return this.cachedDao;
        }
        synchronized (this) {
            if (this.cachedDao == null) {
                this.cachedDao = new OperationDaoImpl(this);
            }
            operationDao = this.cachedDao;
        }
        return operationDao;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete, the checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // If DELETE throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // rows back.
            super.beginTransaction();
            if ((Object) writableDatabase instanceof SQLiteDatabase) {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `operation`");
            } else {
                writableDatabase.execSQL("DELETE FROM `operation`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete failed. A FULL checkpoint moves WAL contents into the main
            // file, and the cursor is closed at once because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the step is skipped while a caller's
            // outer transaction is still open.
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
        // Both hashes are checked against the file on open, so they must change together with the
        // schema in createAllTables.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(1), "3f7ff1751e1acaa3cf5b69f8deeaa0bf", "f2139fb1435d10f87d0dee76fa77dd54");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // The check runs after RoomOpenHelper is built; a null context throws
        // IllegalArgumentException before the factory is reached.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only `operation` is observed; the two empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "operation");
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that OperationDao needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(OperationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, which matches the empty set of required specs below.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}

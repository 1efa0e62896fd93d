/*
 * Implements the Room database that keeps frequency-control records in the single table
 * frequency_control_record, at schema version 2. createOpenHelper builds a RoomOpenHelper delegate
 * that creates, drops, validates and opens that table. The base class uses the resulting helper
 * for its connections. onOpen stores the live handle in mDatabase and starts the invalidation
 * tracker from createInvalidationTracker, so change notifications begin only after the first open.
 * recordDao lazily builds one FrequencyControlRecordDaoImpl bound to this instance and shares it.
 */
package com.hihonor.hosmananger.frecontrol.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import unnamed.FrequencyControlRecordDaoImpl;
import unnamed.StringConcat;
import unnamed.FrequencyControlRecordDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.TableMapHelper;

/**
 * Each raw statement here takes one of two paths. It goes to NBSSQLiteInstrumentation.execSQL when
 * the handle is a framework SQLiteDatabase, and to the handle's own execSQL otherwise. The SQL
 * text is the same on both paths.
 */
@NBSInstrumented
public final class FrequencyControlRecordDatabase_Impl extends FrequencyControlRecordDatabase {
    /**
     * Cached DAO, written once inside recordDao's synchronized block. It is volatile so the
     * unlocked null check there sees a fully built instance.
     */
    public volatile FrequencyControlRecordDaoImpl recordDao;

    /**
     * Builds the open helper that Room uses for connections. A null configuration.context throws
     * IllegalArgumentException, but only after the delegate object has been built, so no database
     * work happens first.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version. RoomOpenHelper compares it with the file's version to
        // choose between creating, migrating or, with destructive fallback, dropAllTables.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Drops the one table first. Only then does it tell each registered callback, in list
            // order, about the destructive migration. The callback list may be null.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                if (!((Object) database instanceof SQLiteDatabase)) {
                    database.execSQL("DROP TABLE IF EXISTS `frequency_control_record`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `frequency_control_record`");
                }
                if (FrequencyControlRecordDatabase_Impl.this.mCallbacks != null) {
                    int size = FrequencyControlRecordDatabase_Impl.this.mCallbacks.size();
                    int index = 0;
                    while (index < size) {
                        FrequencyControlRecordDatabase_Impl.this.mCallbacks.get(index).onDestructiveMigration(database);
                        index++;
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                if (FrequencyControlRecordDatabase_Impl.this.mCallbacks != null) {
                    int size = FrequencyControlRecordDatabase_Impl.this.mCallbacks.size();
                    int index = 0;
                    while (index < size) {
                        FrequencyControlRecordDatabase_Impl.this.mCallbacks.get(index).onCreate(database);
                        index++;
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase mDatabase) {
                // mDatabase is stored before the tracker setup and the callbacks run, so anything
                // they do through this RoomDatabase finds an open handle.
                FrequencyControlRecordDatabase_Impl.this.mDatabase = mDatabase;
                FrequencyControlRecordDatabase_Impl.this.internalInitInvalidationTracker(mDatabase);
                if (FrequencyControlRecordDatabase_Impl.this.mCallbacks != null) {
                    int size = FrequencyControlRecordDatabase_Impl.this.mCallbacks.size();
                    int index = 0;
                    while (index < size) {
                        FrequencyControlRecordDatabase_Impl.this.mCallbacks.get(index).onOpen(mDatabase);
                        index++;
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes FTS sync triggers before any migration step. With no FTS tables in this
                // schema, there is normally nothing for it to drop.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {

            }

            // Describes the expected table and compares it with the one on disk. A false result
            // makes RoomOpenHelper reject the file as wrongly migrated.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columnTableInfo = new HashMap<>(8);
                // Column arguments are name, SQL type, not-null, primary-key position, default and
                // origin. Position 1 makes frequencyCtrlId the sole key, matching PRIMARY
                // KEY(`frequencyCtrlId`) in createAllTables.
                columnTableInfo.put("frequencyCtrlId", new TableInfo.Column("frequencyCtrlId", "TEXT", true, 1, null, 1));
                columnTableInfo.put("freqCtrlFlag", new TableInfo.Column("freqCtrlFlag", "TEXT", true, 0, null, 1));
                columnTableInfo.put("conditionId", new TableInfo.Column("conditionId", "TEXT", true, 0, null, 1));
                columnTableInfo.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, 1));
                columnTableInfo.put("effectiveTimeValue", new TableInfo.Column("effectiveTimeValue", "INTEGER", true, 0, null, 1));
                columnTableInfo.put("effectiveTimePeriod", new TableInfo.Column("effectiveTimePeriod", "INTEGER", true, 0, null, 1));
                columnTableInfo.put("reportResult", new TableInfo.Column("reportResult", "INTEGER", true, 0, null, 1));
                // extra is the only nullable column, matching `extra` TEXT without NOT NULL. The
                // set that TableMapHelper.putColumnAndCreateSet returns serves as the foreign-key
                // set.
                Set<TableInfo.ForeignKey> _foreignKeysexextra = TableMapHelper.putColumnAndCreateSet(columnTableInfo, "extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1), 0);
                Set<TableInfo.Index> _indicesfrequency_control_record = new HashSet<>(0);
                TableInfo _infofrequency_control_record = new TableInfo("frequency_control_record", columnTableInfo, _foreignKeysexextra, _indicesfrequency_control_record);
                TableInfo _existingfrequency_control_record = TableInfo.read(database, "frequency_control_record");
                // Any difference returns false with both descriptions in the message. For example,
                // a table on disk that lacks reportResult, or that lets insertTime be null, fails
                // here.
                if (!_infofrequency_control_record.equals(_existingfrequency_control_record)) {
                    return new RoomOpenHelper.ValidationResult(false, StringConcat.concat("frequency_control_record(com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity).\n Expected:\n", _infofrequency_control_record, "\n Found:\n", _existingfrequency_control_record));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                boolean _issqlite = (Object) database instanceof SQLiteDatabase;
                if (!_issqlite)
                    database.execSQL("CREATE TABLE IF NOT EXISTS `frequency_control_record` (`frequencyCtrlId` TEXT NOT NULL, `freqCtrlFlag` TEXT NOT NULL, `conditionId` TEXT NOT NULL, `insertTime` INTEGER NOT NULL, `effectiveTimeValue` INTEGER NOT NULL, `effectiveTimePeriod` INTEGER NOT NULL, `reportResult` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`frequencyCtrlId`))");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `frequency_control_record` (`frequencyCtrlId` TEXT NOT NULL, `freqCtrlFlag` TEXT NOT NULL, `conditionId` TEXT NOT NULL, `insertTime` INTEGER NOT NULL, `effectiveTimeValue` INTEGER NOT NULL, `effectiveTimePeriod` INTEGER NOT NULL, `reportResult` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`frequencyCtrlId`))");
                if (!_issqlite)
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash in row 42 must equal the first hash passed to RoomOpenHelper
                // below. If it does not, a later open at the same version fails Room's integrity
                // check.
                if (!_issqlite)
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a93383c2a1b3781eeb22c291e4725f8')");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a93383c2a1b3781eeb22c291e4725f8')");
            }
        }, "1a93383c2a1b3781eeb22c291e4725f8", "8917d964ebe2c44f4a458ca4922371bf");
        Context _context = configuration.context;
        // A null name passes through unchanged. With the framework open helper, a null name gives
        // an in-memory database.
        String name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqlopenhelperconfig = new SupportSQLiteOpenHelper.Configuration(_context, name, helper, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqlopenhelperconfig);
    }

    /**
     * Observes only frequency_control_record. The empty maps mean there are no FTS shadow tables
     * and no views to map onto it.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "frequency_control_record");
    }

    /**
     * Deletes every row inside a transaction. The finally block then ends the transaction, forces
     * a full WAL checkpoint and vacuums the file.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `frequency_control_record`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `frequency_control_record`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint moves the WAL content into the main file before VACUUM rewrites it.
            // The cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller wrapped
            // this call in an outer transaction that is still open.
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                }
            }
        }
    }

    /**
     * The DAO interface maps to an empty list because it needs no type converters.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> localHashMap = new HashMap<>();
        localHashMap.put(FrequencyControlRecordDao.class, Collections.emptyList());
        return localHashMap;
    }

    /**
     * There are no auto-migrations for this schema, and getRequiredAutoMigrationSpecs likewise
     * returns an empty set.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path, and
     * the locked re-check stops two threads from each building one, so every caller gets the same
     * instance.
     */
    @Override
    public final FrequencyControlRecordDao recordDao() {
        if (recordDao != null) {
            return this.recordDao;
        }
        synchronized (this) {
            if (this.recordDao == null) {
                this.recordDao = new FrequencyControlRecordDaoImpl(this);
            }
            return this.recordDao;
        }
    }
}

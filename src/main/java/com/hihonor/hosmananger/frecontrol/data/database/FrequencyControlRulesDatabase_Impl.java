/*
 * Implements the Room database that holds frequency-control rules and behaviour rows, at schema
 * version 4. They live in two tables, frequency_control_rules and frequency_control_behavior.
 * createOpenHelper builds a RoomOpenHelper delegate whose create, drop, clear and validate steps
 * each cover both tables, rules before behaviour. onOpen stores the live handle and starts the
 * invalidation tracker, which observes both tables. rulesDao and behaviorDao each lazily build one
 * DAO bound to this instance, and both getters lock on the same monitor.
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

import unnamed.BehaviorDao;
import unnamed.FrequencyBehaviorDaoImpl;
import unnamed.FrequencyRulesDao;
import unnamed.StringConcat;
import unnamed.FrequencyBehaviorDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.TableMapHelper;

/**
 * Each raw statement goes to NBSSQLiteInstrumentation.execSQL when the handle is a framework
 * SQLiteDatabase, and to the handle's own execSQL otherwise. Both paths run the same SQL text.
 */
@NBSInstrumented
public final class FrequencyControlRulesDatabase_Impl extends FrequencyControlRulesDatabase {
    /**
     * behaviorDao holds the FrequencyBehaviorDaoImpl (behaviour table) returned by behaviorDao().
     * Both fields are volatile for the unlocked reads in their getters.
     */
    public volatile FrequencyBehaviorDaoImpl behaviorDao;

    /**
     * rulesDao holds the FrequencyRulesDao (rules table) returned by rulesDao() as a BehaviorDao,
     * the in-build name of the rules DAO interface.
     */
    public volatile FrequencyRulesDao rulesDao;

    /**
     * Builds the open helper for the two-table schema. A null configuration.context throws
     * IllegalArgumentException, but only after the delegate exists, so no database work happens
     * before the check.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 4 and the two hashes after the delegate are what RoomOpenHelper checks against
        // the file. A different version leads to migration or dropAllTables. The same version with
        // a different stored hash fails the open.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                // isFramework is computed once and reused for both drops, since the handle does
                // not change during the call.
                boolean isFramework = ((Object) database instanceof SQLiteDatabase);
                if (!isFramework)
                    database.execSQL("DROP TABLE IF EXISTS `frequency_control_rules`");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `frequency_control_rules`");
                // Both tables are gone before any callback hears of the destructive migration. A
                // callback therefore never sees an old table from either one.
                if (!isFramework)
                    database.execSQL("DROP TABLE IF EXISTS `frequency_control_behavior`");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `frequency_control_behavior`");
                if (FrequencyControlRulesDatabase_Impl.this.mCallbacks != null) {
                    int size = FrequencyControlRulesDatabase_Impl.this.mCallbacks.size();
                    int index = 0;
                    while (index < size) {
                        FrequencyControlRulesDatabase_Impl.this.mCallbacks.get(index).onDestructiveMigration(database);
                        index++;
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                // Runs after createAllTables on a new file, when both tables already exist, so it
                // only forwards to the callbacks.
                if (FrequencyControlRulesDatabase_Impl.this.mCallbacks != null) {
                    int size = FrequencyControlRulesDatabase_Impl.this.mCallbacks.size();
                    int index = 0;
                    while (index < size) {
                        FrequencyControlRulesDatabase_Impl.this.mCallbacks.get(index).onCreate(database);
                        index++;
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase mDatabase) {
                // mDatabase is set before the tracker setup and the callbacks, so work they do
                // through this RoomDatabase finds an open handle.
                FrequencyControlRulesDatabase_Impl.this.mDatabase = mDatabase;
                FrequencyControlRulesDatabase_Impl.this.internalInitInvalidationTracker(mDatabase);
                if (FrequencyControlRulesDatabase_Impl.this.mCallbacks != null) {
                    int size = FrequencyControlRulesDatabase_Impl.this.mCallbacks.size();
                    int index = 0;
                    while (index < size) {
                        FrequencyControlRulesDatabase_Impl.this.mCallbacks.get(index).onOpen(mDatabase);
                        index++;
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Drops FTS sync triggers before migrating. This schema declares no FTS tables, so
                // there is normally nothing to remove.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {

            }

            // Checks the rules table first and returns at its first mismatch. A broken behaviour
            // table is therefore reported only once the rules table matches.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columnTableInfo = new HashMap<>(12);
                // frequencyCtrlId, at primary-key position 1, is the rules table's only key column
                // and must be non-null. Most other rules columns are nullable TEXT.
                columnTableInfo.put("frequencyCtrlId", new TableInfo.Column("frequencyCtrlId", "TEXT", true, 1, null, 1));
                columnTableInfo.put("frequencyCtrlFlag", new TableInfo.Column("frequencyCtrlFlag", "TEXT", false, 0, null, 1));
                columnTableInfo.put("ruleId", new TableInfo.Column("ruleId", "TEXT", false, 0, null, 1));
                columnTableInfo.put("ruleSceneType", new TableInfo.Column("ruleSceneType", "TEXT", false, 0, null, 1));
                columnTableInfo.put("ruleCtlType", new TableInfo.Column("ruleCtlType", "TEXT", false, 0, null, 1));
                columnTableInfo.put("enterCondition", new TableInfo.Column("enterCondition", "TEXT", false, 0, null, 1));
                columnTableInfo.put("exitCondition", new TableInfo.Column("exitCondition", "TEXT", false, 0, null, 1));
                // effectiveTimeValue is the one NOT NULL column besides the key, matching
                // `effectiveTimeValue` INTEGER NOT NULL in createAllTables.
                columnTableInfo.put("effectiveTimeValue", new TableInfo.Column("effectiveTimeValue", "INTEGER", true, 0, null, 1));
                columnTableInfo.put("reportSwitch", new TableInfo.Column("reportSwitch", "TEXT", false, 0, null, 1));
                columnTableInfo.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
                columnTableInfo.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                // insertTime is nullable here but non-null in the behaviour table below. Each
                // expectation has to follow its own CREATE statement. The returned set is used as
                // the table's foreign-key set.
                Set<TableInfo.ForeignKey> _foreignKeysexinsertTime = TableMapHelper.putColumnAndCreateSet(columnTableInfo, "insertTime", new TableInfo.Column("insertTime", "INTEGER", false, 0, null, 1), 0);
                Set<TableInfo.Index> _indicesfrequency_control_rules = new HashSet<>(0);
                TableInfo _infofrequency_control_rules = new TableInfo("frequency_control_rules", columnTableInfo, _foreignKeysexinsertTime, _indicesfrequency_control_rules);
                TableInfo _existingfrequency_control_rules = TableInfo.read(database, "frequency_control_rules");
                if (!_infofrequency_control_rules.equals(_existingfrequency_control_rules)) {
                    return new RoomOpenHelper.ValidationResult(false, StringConcat.concat("frequency_control_rules(com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity).\n Expected:\n", _infofrequency_control_rules, "\n Found:\n", _existingfrequency_control_rules));
                }
                HashMap<String, TableInfo.Column> columnTableInfo1 = new HashMap<>(9);
                // id is the behaviour table's integer key. TableInfo columns carry no
                // AUTOINCREMENT flag, so that keyword plays no part in this comparison.
                columnTableInfo1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnTableInfo1.put("frequencyCtrlId", new TableInfo.Column("frequencyCtrlId", "TEXT", true, 0, null, 1));
                // frequencyCtrlId and frequencyCtrlFlag are required in this table, although
                // frequencyCtrlFlag is nullable in the rules table. The four INTEGER columns
                // clickCnt, exposureCnt, userThresholdTime and removeCnt may all be null.
                columnTableInfo1.put("frequencyCtrlFlag", new TableInfo.Column("frequencyCtrlFlag", "TEXT", true, 0, null, 1));
                columnTableInfo1.put("clickCnt", new TableInfo.Column("clickCnt", "INTEGER", false, 0, null, 1));
                columnTableInfo1.put("exposureCnt", new TableInfo.Column("exposureCnt", "INTEGER", false, 0, null, 1));
                columnTableInfo1.put("userThresholdTime", new TableInfo.Column("userThresholdTime", "INTEGER", false, 0, null, 1));
                columnTableInfo1.put("removeCnt", new TableInfo.Column("removeCnt", "INTEGER", false, 0, null, 1));
                columnTableInfo1.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                // insertTime is not-null (true) here, matching `insertTime` INTEGER NOT NULL in
                // the behaviour CREATE statement.
                Set<TableInfo.ForeignKey> _foreignKeysexinsertTime1 = TableMapHelper.putColumnAndCreateSet(columnTableInfo1, "insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, 1), 0);
                Set<TableInfo.Index> _indicesfrequency_control_behavior = new HashSet<>(0);
                TableInfo _infofrequency_control_behavior = new TableInfo("frequency_control_behavior", columnTableInfo1, _foreignKeysexinsertTime1, _indicesfrequency_control_behavior);
                TableInfo _existingfrequency_control_behavior = TableInfo.read(database, "frequency_control_behavior");
                // For example, a file whose behaviour table lacks sessionId passes the rules check
                // and fails here. The expected and found descriptions are joined into the message.
                if (!_infofrequency_control_behavior.equals(_existingfrequency_control_behavior)) {
                    return new RoomOpenHelper.ValidationResult(false, StringConcat.concat("frequency_control_behavior(com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlBehaviorEntity).\n Expected:\n", _infofrequency_control_behavior, "\n Found:\n", _existingfrequency_control_behavior));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Creates both data tables and room_master_table. IF NOT EXISTS lets it run without
            // error on a file that already holds any of them.
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                boolean _issqlite = (Object) database instanceof SQLiteDatabase;
                if (!_issqlite)
                    database.execSQL("CREATE TABLE IF NOT EXISTS `frequency_control_rules` (`frequencyCtrlId` TEXT NOT NULL, `frequencyCtrlFlag` TEXT, `ruleId` TEXT, `ruleSceneType` TEXT, `ruleCtlType` TEXT, `enterCondition` TEXT, `exitCondition` TEXT, `effectiveTimeValue` INTEGER NOT NULL, `reportSwitch` TEXT, `extra` TEXT, `sessionId` TEXT, `insertTime` INTEGER, PRIMARY KEY(`frequencyCtrlId`))");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `frequency_control_rules` (`frequencyCtrlId` TEXT NOT NULL, `frequencyCtrlFlag` TEXT, `ruleId` TEXT, `ruleSceneType` TEXT, `ruleCtlType` TEXT, `enterCondition` TEXT, `exitCondition` TEXT, `effectiveTimeValue` INTEGER NOT NULL, `reportSwitch` TEXT, `extra` TEXT, `sessionId` TEXT, `insertTime` INTEGER, PRIMARY KEY(`frequencyCtrlId`))");
                // AUTOINCREMENT makes SQLite keep the highest id ever used, so ids are not reused
                // even after clearAllTables deletes every row.
                if (!_issqlite)
                    database.execSQL("CREATE TABLE IF NOT EXISTS `frequency_control_behavior` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frequencyCtrlId` TEXT NOT NULL, `frequencyCtrlFlag` TEXT NOT NULL, `clickCnt` INTEGER, `exposureCnt` INTEGER, `userThresholdTime` INTEGER, `removeCnt` INTEGER, `sessionId` TEXT, `insertTime` INTEGER NOT NULL)");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `frequency_control_behavior` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frequencyCtrlId` TEXT NOT NULL, `frequencyCtrlFlag` TEXT NOT NULL, `clickCnt` INTEGER, `exposureCnt` INTEGER, `userThresholdTime` INTEGER, `removeCnt` INTEGER, `sessionId` TEXT, `insertTime` INTEGER NOT NULL)");
                if (!_issqlite)
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written into row 42 must equal the first hash passed to
                // RoomOpenHelper below. If it does not, a later open at version 4 fails the
                // integrity check.
                if (!_issqlite)
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e63d7e0619f39b71064b514bf908d921')");
                else
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e63d7e0619f39b71064b514bf908d921')");
            }
        }, "e63d7e0619f39b71064b514bf908d921", "c076a9c3f1048c1ccc74af932c638f4c");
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

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both data tables are observed, so a write to either notifies observers of that table.
        // The empty maps mean there are no FTS shadow tables and no views.
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "frequency_control_rules", "frequency_control_behavior");
    }

    /**
     * Empties both tables in one transaction, so both deletes commit together or neither does.
     * Afterwards it checkpoints the WAL and, when no outer transaction is open, vacuums.
     */
    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `frequency_control_rules`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `frequency_control_rules`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `frequency_control_behavior`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `frequency_control_behavior`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full checkpoint moves WAL content into the main file before VACUUM rewrites it.
            // The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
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
     * Has one entry per DAO return type: FrequencyBehaviorDao for behaviorDao and BehaviorDao for
     * rulesDao. Each maps to an empty list because neither needs type converters.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> localHashMap = new HashMap<>();
        localHashMap.put(FrequencyBehaviorDao.class, Collections.emptyList());
        localHashMap.put(BehaviorDao.class, Collections.emptyList());
        return localHashMap;
    }

    /**
     * No auto-migrations exist for either table, and getRequiredAutoMigrationSpecs correspondingly
     * returns an empty set.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> localHashSet = new HashSet<>();
        return localHashSet;
    }

    /**
     * Double-checked lazy creation of the rules DAO. The volatile read skips the lock once it is
     * built, and the locked re-check stops two threads from each creating one.
     */
    @Override
    public final BehaviorDao rulesDao() {
        if (this.rulesDao != null) {
            return this.rulesDao;
        }
        synchronized (this) {
            if (this.rulesDao == null) {
                this.rulesDao = new FrequencyRulesDao(this);
            }
            return this.rulesDao;
        }
    }

    /**
     * Uses the same pattern for the behaviour DAO. Both getters synchronize on this, so a
     * first-time build of one briefly blocks the other's first-time build, but never the cached
     * fast path.
     */
    @Override
    public final FrequencyBehaviorDao behaviorDao() {
        if (this.behaviorDao != null) {
            return this.behaviorDao;
        }
        synchronized (this) {
            if (this.behaviorDao == null) {
                this.behaviorDao = new FrequencyBehaviorDaoImpl(this);
            }
            return this.behaviorDao;
        }
    }
}

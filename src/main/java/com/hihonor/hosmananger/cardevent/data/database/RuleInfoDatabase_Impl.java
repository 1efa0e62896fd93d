/*
 * Implements a Room database with two tables: card rules keyed by ruleId, and card show records
 * keyed by widgetId. The two DAOs are created lazily, at most once, through double-checked locking
 * on volatile fields. The open-helper delegate creates and drops the tables, writes and checks the
 * schema identity hash, validates the live schema against the expected columns, and forwards
 * lifecycle events to the registered callbacks. Every statement goes through
 * NBSSQLiteInstrumentation when the handle is a platform SQLiteDatabase and through plain execSQL
 * otherwise, so the same SQL appears in both branches and both copies must change together.
 */
package com.hihonor.hosmananger.cardevent.data.database;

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

import unnamed.StringConcat;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.TableMapHelper;
import unnamed.WidgetCardRuleDao;
import unnamed.WidgetCardRuleDaoImpl;
import unnamed.WidgetCardShowDao;
import unnamed.WidgetCardShowDaoImpl;

@NBSInstrumented
public final class RuleInfoDatabase_Impl extends RuleInfoDatabase {
    public static final int DEFAULT_FLAGS;
    /**
     * Volatile makes a DAO written inside the lock fully visible to threads that read it on the
     * unlocked fast path.
     */
    public volatile WidgetCardRuleDaoImpl ruleDao;
    public volatile WidgetCardShowDaoImpl showDao;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override // RuleInfoDatabase
    public final WidgetCardRuleDao ruleDao() {
        WidgetCardRuleDao widgetCardRuleDao;
        // The fast path skips the lock; the second null check inside the lock stops two racing
        // threads from each building a DAO.
        if (this.ruleDao != null) {
            return this.ruleDao;
        }
        synchronized (this) {
            if (this.ruleDao == null) {
                this.ruleDao = new WidgetCardRuleDaoImpl(this);
            }
            widgetCardRuleDao = this.ruleDao;
        }
        return widgetCardRuleDao;
    }

    @Override // RuleInfoDatabase
    public final WidgetCardShowDao cardShowDao() {
        WidgetCardShowDao widgetCardShowDao;
        // Same double-checked pattern as ruleDao, applied to the show DAO.
        if (this.showDao != null) {
            return this.showDao;
        }
        synchronized (this) {
            if (this.showDao == null) {
                this.showDao = new WidgetCardShowDaoImpl(this);
            }
            widgetCardShowDao = this.showDao;
        }
        return widgetCardShowDao;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks both tables, with no shadow tables and no view mappings.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "widget_card_rule_info", "widget_card_show_info");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so the tables are cleared together or not at
            // all.
            beginTransaction();
            // SupportSQLiteDatabase is an interface, so the check is made through an Object cast
            // to see whether the instrumented path applies.
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `widget_card_rule_info`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `widget_card_rule_info`");
            }
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `widget_card_show_info`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `widget_card_show_info`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs after the transaction ends and flushes the WAL into the main
            // file; VACUUM cannot run inside a transaction, so it is skipped while an outer
            // transaction is still open.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                    writableDatabase.execSQL("VACUUM");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "VACUUM");
                }
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The argument 1 is the schema version this helper expects.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
                if (!((Object) supportDatabase instanceof SQLiteDatabase)) {
                    // These columns, their types and NOT NULL flags must match onValidateSchema,
                    // or validation fails on open.
                    supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `widget_card_rule_info` (`ruleId` INTEGER NOT NULL, `pkgName` TEXT NOT NULL, `fingerPrint` TEXT NOT NULL, `className` TEXT NOT NULL, `mediaRuleList` TEXT NOT NULL, PRIMARY KEY(`ruleId`))");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "CREATE TABLE IF NOT EXISTS `widget_card_rule_info` (`ruleId` INTEGER NOT NULL, `pkgName` TEXT NOT NULL, `fingerPrint` TEXT NOT NULL, `className` TEXT NOT NULL, `mediaRuleList` TEXT NOT NULL, PRIMARY KEY(`ruleId`))");
                }
                if (!((Object) supportDatabase instanceof SQLiteDatabase)) {
                    supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `widget_card_show_info` (`widgetId` TEXT NOT NULL, `lastNotifyTimestamp` INTEGER NOT NULL, `currentNotifyTimes` INTEGER NOT NULL, `widgetProviderName` TEXT NOT NULL, PRIMARY KEY(`widgetId`))");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "CREATE TABLE IF NOT EXISTS `widget_card_show_info` (`widgetId` TEXT NOT NULL, `lastNotifyTimestamp` INTEGER NOT NULL, `currentNotifyTimes` INTEGER NOT NULL, `widgetProviderName` TEXT NOT NULL, PRIMARY KEY(`widgetId`))");
                }
                if (!((Object) supportDatabase instanceof SQLiteDatabase)) {
                    supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) supportDatabase instanceof SQLiteDatabase)) {
                    // The hash stored in row 42 must equal the identity hash passed at the end of
                    // this constructor; Room compares the two on open to detect a schema that
                    // changed without a version bump.
                    supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6750b463384318610245237c42f0462')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6750b463384318610245237c42f0462')");
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                if (!((Object) supportDatabase instanceof SQLiteDatabase)) {
                    supportDatabase.execSQL("DROP TABLE IF EXISTS `widget_card_rule_info`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "DROP TABLE IF EXISTS `widget_card_rule_info`");
                }
                if (!((Object) supportDatabase instanceof SQLiteDatabase)) {
                    supportDatabase.execSQL("DROP TABLE IF EXISTS `widget_card_show_info`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "DROP TABLE IF EXISTS `widget_card_show_info`");
                }
                // Callbacks learn of destructive migration only after both tables are gone.
                List list = RuleInfoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RuleInfoDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportDatabase) {
                int flags = RuleInfoDatabase_Impl.DEFAULT_FLAGS;
                List list = RuleInfoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RuleInfoDatabase_Impl.this.mCallbacks.get(i).onCreate(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportDatabase) {
                // The database handle and the invalidation tracker are set up before user
                // callbacks run, so those callbacks can already query and observe tables.
                RuleInfoDatabase_Impl.this.mDatabase = supportDatabase;
                RuleInfoDatabase_Impl.this.internalInitInvalidationTracker(supportDatabase);
                List list = RuleInfoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RuleInfoDatabase_Impl.this.mCallbacks.get(i).onOpen(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // Removes FTS sync triggers before migrating; this schema defines no FTS tables.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                HashMap hashMap = new HashMap(5);
                // The primary key position 1 makes ruleId the only key column, while 0 marks the
                // other columns as non-key.
                hashMap.put("ruleId", new TableInfo.Column("ruleId", "INTEGER", true, 1, null, 1));
                hashMap.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 0, null, 1));
                hashMap.put("fingerPrint", new TableInfo.Column("fingerPrint", "TEXT", true, 0, null, 1));
                hashMap.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, 1));
                // The set returned here is passed to TableInfo as the foreign-key set; the index
                // set is empty.
                HashSet putColumnAndCreateSet = TableMapHelper.putColumnAndCreateSet(hashMap, "mediaRuleList", new TableInfo.Column("mediaRuleList", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("widget_card_rule_info", hashMap, putColumnAndCreateSet, hashSet);
                TableInfo read = TableInfo.read(supportDatabase, "widget_card_rule_info");
                // A mismatch returns an invalid result holding the expected and found
                // descriptions, and Room refuses the open with that message.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, StringConcat.concat("widget_card_rule_info(com.hihonor.hosmananger.cardevent.data.database.WidgetCardRuleEntity).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("widgetId", new TableInfo.Column("widgetId", "TEXT", true, 1, null, 1));
                hashMap2.put("lastNotifyTimestamp", new TableInfo.Column("lastNotifyTimestamp", "INTEGER", true, 0, null, 1));
                hashMap2.put("currentNotifyTimes", new TableInfo.Column("currentNotifyTimes", "INTEGER", true, 0, null, 1));
                // widgetProviderName is added the same way as mediaRuleList; widgetId at position
                // 1 is the sole key.
                HashSet putColumnAndCreateSet2 = TableMapHelper.putColumnAndCreateSet(hashMap2, "widgetProviderName", new TableInfo.Column("widgetProviderName", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("widget_card_show_info", hashMap2, putColumnAndCreateSet2, hashSet2);
                TableInfo read2 = TableInfo.read(supportDatabase, "widget_card_show_info");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringConcat.concat("widget_card_show_info(com.hihonor.hosmananger.cardevent.data.database.WidgetCardShowEntity).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                // Valid only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e6750b463384318610245237c42f0462", "8e3b5ef2b0e13343ce31d6b1528660b4");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags turn off the no-backup directory and data loss on recovery; a null
        // name opens an in-memory database.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, name, roomOpenHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so only version 1 is supported without manual
        // migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs type converters; mediaRuleList is stored directly as TEXT.
        HashMap hashMap = new HashMap();
        hashMap.put(WidgetCardRuleDao.class, Collections.emptyList());
        hashMap.put(WidgetCardShowDao.class, Collections.emptyList());
        return hashMap;
    }
}

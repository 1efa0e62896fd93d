/*
 * Provides the concrete Room database for the cardshelf table. It hands out one lazily created
 * CardShelfDao_Impl and wipes the table on request. It also builds the open helper that defines
 * schema version 7. When the file is opened, RoomOpenHelper calls the delegate: createAllTables
 * for a new file, onValidateSchema to compare the stored table with the expected columns, onOpen
 * to record the database and start invalidation tracking, and dropAllTables with callbacks for
 * destructive migration. The database declares no auto migrations, auto-migration specs or type
 * converters.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.database;

import android.content.Context;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CardShelfDatabase_Impl extends CardShelfDatabase {
    /**
     * volatile lets the unlocked read in cardShelf see a fully built DAO published by another
     * thread.
     */
    private volatile CardShelfDao cardShelfDao;

    @Override // com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDatabase
    public CardShelfDao cardShelf() {
        CardShelfDao cardShelfDao;
        // The fast path returns without locking. The check is repeated inside synchronized so that
        // two threads racing on the first call still share one DAO instance.
        if (this.cardShelfDao != null) {
            return this.cardShelfDao;
        }
        synchronized (this) {
            if (this.cardShelfDao == null) {
                this.cardShelfDao = new CardShelfDao_Impl(this);
            }
            cardShelfDao = this.cardShelfDao;
        }
        return cardShelfDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deleting rows and running VACUUM block on disk I/O, so calls from the main thread are
        // rejected.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; endTransaction in finally rolls it back if execSQL
            // throws.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `cardshelf`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint flushes pending pages into the main file first. VACUUM runs only
            // when no outer transaction is open, because SQLite refuses VACUUM inside a
            // transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow-table or view mappings; the tracker watches only cardshelf for
        // changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "cardshelf");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 7 given to the delegate is the schema version that RoomOpenHelper compares against
        // the file to decide on create, migrate or destructive drop.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // categoryCode is the NOT NULL primary key and categoryName is also NOT NULL;
                // every other column is nullable. This must match the columns expected in
                // onValidateSchema below.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cardshelf` (`categoryCode` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `type` TEXT, `serviceList` TEXT, `allServiceCount` INTEGER, `isReportLocation` INTEGER, `categoryType` INTEGER, `algoId` TEXT, `algoTraceId` TEXT, PRIMARY KEY(`categoryCode`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity string that is passed to RoomOpenHelper further down,
                // which checks it against the file on later opens.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e52c4f95f01f6646fd45deace326fdc7')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `cardshelf`");
                // Registered callbacks are told about the destructive drop only after the table is
                // gone.
                if (CardShelfDatabase_Impl.this.mCallbacks != null) {
                    int size = CardShelfDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CardShelfDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                if (CardShelfDatabase_Impl.this.mCallbacks != null) {
                    int size = CardShelfDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CardShelfDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase database) {
                // mDatabase is assigned before the invalidation tracker is initialised and before
                // the callbacks run.
                CardShelfDatabase_Impl.this.mDatabase = database;
                CardShelfDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (CardShelfDatabase_Impl.this.mCallbacks != null) {
                    int size = CardShelfDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CardShelfDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap hashMap = new HashMap(9);
                // The Column arguments are name, type, notNull, primary-key position, default
                // value and origin. categoryCode is the only column at key position 1; every other
                // column has 0.
                hashMap.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 1, null, 1));
                hashMap.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap.put("serviceList", new TableInfo.Column("serviceList", "TEXT", false, 0, null, 1));
                hashMap.put("allServiceCount", new TableInfo.Column("allServiceCount", "INTEGER", false, 0, null, 1));
                hashMap.put("isReportLocation", new TableInfo.Column("isReportLocation", "INTEGER", false, 0, null, 1));
                hashMap.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", false, 0, null, 1));
                hashMap.put("algoId", new TableInfo.Column("algoId", "TEXT", false, 0, null, 1));
                hashMap.put("algoTraceId", new TableInfo.Column("algoTraceId", "TEXT", false, 0, null, 1));
                // The expected table has no foreign keys and no indices. An index added to the
                // file would make the comparison below fail.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("cardshelf", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(database, "cardshelf");
                // If the column definitions differ, for example categoryName lacking NOT NULL in
                // the file, the result is invalid and its message lists the expected and found
                // tables. RoomOpenHelper then refuses to open the database.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "cardshelf(com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCategoryEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e52c4f95f01f6646fd45deace326fdc7", "142ebcd95abf63eace5f8f7be43502b6");
        Context context = configuration.context;
        String str = configuration.name;
        // A context is required to build the helper configuration.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The file name comes straight from the configuration; a null name gives an in-memory
        // database.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, roomOpenHelper, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so schema changes rely only on migrations supplied when
        // the database is built.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to its converter list, which is empty here.
        hashMap.put(CardShelfDao.class, CardShelfDao_Impl.getRequiredConverters());
        return hashMap;
    }
}

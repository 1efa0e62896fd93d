/*
 * Opens a Room database with two tables, rank_service_data and rank_list_data, each keyed by a
 * text rankId. createOpenHelper builds a schema-version-3 delegate that creates, drops and checks
 * those tables and passes lifecycle events on to any registered callbacks. The SQLite helper
 * factory from the configuration then wraps that delegate. The two DAO accessors each build one
 * DAO on first use and share it afterwards, using double-checked locking on volatile fields.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database;

import android.content.Context;

import androidx.annotation.NonNull;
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

public final class RankDatabase_Impl extends RankDatabase {
    /**
     * Filled in lazily by rankServicesDao; volatile so the unlocked read in the accessor never
     * sees a half-built instance.
     */
    private volatile RankDao _rankDao;
    private volatile RankListDao _rankListDao;

    @Override // androidx.room.RoomDatabase
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 3 is the schema version; the first hash string after the delegate is the identity
        // that createAllTables stores in room_master_table, and RoomOpenHelper compares the stored
        // value against these hashes on open to detect a changed schema.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Only rankId is NOT NULL and the primary key; the three list columns are plain
                // TEXT, and showSize is a nullable INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `rank_service_data` (`rankId` TEXT NOT NULL, `normalRankServiceList` TEXT, `specialRankServiceList` TEXT, `alternateServiceList` TEXT, `showSize` INTEGER, PRIMARY KEY(`rankId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `rank_list_data` (`rankId` TEXT NOT NULL, `orderId` TEXT, `rankName` TEXT, `rankType` TEXT, `serviceType` TEXT, PRIMARY KEY(`rankId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if
                // createAllTables runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06a113c238e7143126ab1681920ce819')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Used for destructive migration, so the stored rows are lost; callbacks are told
                // only after both tables are gone.
                _db.execSQL("DROP TABLE IF EXISTS `rank_service_data`");
                _db.execSQL("DROP TABLE IF EXISTS `rank_list_data`");
                // mCallbacks is null when no callback was registered, so each loop is guarded; the
                // size is read once before looping.
                List<? extends RoomDatabase.Callback> list = RankDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) RankDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = RankDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) RankDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The open database is stored before the invalidation tracker is set up and before
                // callbacks run, so both already see it.
                RankDatabase_Impl.this.mDatabase = _db;
                RankDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = RankDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) RankDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers before migration steps run; neither
                // table here is full-text, so normally nothing is dropped.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsRankServiceData = new HashMap<>(5);
                // Arguments: name, SQL type, notNull, primary-key position (1 means the first key
                // column, 0 means not part of the key), no default value, and a created-from flag
                // of 1.
                _columnsRankServiceData.put("rankId", new TableInfo.Column("rankId", "TEXT", true, 1, null, 1));
                _columnsRankServiceData.put("normalRankServiceList", new TableInfo.Column("normalRankServiceList", "TEXT", false, 0, null, 1));
                _columnsRankServiceData.put("specialRankServiceList", new TableInfo.Column("specialRankServiceList", "TEXT", false, 0, null, 1));
                _columnsRankServiceData.put("alternateServiceList", new TableInfo.Column("alternateServiceList", "TEXT", false, 0, null, 1));
                _columnsRankServiceData.put("showSize", new TableInfo.Column("showSize", "INTEGER", false, 0, null, 1));
                // Empty sets mean no foreign keys or indices are expected, so an index added
                // outside this schema would cause a mismatch.
                HashSet<TableInfo.ForeignKey> _foreignKeysRankServiceData = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRankServiceData = new HashSet<>(0);
                TableInfo _infoRankServiceData = new TableInfo("rank_service_data", _columnsRankServiceData, _foreignKeysRankServiceData, _indicesRankServiceData);
                TableInfo _existingRankServiceData = TableInfo.read(_db, "rank_service_data");
                if (!_infoRankServiceData.equals(_existingRankServiceData)) {
                    return new RoomOpenHelper.ValidationResult(false, "rank_service_data(com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData).\n Expected:\n" + _infoRankServiceData + "\n Found:\n" + _existingRankServiceData);
                }
                HashMap<String, TableInfo.Column> _columnsRankListData = new HashMap<>(5);
                _columnsRankListData.put("rankId", new TableInfo.Column("rankId", "TEXT", true, 1, null, 1));
                _columnsRankListData.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, 1));
                _columnsRankListData.put("rankName", new TableInfo.Column("rankName", "TEXT", false, 0, null, 1));
                _columnsRankListData.put("rankType", new TableInfo.Column("rankType", "TEXT", false, 0, null, 1));
                _columnsRankListData.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysRankListData = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRankListData = new HashSet<>(0);
                TableInfo _infoRankListData = new TableInfo("rank_list_data", _columnsRankListData, _foreignKeysRankListData, _indicesRankListData);
                TableInfo _existingRankListData = TableInfo.read(_db, "rank_list_data");
                if (!_infoRankListData.equals(_existingRankListData)) {
                    return new RoomOpenHelper.ValidationResult(false, "rank_list_data(com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity).\n Expected:\n" + _infoRankListData + "\n Found:\n" + _existingRankListData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "06a113c238e7143126ab1681920ce819", "18e52683bd669d00deac4e53516c3f89");
        Context context = configuration.context;
        String str = configuration.name;
        // A null context throws instead of reaching the factory; a null name is passed through as
        // is.
        if (context != null) {
            // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery.
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, _openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty; writes to the two named tables
        // notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "rank_service_data", "rank_list_data");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `rank_service_data`");
            _db.execSQL("DELETE FROM `rank_list_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes logged pages back to the
            // main file. VACUUM then runs only when no outer transaction is still open, because
            // SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, so an empty list is returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // With no automatic migrations, no migration spec classes are required.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports; for
        // RankListDao that list is empty.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(RankDao.class, RankDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RankListDao.class, RankListDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // com.hihonor.servicecardcenter.feature.cardservice.data.database.RankDatabase
    @NonNull
    public RankListDao rankListDao() {
        RankListDao rankListDao;
        if (this._rankListDao != null) {
            return this._rankListDao;
        }
        synchronized (this) {
            if (this._rankListDao == null) {
                this._rankListDao = new RankListDao_Impl(this);
            }
            rankListDao = this._rankListDao;
        }
        return rankListDao;
    }

    @Override // com.hihonor.servicecardcenter.feature.cardservice.data.database.RankDatabase
    @NonNull
    public RankDao rankServicesDao() {
        RankDao rankDao;
        if (this._rankDao != null) {
            return this._rankDao;
        }
        synchronized (this) {
            if (this._rankDao == null) {
                this._rankDao = new RankDao_Impl(this);
            }
            rankDao = this._rankDao;
        }
        return rankDao;
    }
}

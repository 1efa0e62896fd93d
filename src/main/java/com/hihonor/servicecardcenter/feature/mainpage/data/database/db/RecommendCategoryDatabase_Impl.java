/*
 * Backs a Room database with two tables at schema version 2, home_kingkong_model and
 * home_shelf_model. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates both tables and passes lifecycle events on to any registered callbacks. Opening the
 * database stores the handle and starts the invalidation tracker, which watches both tables. The
 * DAO is built lazily on first request and then cached. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.HomeRepository;
import unnamed.HomeDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RecommendCategoryDatabase_Impl extends RecommendCategoryDatabase {
    /**
     * Null until the first getRecommendCategoryDao call. It is volatile so the unlocked read in
     * that method never sees a half-built instance.
     */
    public volatile HomeDao recommendCategoryDao;

    @NonNull
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // The delegate carries schema version 2, and the two hash strings are passed to
        // RoomOpenHelper. On open, RoomOpenHelper compares them with the identity stored in
        // room_master_table to decide whether the stored schema still matches.
        RoomOpenHelper callback = new RoomOpenHelper(
                databaseConfiguration, new RoomOpenHelper.Delegate(2) {
                    @Override
                    public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                        // The table has an auto-increment key and one nullable TEXT column. Its
                        // definition must stay in step with the expected TableInfo in
                        // onValidateSchema.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_kingkong_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kingKongList` TEXT)");
                        // originalIdx is the only non-key column declared NOT NULL, and layoutType
                        // is a nullable INTEGER. Changing any column here without changing
                        // onValidateSchema makes validation fail on the next open.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_shelf_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageCode` TEXT, `originalIdx` INTEGER NOT NULL, `categoryCode` TEXT, `resourceType` TEXT, `layoutType` INTEGER, `category` TEXT, `serviceList` TEXT)");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Records the schema identity so a later open can detect a schema change.
                        // INSERT OR REPLACE keeps the table at one row.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce129dafb3a4da1e7e222cd71ffaf24a')");
                    }

                    @Override
                    public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                        // Runs when the existing schema is discarded. Both entity tables are
                        // dropped first, and only then is each callback told through
                        // onDestructiveMigration.
                        _db.execSQL("DROP TABLE IF EXISTS `home_kingkong_model`");
                        _db.execSQL("DROP TABLE IF EXISTS `home_shelf_model`");
                        // The callback list may be null when none were registered, so each
                        // lifecycle method checks before looping.
                        if (RecommendCategoryDatabase_Impl.this.mCallbacks != null) {
                            int _size = RecommendCategoryDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                RecommendCategoryDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                        if (RecommendCategoryDatabase_Impl.this.mCallbacks != null) {
                            int _size = RecommendCategoryDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                RecommendCategoryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                        // mDatabase is assigned before the tracker is set up and before the
                        // callbacks run, so any callback that queries through this database finds
                        // it already open.
                        RecommendCategoryDatabase_Impl.this.mDatabase = _db;
                        RecommendCategoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (RecommendCategoryDatabase_Impl.this.mCallbacks != null) {
                            int _size = RecommendCategoryDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                RecommendCategoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                        // Removes FTS content-sync triggers before a migration runs.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    // Nothing needs restoring after a migration, because the only pre-migration
                    // step drops triggers.
                    @Override
                    public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
                    }

                    @NonNull
                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                        final HashMap<String, TableInfo.Column> _columnsHomeKingkongModel = new HashMap<String, TableInfo.Column>(2);
                        // The Column arguments are name, type, not-null flag, position in the
                        // primary key and default value. id is key position 1, and 0 means the
                        // column is not part of the key.
                        _columnsHomeKingkongModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsHomeKingkongModel.put("kingKongList", new TableInfo.Column("kingKongList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeKingkongModel = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesHomeKingkongModel = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoHomeKingkongModel = new TableInfo("home_kingkong_model", _columnsHomeKingkongModel, _foreignKeysHomeKingkongModel, _indicesHomeKingkongModel);
                        final TableInfo _existingHomeKingkongModel = TableInfo.read(_db, "home_kingkong_model");
                        if (!_infoHomeKingkongModel.equals(_existingHomeKingkongModel)) {
                            return new RoomOpenHelper.ValidationResult(false, "home_kingkong_model(com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeKingKongModel).\n"
                                    + " Expected:\n" + _infoHomeKingkongModel + "\n"
                                    + " Found:\n" + _existingHomeKingkongModel);
                        }
                        final HashMap<String, TableInfo.Column> _columnsHomeShelfModel = new HashMap<String, TableInfo.Column>(8);
                        _columnsHomeShelfModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsHomeShelfModel.put("pageCode", new TableInfo.Column("pageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // notNull is true here to match NOT NULL in the CREATE statement. If the
                        // two disagree, validation fails.
                        _columnsHomeShelfModel.put("originalIdx", new TableInfo.Column("originalIdx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsHomeShelfModel.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsHomeShelfModel.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsHomeShelfModel.put("layoutType", new TableInfo.Column("layoutType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsHomeShelfModel.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsHomeShelfModel.put("serviceList", new TableInfo.Column("serviceList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeShelfModel = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesHomeShelfModel = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoHomeShelfModel = new TableInfo("home_shelf_model", _columnsHomeShelfModel, _foreignKeysHomeShelfModel, _indicesHomeShelfModel);
                        final TableInfo _existingHomeShelfModel = TableInfo.read(_db, "home_shelf_model");
                        if (!_infoHomeShelfModel.equals(_existingHomeShelfModel)) {
                            return new RoomOpenHelper.ValidationResult(false, "home_shelf_model(com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel).\n"
                                    + " Expected:\n" + _infoHomeShelfModel + "\n"
                                    + " Found:\n" + _existingHomeShelfModel);
                        }
                        // Reached only when both tables match exactly.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "ce129dafb3a4da1e7e222cd71ffaf24a", "fc774e878bee3ca4c693dacafe02cd2b");
        final Context context = databaseConfiguration.context;
        final String name = databaseConfiguration.name;
        // A null context stops here with IllegalArgumentException before the factory is used. A
        // null name is passed through unchanged.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags turn off the optional no-backup-directory and data-loss-on-recovery
        // settings of the open-helper configuration.
        final SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @NonNull
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views exist, so both maps are empty. Only the two entity tables are
        // watched for changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_kingkong_model", "home_shelf_model");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs run in one transaction, so the tables are cleared together or not at
            // all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `home_kingkong_model`");
            _db.execSQL("DELETE FROM `home_shelf_model`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even if a DELETE throws. The WAL is checkpointed first, then VACUUM runs
            // only when no outer transaction is still open, because SQLite rejects VACUUM inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HomeRepository is registered with an empty list of required converter classes.
        _typeConvertersMap.put(HomeRepository.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so the set is always empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @NonNull
    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist, so an empty list is returned for any spec map.
        return Arrays.asList();
    }

    @Override
    public final HomeRepository getRecommendCategoryDao() {
        // This is the fast path and takes no lock. Inside the lock the field is checked again, so
        // two threads racing on the first call still create only one HomeDao. That single instance
        // is returned to both threads as a HomeRepository.
        if (recommendCategoryDao != null) {
            return recommendCategoryDao;
        } else {
            synchronized (this) {
                if (recommendCategoryDao == null) {
                    recommendCategoryDao = new HomeDao(this);
                }
                return recommendCategoryDao;
            }
        }
    }
}

/*
 * Sets up and checks a second Room-backed SQLite store with one table, recent_card_services, whose
 * columns repeat those of the same-named table in CardServiceListDb_Impl. createOpenHelper builds
 * a RoomOpenHelper for schema version 2 whose delegate creates, drops and validates that table
 * together with the one-row hash table, then hands it to the configured SQLite helper factory.
 * onOpen records the open database and starts invalidation tracking for the table before user
 * callbacks run. getCardListDao lazily builds one DAO bound to this database, and clearAllTables
 * empties the table and then compacts the file.
 */
package com.hihonor.servicecardcenter.feature.person.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CardServiceListExternalDb_Impl extends CardServiceListExternalDb {

    /**
     * Volatile so the unlocked check in getCardListDao sees a DAO fully built by another thread;
     * null until first requested.
     */
    private volatile ICardServiceListExternalDao _iCardServiceListExternalDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) sets schema version 2 for this file, counted apart from the version 3 of
        // CardServiceListDb_Impl; a difference on disk triggers migrations or a destructive
        // rebuild.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The column list and NOT NULL flags must stay in step with the Column entries in
                // onValidateSchema, or opening fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_card_services` (`serviceId` TEXT NOT NULL, `locate` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `pageId` TEXT NOT NULL, `type` INTEGER, `nativeServiceType` TEXT, `size` TEXT, `serviceName` TEXT, `brief` TEXT, `showImgUrl` TEXT, `showPackageName` TEXT, `showClassName` TEXT, `showUrl` TEXT, `versionCode` TEXT, `rpkDownloadUrl` TEXT, `minPlatformVersion` TEXT, `cardName` TEXT, `appName` TEXT, `recallType` INTEGER, `pState` TEXT, `clickTime` INTEGER, `resource` TEXT, `classifyInfo` TEXT, PRIMARY KEY(`serviceId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here differs from the one in CardServiceListDb_Impl, so each
                // file is checked only against its own schema on open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82852e1c76eddc0504c6ac3e1e851407')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only the data table is dropped, and the hash table stays; callbacks are then
                // told of the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `recent_card_services`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The database is recorded and the tracker initialized before callbacks, so a
                // callback's onOpen can query at once.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers ahead of migrations; the table here is
                // a plain table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The fourth Column argument is the primary-key position, so 1 marks serviceId as
                // the sole key column and 0 marks each other column as outside the key.
                final HashMap<String, TableInfo.Column> _columnsRecentCardServices = new HashMap<String, TableInfo.Column>(23);
                _columnsRecentCardServices.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("locate", new TableInfo.Column("locate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("nativeServiceType", new TableInfo.Column("nativeServiceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("brief", new TableInfo.Column("brief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("showImgUrl", new TableInfo.Column("showImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("showPackageName", new TableInfo.Column("showPackageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("showClassName", new TableInfo.Column("showClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("showUrl", new TableInfo.Column("showUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("versionCode", new TableInfo.Column("versionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("rpkDownloadUrl", new TableInfo.Column("rpkDownloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("minPlatformVersion", new TableInfo.Column("minPlatformVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("recallType", new TableInfo.Column("recallType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("pState", new TableInfo.Column("pState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentCardServices.put("classifyInfo", new TableInfo.Column("classifyInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentCardServices = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentCardServices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentCardServices = new TableInfo("recent_card_services", _columnsRecentCardServices, _foreignKeysRecentCardServices, _indicesRecentCardServices);
                final TableInfo _existingRecentCardServices = TableInfo.read(_db, "recent_card_services");
                // A mismatch between the live table read from SQLite and the expected one returns
                // false with both listings, and RoomOpenHelper then fails the open or migration
                // with that text.
                if (!_infoRecentCardServices.equals(_existingRecentCardServices)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_card_services(com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity).\n"
                            + " Expected:\n" + _infoRecentCardServices + "\n"
                            + " Found:\n" + _existingRecentCardServices);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "82852e1c76eddc0504c6ac3e1e851407", "e44ab7c62529943e3e93605303d2d348");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Only the context is required; the name is passed on as given.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only recent_card_services is observed, so invalidation notices from this store never
        // name any other table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_card_services");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread, then deletes inside the database's transaction so the table is
        // either fully emptied or left as it was.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recent_card_services`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint after the transaction moves logged pages into the main file
            // before VACUUM rebuilds it; the cursor is closed straight away.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an outer transaction is still open, since SQLite does not
            // allow it inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converters the DAO implementation needs, so Room can check on initialization
        // that the builder supplied them.
        _typeConvertersMap.put(ICardServiceListExternalDao.class, ICardServiceListExternalDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // With no auto-migrations declared, upgrades to version 2 depend only on migrations from
        // the builder configuration.
        List<Migration> migrationList = Arrays.asList(new Migration[0]);
        return migrationList;
    }

    @Override
    public ICardServiceListExternalDao getCardListDao() {
        // Double-checked locking on this database object ensures that racing callers all receive
        // one shared DAO instance.
        if (_iCardServiceListExternalDao != null) {
            return _iCardServiceListExternalDao;
        } else {
            synchronized(this) {
                if(_iCardServiceListExternalDao == null) {
                    _iCardServiceListExternalDao = new ICardServiceListExternalDao_Impl(this);
                }
                return _iCardServiceListExternalDao;
            }
        }
    }
}

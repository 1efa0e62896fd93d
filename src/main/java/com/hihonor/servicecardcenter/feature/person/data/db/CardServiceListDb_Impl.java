/*
 * Sets up and checks a Room-backed SQLite store holding three tables, each keyed by serviceId: one
 * wide table of card service rows and two narrow tables that pair a serviceId and an optional
 * click time with one required TEXT value. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops and validates these tables for schema version 3, then hands it to the SQLite
 * helper factory from the configuration. onOpen stores the open database and starts invalidation
 * tracking over the tables listed in createInvalidationTracker, before any user callback runs. The
 * three DAO getters each lazily build one instance bound to this database, so every DAO shares the
 * same helper and tracker. clearAllTables empties all three tables in one transaction and then
 * compacts the file.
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

import com.hihonor.servicecardcenter.feature.person.data.database.RecentClickEBookDao;
import com.hihonor.servicecardcenter.feature.person.data.database.RecentClickEBookDao_Impl;
import com.hihonor.servicecardcenter.feature.person.data.database.RecentHaveReadEBookDao;
import com.hihonor.servicecardcenter.feature.person.data.database.RecentHaveReadEBookDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CardServiceListDb_Impl extends CardServiceListDb {

    /**
     * Each DAO field is volatile so that the unlocked null check in its getter sees an instance
     * fully built by another thread; null means that DAO has not been requested yet.
     */
    private volatile ICardServiceListDao _iCardServiceListDao;

    private volatile RecentHaveReadEBookDao _recentHaveReadEBookDao;

    private volatile RecentClickEBookDao _recentClickEBookDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(3) declares schema version 3; RoomOpenHelper compares it with the version on
        // disk and, when they differ, runs the configured migrations or, if destructive fallback
        // is allowed, calls dropAllTables and then createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only serviceId, locate, cardId and pageId are NOT NULL and every other column
                // accepts null; these flags must agree with the Column entries in
                // onValidateSchema, or validation fails on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_card_services` (`serviceId` TEXT NOT NULL, `locate` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `pageId` TEXT NOT NULL, `type` INTEGER, `nativeServiceType` TEXT, `size` TEXT, `serviceName` TEXT, `brief` TEXT, `showImgUrl` TEXT, `showPackageName` TEXT, `showClassName` TEXT, `showUrl` TEXT, `versionCode` TEXT, `rpkDownloadUrl` TEXT, `minPlatformVersion` TEXT, `cardName` TEXT, `appName` TEXT, `recallType` INTEGER, `pState` TEXT, `clickTime` INTEGER, `resource` TEXT, `classifyInfo` TEXT, PRIMARY KEY(`serviceId`))");
                // Both e-book tables share one shape: the serviceId key, a nullable click time,
                // and a required TEXT column holding the related record, with no foreign key to
                // recent_card_services, so deleting a card row leaves these rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `have_read_ebook_card_services` (`serviceId` TEXT NOT NULL, `clickTime` INTEGER, `recentCardServiceEntity` TEXT NOT NULL, PRIMARY KEY(`serviceId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_click_ebook_card_services` (`serviceId` TEXT NOT NULL, `clickTime` INTEGER, `recentCardServiceEntity` TEXT NOT NULL, PRIMARY KEY(`serviceId`))");
                // RoomOpenHelper reads the hash stored here on each open and refuses to open a
                // file whose stored hash matches neither of the two strings passed to its
                // constructor.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps the table at a single row, even when
                // createAllTables runs again after dropAllTables, which leaves room_master_table
                // untouched.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45576c21d1f3b51f03c6b859858f0b95')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only the three data tables are dropped; callbacks hear of it afterwards through
                // onDestructiveMigration, so their code runs with the tables already gone.
                _db.execSQL("DROP TABLE IF EXISTS `recent_card_services`");
                _db.execSQL("DROP TABLE IF EXISTS `have_read_ebook_card_services`");
                _db.execSQL("DROP TABLE IF EXISTS `recent_click_ebook_card_services`");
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
                // mDatabase must be set and the invalidation tracker initialized before user
                // callbacks run, so that a callback's onOpen can already query through this
                // database and have its writes tracked.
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
                // Removes Room's FTS content-sync triggers before migrations run; the tables here
                // are plain tables, so the shadow table map given to the tracker is empty.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The fourth Column argument is the column's position in the primary key:
                // serviceId gets 1 as the only key column and every other column gets 0, matching
                // PRIMARY KEY(serviceId) in createAllTables.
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
                // TableInfo.read pulls the live columns, foreign keys and indices from SQLite, and
                // equals compares them with the expected ones; for example, a serviceId column on
                // disk without NOT NULL (notNull false against true) fails here.
                final TableInfo _existingRecentCardServices = TableInfo.read(_db, "recent_card_services");
                if (!_infoRecentCardServices.equals(_existingRecentCardServices)) {
                    // The method returns at the first mismatching table, so the message names only
                    // that table and the later tables go unchecked in that call.
                    return new RoomOpenHelper.ValidationResult(false, "recent_card_services(com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity).\n"
                            + " Expected:\n" + _infoRecentCardServices + "\n"
                            + " Found:\n" + _existingRecentCardServices);
                }
                final HashMap<String, TableInfo.Column> _columnsHaveReadEbookCardServices = new HashMap<String, TableInfo.Column>(3);
                _columnsHaveReadEbookCardServices.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHaveReadEbookCardServices.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHaveReadEbookCardServices.put("recentCardServiceEntity", new TableInfo.Column("recentCardServiceEntity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHaveReadEbookCardServices = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHaveReadEbookCardServices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHaveReadEbookCardServices = new TableInfo("have_read_ebook_card_services", _columnsHaveReadEbookCardServices, _foreignKeysHaveReadEbookCardServices, _indicesHaveReadEbookCardServices);
                final TableInfo _existingHaveReadEbookCardServices = TableInfo.read(_db, "have_read_ebook_card_services");
                if (!_infoHaveReadEbookCardServices.equals(_existingHaveReadEbookCardServices)) {
                    return new RoomOpenHelper.ValidationResult(false, "have_read_ebook_card_services(com.hihonor.servicecardcenter.feature.person.data.database.model.HaveReadEbookCardServiceEntity).\n"
                            + " Expected:\n" + _infoHaveReadEbookCardServices + "\n"
                            + " Found:\n" + _existingHaveReadEbookCardServices);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentClickEbookCardServices = new HashMap<String, TableInfo.Column>(3);
                _columnsRecentClickEbookCardServices.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentClickEbookCardServices.put("clickTime", new TableInfo.Column("clickTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentClickEbookCardServices.put("recentCardServiceEntity", new TableInfo.Column("recentCardServiceEntity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentClickEbookCardServices = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentClickEbookCardServices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentClickEbookCardServices = new TableInfo("recent_click_ebook_card_services", _columnsRecentClickEbookCardServices, _foreignKeysRecentClickEbookCardServices, _indicesRecentClickEbookCardServices);
                final TableInfo _existingRecentClickEbookCardServices = TableInfo.read(_db, "recent_click_ebook_card_services");
                if (!_infoRecentClickEbookCardServices.equals(_existingRecentClickEbookCardServices)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_click_ebook_card_services(com.hihonor.servicecardcenter.feature.person.data.database.model.RecentClickEBookCardServiceEntity).\n"
                            + " Expected:\n" + _infoRecentClickEbookCardServices + "\n"
                            + " Found:\n" + _existingRecentClickEbookCardServices);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "45576c21d1f3b51f03c6b859858f0b95", "55a8603080497dae6a73cbd6bf5dd981");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Only the context is checked; the name from the configuration is passed on unchanged.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Both boolean options of the SQLite configuration are left off, and the RoomOpenHelper
        // built above becomes the callback through which the helper creates, upgrades and opens
        // the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS or view tables; only the three names listed
        // notify observers when they change, so a new table must be added here to be observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_card_services", "have_read_ebook_card_services", "recent_click_ebook_card_services");
    }

    @Override
    public void clearAllTables() {
        // Calls from the main thread are refused; the deletes run inside the database's own
        // transaction, so either all three tables are emptied or none are.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recent_card_services`");
            _db.execSQL("DELETE FROM `have_read_ebook_card_services`");
            _db.execSQL("DELETE FROM `recent_click_ebook_card_services`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was
            // called inside an outer transaction that is still open after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check on initialization that every one of them was supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ICardServiceListDao.class, ICardServiceListDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecentHaveReadEBookDao.class, RecentHaveReadEBookDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecentClickEBookDao.class, RecentClickEBookDao_Impl.getRequiredConverters());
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
        // No auto-migrations and no specs are declared, so moving to version 3 relies only on
        // migrations given in the builder configuration.
        List<Migration> migrationList = Arrays.asList(new Migration[0]);
        return migrationList;
    }

    @Override
    public ICardServiceListDao getCardListDao() {
        // Double-checked locking: the first check skips the lock once the DAO exists, and the
        // second, under the lock on this database, stops two racing threads from each building
        // one, so every caller gets the same instance.
        if (_iCardServiceListDao != null) {
            return _iCardServiceListDao;
        } else {
            synchronized(this) {
                if(_iCardServiceListDao == null) {
                    _iCardServiceListDao = new ICardServiceListDao_Impl(this);
                }
                return _iCardServiceListDao;
            }
        }
    }

    @Override
    public RecentHaveReadEBookDao getHaveReadEBookDao() {
        // Same lazy single-instance pattern as getCardListDao, locking on this same database
        // object.
        if (_recentHaveReadEBookDao != null) {
            return _recentHaveReadEBookDao;
        } else {
            synchronized(this) {
                if(_recentHaveReadEBookDao == null) {
                    _recentHaveReadEBookDao = new RecentHaveReadEBookDao_Impl(this);
                }
                return _recentHaveReadEBookDao;
            }
        }
    }

    @Override
    public RecentClickEBookDao getRecentClickEBookDao() {
        // Same pattern again, so all three getters share one lock and at most one DAO per field is
        // ever built.
        if (_recentClickEBookDao != null) {
            return _recentClickEBookDao;
        } else {
            synchronized(this) {
                if(_recentClickEBookDao == null) {
                    _recentClickEBookDao = new RecentClickEBookDao_Impl(this);
                }
                return _recentClickEBookDao;
            }
        }
    }
}

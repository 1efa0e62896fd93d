/*
 * Builds the Room database that backs ServiceDao: an open helper for schema version 2 with one
 * servicecard table, change tracking for that table, bulk clearing, and one lazily created
 * ServiceDao_Impl. When the file is opened, RoomOpenHelper drives the delegate. It calls
 * createAllTables for a new file, then onValidateSchema to compare the on-disk table with the
 * expected columns. It then calls onOpen, which records the database and starts invalidation
 * tracking before the registered callbacks run. The first hash string passed to RoomOpenHelper is
 * the same one written into room_master_table.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.database;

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

public final class ServiceDatabase_Impl extends ServiceDatabase {
    /**
     * Volatile, so the unsynchronized first read in serviceCard sees a fully built DAO published
     * by another thread.
     */
    private volatile ServiceDao _serviceDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version the delegate describes. A file at a different version goes
        // through Room's migration path before onOpen.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the only NOT NULL column and uses AUTOINCREMENT. This is what the DAO's
                // nullif(?, 0) insert relies on to generate ids.
                db.execSQL("CREATE TABLE IF NOT EXISTS `servicecard` (`serviceId` TEXT, `serviceKey` TEXT, `timestamp` TEXT, `serviceInfo` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row in room_master_table that
                // holds the current schema hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12689526976ee9d46e1b7fcf0e0fd853')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when the schema is rebuilt destructively. Each registered callback is told
                // after the table is dropped.
                db.execSQL("DROP TABLE IF EXISTS `servicecard`");
                if (ServiceDatabase_Impl.this.mCallbacks != null) {
                    int _size = ServiceDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ServiceDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (ServiceDatabase_Impl.this.mCallbacks != null) {
                    int _size = ServiceDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ServiceDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the invalidation tracker is initialised on it, and
                // both happen before user onOpen callbacks, so those callbacks see a ready
                // database.
                ServiceDatabase_Impl.this.mDatabase = db;
                ServiceDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ServiceDatabase_Impl.this.mCallbacks != null) {
                    int _size = ServiceDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ServiceDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears any FTS sync triggers before migration steps change the schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected shape of the table: four nullable TEXT columns, plus id as a NOT
                // NULL INTEGER at primary-key position 1, with no defaults.
                HashMap<String, TableInfo.Column> _columnsServicecard = new HashMap<>(5);
                _columnsServicecard.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0, null, 1));
                _columnsServicecard.put("serviceKey", new TableInfo.Column("serviceKey", "TEXT", false, 0, null, 1));
                _columnsServicecard.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
                _columnsServicecard.put("serviceInfo", new TableInfo.Column("serviceInfo", "TEXT", false, 0, null, 1));
                _columnsServicecard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysServicecard = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesServicecard = new HashSet<>(0);
                TableInfo _infoServicecard = new TableInfo("servicecard", _columnsServicecard, _foreignKeysServicecard, _indicesServicecard);
                TableInfo _existingServicecard = TableInfo.read(db, "servicecard");
                // TableInfo equality compares the columns, foreign keys and indices read from the
                // live file. Any difference, such as a missing column, fails validation with a
                // message listing both versions, and the database does not open.
                if (_infoServicecard.equals(_existingServicecard)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "servicecard(com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceEntity).\n Expected:\n" + _infoServicecard + "\n Found:\n" + _existingServicecard);
            }
        }, "12689526976ee9d46e1b7fcf0e0fd853", "ab021fd8929bd413cfd541efc62d58c0");
        Context _context = configuration.context;
        String _name = configuration.name;
        // The platform open helper needs a Context, so a configuration without one is rejected
        // with an exception.
        if (_context != null) {
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only servicecard is tracked, and there are no shadow tables or views to map, so writes
        // to this table notify its observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "servicecard");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `servicecard`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction has ended so the deletions reach the
            // main database file. VACUUM runs only outside a transaction, because SQLite refuses
            // it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so moving between versions relies on migrations
        // supplied to the builder, or on a destructive rebuild.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Registers the DAO's converter list with Room, which is empty.
        _typeConvertersMap.put(ServiceDao.class, ServiceDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDatabase
    public ServiceDao serviceCard() {
        ServiceDao serviceDao;
        // Double-checked locking. The fast path returns the cached DAO without locking, and the
        // synchronized block checks again so only one ServiceDao_Impl is ever created and shared
        // by all callers.
        if (this._serviceDao != null) {
            return this._serviceDao;
        }
        synchronized (this) {
            if (this._serviceDao == null) {
                this._serviceDao = new ServiceDao_Impl(this);
            }
            serviceDao = this._serviceDao;
        }
        return serviceDao;
    }
}

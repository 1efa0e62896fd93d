/*
 * Room database implementation with one table, `switches`, which holds string key/value pairs
 * keyed by `switchKey`, at schema version 2. createOpenHelper wraps a delegate that the open
 * helper calls back on create, open, migrate and validation. onOpen stores the live database and
 * starts the invalidation tracker before the user callbacks run. The tracker watches `switches` so
 * observers learn of writes. switchDao lazily builds one DAO bound to this database.
 * clearAllTables empties the table in a transaction and then compacts the file.
 */
package com.hihonor.servicecardcenter.switches.data.database;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.hihonor.servicecardcenter.feature.person.data.database.SwitchesDao;
import com.hihonor.servicecardcenter.feature.person.data.database.SwitchesDao_Impl;

public final class SwitchesDatabase_Impl extends SwitchesDatabase {
    /**
     * Holds the single DAO instance. It is volatile so the unlocked read in switchDao is sound.
     */
    public volatile SwitchesDao_Impl _switchDao;

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to the delegate is the schema version. The two hash strings after the
        // delegate are compared with the hash stored in room_master_table to detect a schema that
        // differs from this code.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportDatabase) {
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `switches` (`switchKey` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`switchKey`))");
                // room_master_table keeps the identity hash in row 42. The open helper reads it
                // back on later opens to check that the file matches this schema.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0c9782df479cdf2fc37ede9321a749b')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // Runs when the schema is wiped instead of migrated. Each registered callback is
                // then told about the destructive migration.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `switches`");
                List<? extends RoomDatabase.Callback> _callbacks = SwitchesDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        SwitchesDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportDatabase) {
                List<? extends RoomDatabase.Callback> _callbacks = SwitchesDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        SwitchesDatabase_Impl.this.mCallbacks.get(_i).onCreate(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportDatabase) {
                // The database is stored and the tracker initialised before the callbacks run, so
                // a callback that queries or observes already sees a working database.
                SwitchesDatabase_Impl.this.mDatabase = supportDatabase;
                SwitchesDatabase_Impl.this.internalInitInvalidationTracker(supportDatabase);
                List<? extends RoomDatabase.Callback> _callbacks = SwitchesDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        SwitchesDatabase_Impl.this.mCallbacks.get(_i).onOpen(supportDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // FTS sync triggers are dropped before migrating. This database has no FTS tables,
                // so the call finds none here.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                // The Column arguments are name, SQL type, not-null, primary-key position (1 for
                // switchKey, 0 for value), default value and how the column was created. These
                // must match the CREATE TABLE above or validation fails.
                HashMap<String, TableInfo.Column> _columnsSwitches = new HashMap<>(2);
                _columnsSwitches.put("switchKey", new TableInfo.Column("switchKey", "TEXT", true, 1, null, 1));
                _columnsSwitches.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSwitches = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSwitches = new HashSet<>(0);
                TableInfo _infoSwitches = new TableInfo("switches", _columnsSwitches, _foreignKeysSwitches, _indicesSwitches);
                // Reads the table as it exists on disk. Any difference from the expected shape,
                // such as a missing NOT NULL on value, returns a failed result with both
                // descriptions for the error message.
                TableInfo _existingSwitches = TableInfo.read(supportDatabase, "switches");
                if (!_infoSwitches.equals(_existingSwitches)) {
                    return new RoomOpenHelper.ValidationResult(false, "switches(com.hihonor.servicecardcenter.switches.data.database.model.SwitchEntity).\n Expected:\n" + _infoSwitches + "\n Found:\n" + _existingSwitches);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d0c9782df479cdf2fc37ede9321a749b", "929551679bed0a5eda519f35193e6c2f");
        Context _context = configuration.context;
        String _name = configuration.name;
        // A database cannot be opened without a context, so a null context is rejected before the
        // SQLite configuration is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only `switches` is tracked. There are no shadow tables or views to map to it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "switches");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Clearing runs blocking SQL, so it must not run on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `switches`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when the delete throws. Without setTransactionSuccessful,
            // the delete is rolled back.
            super.endTransaction();
            // The FULL checkpoint writes the write-ahead log back into the main file before
            // compaction, so VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If an outer transaction is still open,
            // compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // SwitchesDao needs no type converters.
        _typeConvertersMap.put(SwitchesDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        // No auto-migration specs are needed, so the set is empty.
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty array gives an empty list of auto-migrations.
        List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override // com.hihonor.servicecardcenter.switches.data.database.SwitchesDatabase
    public final SwitchesDao switchDao() {
        SwitchesDao_Impl switchDaoImpl;
        // Double-checked locking. Because the field is volatile, the unsynchronized read sees a
        // fully built DAO, and only one SwitchesDao_Impl is made per database.
        if (this._switchDao != null) {
            return this._switchDao;
        }
        synchronized (this) {
            if (this._switchDao == null) {
                this._switchDao = new SwitchesDao_Impl(this);
            }
            // Read under the lock, so every thread returns the instance made by whichever thread
            // got the lock first.
            switchDaoImpl = this._switchDao;
        }
        return switchDaoImpl;
    }
}

/*
 * Provides the SQLite layer behind MonitorLinkInfoDataBase. createOpenHelper gives RoomOpenHelper
 * a delegate that creates, drops and validates the single monitorLinkInfo table and forwards
 * create, open and destructive-migration events to the registered callbacks. The invalidation
 * tracker watches that same table, clearAllTables empties it, and monitorLinkInfo() lazily builds
 * one DAO that every caller shares. The schema is at version 1, with no auto migrations and no
 * type converters.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.data;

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

public final class MonitorLinkInfoDataBase_Impl extends MonitorLinkInfoDataBase {
	/**
	 * Volatile so that the double-checked locking in monitorLinkInfo() publishes a fully
	 * constructed DAO to other threads.
	 */
	private volatile MonitorLinkInfoDao _monitorLinkInfoDao;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		if (config.context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		// The 1 passed to Delegate is the schema version; RoomOpenHelper compares it with the
		// stored database's version to decide between creating, migrating or validating.
		SupportSQLiteOpenHelper.Configuration _openHelperConfig =  new SupportSQLiteOpenHelper.Configuration(config.context, config.name, new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// serviceId is the NOT NULL primary key, which is the conflict target of the DAO's
				// INSERT OR REPLACE.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `monitorLinkInfo` (`serviceId` TEXT NOT NULL, `sourceServiceId` TEXT, `monitorConfigs` TEXT, PRIMARY KEY(`serviceId`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The identity string written here is the same one passed as the first hash to
				// RoomOpenHelper below; the two must stay identical for the stored database to be
				// accepted on open.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10ec193257204e82f980632ef4c47412')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				// Only the one entity table is dropped, and callbacks learn of the destructive
				// migration after it is gone.
				_db.execSQL("DROP TABLE IF EXISTS `monitorLinkInfo`");
				if (MonitorLinkInfoDataBase_Impl.this.mCallbacks != null) {
					int _size = MonitorLinkInfoDataBase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						((RoomDatabase.Callback)MonitorLinkInfoDataBase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				if (MonitorLinkInfoDataBase_Impl.this.mCallbacks != null) {
					int _size = MonitorLinkInfoDataBase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						((RoomDatabase.Callback)MonitorLinkInfoDataBase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase and the invalidation tracker are set before the callbacks run, so a
				// callback's onOpen already sees a usable database.
				MonitorLinkInfoDataBase_Impl.this.mDatabase = _db;
				MonitorLinkInfoDataBase_Impl.this.internalInitInvalidationTracker(_db);
				if (MonitorLinkInfoDataBase_Impl.this.mCallbacks != null) {
					int _size = MonitorLinkInfoDataBase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						((RoomDatabase.Callback)MonitorLinkInfoDataBase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
					}
				}
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				// Removes any FTS sync triggers before a migration runs; onPostMigrate adds
				// nothing back.
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				// Rebuilds the expected schema: three TEXT columns, serviceId not null at
				// primary-key position 1, and the other two nullable at position 0, with no
				// foreign keys or indices.
				HashMap<String, TableInfo.Column> _columnsMonitorLinkInfo = new HashMap<String, TableInfo.Column>(3);
				_columnsMonitorLinkInfo.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsMonitorLinkInfo.put("sourceServiceId", new TableInfo.Column("sourceServiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsMonitorLinkInfo.put("monitorConfigs", new TableInfo.Column("monitorConfigs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet<TableInfo.ForeignKey> _foreignKeysMonitorLinkInfo = new HashSet<TableInfo.ForeignKey>(0);
				HashSet<TableInfo.Index> _indicesMonitorLinkInfo = new HashSet<TableInfo.Index>(0);
				TableInfo _infoMonitorLinkInfo = new TableInfo("monitorLinkInfo", _columnsMonitorLinkInfo, _foreignKeysMonitorLinkInfo, _indicesMonitorLinkInfo);
				TableInfo _existingMonitorLinkInfo = TableInfo.read(_db, "monitorLinkInfo");
				// Any difference from TableInfo.read, such as an extra column or a changed
				// nullability, fails validation, and the message carries both the expected and the
				// found description.
				if (!_infoMonitorLinkInfo.equals(_existingMonitorLinkInfo)) {
					return new RoomOpenHelper.ValidationResult(false, "monitorLinkInfo(com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkInfoEntity).\n"
							+ " Expected:\n" + _infoMonitorLinkInfo + "\n"
							+ " Found:\n" + _existingMonitorLinkInfo);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "10ec193257204e82f980632ef4c47412", "f110e4e75784f8773362431a3056bba5"), false, false);
		return config.sqliteOpenHelperFactory.create(_openHelperConfig);
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		// The tracker has no shadow tables or view mappings and observes only monitorLinkInfo.
		return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "monitorLinkInfo");
	}

	@Override
	public void clearAllTables() {
		// Throws when called on the main thread, because the delete, checkpoint and VACUUM below
		// are blocking work.
		super.assertNotMainThread();
		SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			_db.execSQL("DELETE FROM `monitorLinkInfo`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// The WAL checkpoint flushes the delete to the main file. VACUUM runs only when no
			// outer transaction is still open, since it cannot execute inside one.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public MonitorLinkInfoDao monitorLinkInfo() {
		// The fast path reads without a lock; the second null check inside synchronized stops two
		// racing threads from each building a DAO.
		if (_monitorLinkInfoDao != null) {
			return _monitorLinkInfoDao;
		} else {
			synchronized(this) {
				if(_monitorLinkInfoDao == null) {
					_monitorLinkInfoDao = new MonitorLinkInfoDao_Impl(this);
				}
				return _monitorLinkInfoDao;
			}
		}
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		_typeConvertersMap.put(MonitorLinkInfoDao.class, MonitorLinkInfoDao_Impl.getRequiredConverters());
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
		// Returns an empty list because version 1 has no automatic migrations to register.
		return Arrays.asList();
	}
}

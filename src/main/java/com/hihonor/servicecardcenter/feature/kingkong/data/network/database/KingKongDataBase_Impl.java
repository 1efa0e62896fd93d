/*
 * Opens the SQLite database holding the king_kong_booth table through Room. createOpenHelper gives
 * Room the callbacks it uses to create, drop, open and validate the schema, then builds the helper
 * through the configured factory. On open, the connection is stored and invalidation tracking is
 * set up before the registered callbacks receive onOpen. kingKong lazily builds a single DAO per
 * database object, and clearAllTables empties the table, then checkpoints and vacuums the file.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Database with the single king_kong_booth table at schema version 7, with no migrations or
 * auto-migration specs.
 */
public final class KingKongDataBase_Impl extends KingKongDataBase
{
	/**
	 * volatile so that the double-checked locking in kingKong shows other threads a fully built
	 * DAO.
	 */
	private volatile KingKongDao _kingKongDao;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration)
	{
		// 7 is the schema version. The two strings passed with this delegate are identity hashes
		// that RoomOpenHelper compares with the value kept in room_master_table.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7)
		{
			@Override
			public void createAllTables(final SupportSQLiteDatabase _db)
			{
				// This schema must match onValidateSchema and the DAO's column lists. A change to
				// one without the others makes validation fail when the database is opened.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `king_kong_booth` (`baseInfo` TEXT, `id` TEXT NOT NULL, `linkInfo` TEXT, `iconInfo` TEXT, `cardInfo` TEXT, `recallInfo` TEXT, `launchInfo` TEXT, `hasStarted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '893b7dfcbc7665821772ffbd2d03f6d0')");
			}

			@Override
			public void dropAllTables(final SupportSQLiteDatabase _db)
			{
				_db.execSQL("DROP TABLE IF EXISTS `king_kong_booth`");
				if(mCallbacks != null)
				{
					for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++)
					{
						mCallbacks.get(_i).getClass();
					}
				}
			}

			@Override
			public void onCreate(final SupportSQLiteDatabase _db)
			{
				if(mCallbacks != null)
				{
					for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++)
					{
						mCallbacks.get(_i).getClass();
					}
				}
			}

			@Override
			public void onOpen(final SupportSQLiteDatabase _db)
			{
				// The connection is stored and the tracker initialised before the registered
				// callbacks run, so a callback can already query with change tracking in place.
				mDatabase = _db;
				internalInitInvalidationTracker(_db);
				if(mCallbacks != null)
				{
					for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++)
					{
						mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			@Override
			public void onPreMigrate(final SupportSQLiteDatabase _db)
			{
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public void onPostMigrate(final SupportSQLiteDatabase _db)
			{
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(
					final SupportSQLiteDatabase _db)
			{
				// Expected columns. The arguments are name, type, NOT NULL flag, primary key
				// position (1 only for id), default value and creation source.
				final HashMap<String, TableInfo.Column> _columnsKingKongBooth = new HashMap<String, TableInfo.Column>(8);
				_columnsKingKongBooth.put("baseInfo", new TableInfo.Column("baseInfo", "TEXT", false, 0, null, 1));
				_columnsKingKongBooth.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
				_columnsKingKongBooth.put("linkInfo", new TableInfo.Column("linkInfo", "TEXT", false, 0, null, 1));
				_columnsKingKongBooth.put("iconInfo", new TableInfo.Column("iconInfo", "TEXT", false, 0, null, 1));
				_columnsKingKongBooth.put("cardInfo", new TableInfo.Column("cardInfo", "TEXT", false, 0, null, 1));
				_columnsKingKongBooth.put("recallInfo", new TableInfo.Column("recallInfo", "TEXT", false, 0, null, 1));
				_columnsKingKongBooth.put("launchInfo", new TableInfo.Column("launchInfo", "TEXT", false, 0, null, 1));
				_columnsKingKongBooth.put("hasStarted", new TableInfo.Column("hasStarted", "INTEGER", true, 0, null, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysKingKongBooth = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesKingKongBooth = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoKingKongBooth = new TableInfo("king_kong_booth", _columnsKingKongBooth, _foreignKeysKingKongBooth, _indicesKingKongBooth);
				// Reads the table as it exists on disk. Any difference in columns, types,
				// nullability or keys returns an invalid result holding both descriptions, and
				// Room then refuses to open the database.
				final TableInfo _existingKingKongBooth = TableInfo.read(_db, "king_kong_booth");
				if(!_infoKingKongBooth.equals(_existingKingKongBooth))
				{
					return new RoomOpenHelper.ValidationResult(false, "king_kong_booth(com.hihonor.servicecardcenter.feature.kingkong.data.network.model.UniformModel).\n"
							+ " Expected:\n" + _infoKingKongBooth + "\n"
							+ " Found:\n" + _existingKingKongBooth);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "893b7dfcbc7665821772ffbd2d03f6d0", "074f262b446fa2347ecb04f36ea4d1bd");
		final Context _context = configuration.context;
		final String _name = configuration.name;
		// A context is required to build the SQLite configuration, so a missing one fails here
		// before any helper is created.
		if(_context == null)
		{
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker()
	{
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Only king_kong_booth is tracked. There are no shadow tables or views to map.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "king_kong_booth");
	}

	@Override
	public void clearAllTables()
	{
		// Throws when called on the main thread, because the delete and VACUUM below block.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try
		{
			super.beginTransaction();
			_db.execSQL("DELETE FROM `king_kong_booth`");
			super.setTransactionSuccessful();
		}
		finally
		{
			super.endTransaction();
			// After the delete commits, a full WAL checkpoint runs. VACUUM runs only when no
			// transaction is open, because SQLite rejects VACUUM inside a transaction.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			if(!_db.inTransaction())
			{
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public KingKongDao kingKong()
	{
		// The fast path reads the volatile field without locking. The recheck inside the lock
		// ensures two threads never build two DAOs.
		if(_kingKongDao != null)
		{
			return _kingKongDao;
		}
		else
		{
			synchronized(this)
			{
				if(_kingKongDao == null)
				{
					_kingKongDao = new KingKongDao_Impl(this);
				}
				return _kingKongDao;
			}
		}
	}

	@Override
	public List<Migration> getAutoMigrations(
			final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs)
	{
		// No auto-migrations are defined, so the returned list is empty.
		return Arrays.asList();
	}

	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs()
	{
		final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
		return _autoMigrationSpecsSet;
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
	{
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		// Maps the DAO to the converter classes it needs, which is the empty list from
		// getRequiredConverters.
		_typeConvertersMap.put(KingKongDao.class, KingKongDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}
}

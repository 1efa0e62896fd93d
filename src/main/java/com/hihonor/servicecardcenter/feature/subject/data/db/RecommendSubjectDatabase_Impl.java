/*
 * Opens the SQLite database that holds the single `recommend_subject` table and hands out the one
 * DAO for it. `createOpenHelper` wraps a `RoomOpenHelper.Delegate` that creates and drops the
 * table, forwards lifecycle events to registered callbacks, and checks that the table on disk
 * matches the expected columns. The configured factory then builds the helper from that delegate.
 * `clearAllTables`, the invalidation tracker and the DAO all work on that same table.
 * `recommendSubject` creates the `RecommendSubjectDao_Impl` lazily, guarded by the volatile field
 * and a lock on this instance.
 */
package com.hihonor.servicecardcenter.feature.subject.data.db;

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

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RecommendSubjectDatabase_Impl extends RecommendSubjectDatabase {
  /**
   * `volatile` makes a DAO assigned inside the synchronized block visible to threads that read the
   * field on the lock-free fast path.
   */
  private volatile RecommendSubjectDao _recommendSubjectDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Passes `8` as the schema version that `RoomOpenHelper` compares with the version stored in
    // the database file when deciding whether to create, migrate or drop.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `id` is the only NOT NULL column and the primary key; every other column accepts NULL.
        // This matches the null binds in the DAO's insert adapter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommend_subject` (`id` TEXT NOT NULL, `subjectCode` TEXT, `coverPic` TEXT, `atmosPic` TEXT, `serviceType` INTEGER, `subjectDetail` TEXT, `subjectSubTitle` TEXT, `subjectTag` TEXT, `subjectTitle` TEXT, `subjectType` INTEGER, `supportAppRecall` INTEGER, `effectStatus` TEXT, `titleFontColor` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity string in `room_master_table`. `RoomOpenHelper` compares the stored
        // value against the string passed to its constructor on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3a51428a7cdce4ce687de2746903986')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table first, then tells each registered callback that a destructive migration
        // happened.
        _db.execSQL("DROP TABLE IF EXISTS `recommend_subject`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // `mDatabase` is set before the invalidation tracker is initialised and before callbacks
        // run, so both see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration runs, FTS sync triggers are removed from the database.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: 13 columns. Only `id` is required and sits at primary-key position 1;
        // position 0 marks columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsRecommendSubject = new HashMap<String, TableInfo.Column>(13);
        _columnsRecommendSubject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("coverPic", new TableInfo.Column("coverPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("atmosPic", new TableInfo.Column("atmosPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("serviceType", new TableInfo.Column("serviceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("subjectDetail", new TableInfo.Column("subjectDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("subjectSubTitle", new TableInfo.Column("subjectSubTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("subjectTag", new TableInfo.Column("subjectTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("subjectTitle", new TableInfo.Column("subjectTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("subjectType", new TableInfo.Column("subjectType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("supportAppRecall", new TableInfo.Column("supportAppRecall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("effectStatus", new TableInfo.Column("effectStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendSubject.put("titleFontColor", new TableInfo.Column("titleFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendSubject = new TableInfo("recommend_subject", _columnsRecommendSubject, _foreignKeysRecommendSubject, _indicesRecommendSubject);
        // Reads the table as it exists on disk and compares it with the expected description. On
        // mismatch the result carries both descriptions, and `RoomOpenHelper` treats a false
        // result as a failed open.
        final TableInfo _existingRecommendSubject = TableInfo.read(_db, "recommend_subject");
        if (!_infoRecommendSubject.equals(_existingRecommendSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "recommend_subject(com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject).\n"
                  + " Expected:\n" + _infoRecommendSubject + "\n"
                  + " Found:\n" + _existingRecommendSubject);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e3a51428a7cdce4ce687de2746903986", "12d7c6b2cc1eb99795aa57a80662b21d");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so the tracker watches only `recommend_subject`.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recommend_subject");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the database was configured to allow it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes all rows but keeps the table and its schema.
      _db.execSQL("DELETE FROM `recommend_subject`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even if the delete threw. The checkpoint flushes the
      // write-ahead log, and `VACUUM` is skipped while an outer transaction is still open because
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list, which is empty.
    _typeConvertersMap.put(RecommendSubjectDao.class, RecommendSubjectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are supplied.
    return Arrays.asList();
  }

  @Override
  public RecommendSubjectDao recommendSubject() {
    // The fast path reads the volatile field without locking. The second null check inside the
    // lock stops two racing threads from each creating a DAO.
    if (_recommendSubjectDao != null) {
      return _recommendSubjectDao;
    } else {
      synchronized(this) {
        if(_recommendSubjectDao == null) {
          _recommendSubjectDao = new RecommendSubjectDao_Impl(this);
        }
        return _recommendSubjectDao;
      }
    }
  }
}

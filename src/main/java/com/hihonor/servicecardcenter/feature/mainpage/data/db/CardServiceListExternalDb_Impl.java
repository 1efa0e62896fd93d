package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.DatabaseConfig;
import unnamed.DbMigration;
import unnamed.MigrationHelper;
import unnamed.MigrationSpec;
import unnamed.SchemaOpenHelper;
import unnamed.SqlDatabase;
import unnamed.SqlOpenHelper;
import unnamed.TableSchema;

/**
 * Same table and column layout as CardServiceListDb_Impl, kept in a separate database with its own
 * DAO. A column change made in one class does not carry over to the other.
 */
public final class CardServiceListExternalDb_Impl extends CardServiceListExternalDb {
  /**
   * Volatile so the lock-free read in getCardListDao never sees a partly constructed DAO.
   */
  private volatile ICardServiceListExternalDao _iCardServiceListExternalDao;

  @Override
  public SqlOpenHelper createOpenHelper(DatabaseConfig config) {
    // Schema version 1 here, while the table and identity hash are identical to
    // CardServiceListDb_Impl. createAllTables and onValidateSchema must describe the same layout,
    // or opening fails validation.
    final SchemaOpenHelper _openHelper = new SchemaOpenHelper(config, new SchemaOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SqlDatabase db) {
        // IF NOT EXISTS makes this a no-op for the table on a file that already contains it.
        db.execSql("CREATE TABLE IF NOT EXISTS `recent_card_services` (`serviceId` TEXT NOT NULL, `locate` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `pageId` TEXT NOT NULL, `type` INTEGER, `nativeServiceType` TEXT, `size` TEXT, `serviceName` TEXT, `brief` TEXT, `showImgUrl` TEXT, `showPackageName` TEXT, `showClassName` TEXT, `showUrl` TEXT, `versionCode` TEXT, `rpkDownloadUrl` TEXT, `minPlatformVersion` TEXT, `cardName` TEXT, `appName` TEXT, `recallType` INTEGER, `pState` TEXT, `clickTime` INTEGER, `resource` TEXT, PRIMARY KEY(`serviceId`))");
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This is a single row under a fixed id, replaced rather than duplicated on repeat runs.
        // The hash text equals the first hash string given to SchemaOpenHelper below.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c84769af340881385078415bb860addc')");
      }

      @Override
      public void dropAllTables(SqlDatabase db) {
        db.execSql("DROP TABLE IF EXISTS `recent_card_services`");
        // This only verifies that no callback entry is null, throwing NullPointerException if one
        // is. No callback is notified of the drop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase db) {
        // The field is assigned first so the invalidation tracker and the onOpen callbacks work
        // against this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqlDatabase db) {
        MigrationHelper.prepare(db);
      }

      @Override
      public void onPostMigrate(SqlDatabase db) {
      }

      @Override
      public SchemaOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
        // 22 columns. A true third argument matches a NOT NULL column. A fourth argument of 1
        // marks serviceId as the primary key; 0 means the column is not part of the key.
        final HashMap<String, TableSchema.Column> _columnsRecentCardServices = new HashMap<String, TableSchema.Column>(22);
        _columnsRecentCardServices.put("serviceId", new TableSchema.Column("serviceId", "TEXT", true, 1, null, 1));
        _columnsRecentCardServices.put("locate", new TableSchema.Column("locate", "INTEGER", true, 0, null, 1));
        _columnsRecentCardServices.put("cardId", new TableSchema.Column("cardId", "TEXT", true, 0, null, 1));
        _columnsRecentCardServices.put("pageId", new TableSchema.Column("pageId", "TEXT", true, 0, null, 1));
        _columnsRecentCardServices.put("type", new TableSchema.Column("type", "INTEGER", false, 0, null, 1));
        _columnsRecentCardServices.put("nativeServiceType", new TableSchema.Column("nativeServiceType", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("size", new TableSchema.Column("size", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("serviceName", new TableSchema.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("brief", new TableSchema.Column("brief", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("showImgUrl", new TableSchema.Column("showImgUrl", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("showPackageName", new TableSchema.Column("showPackageName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("showClassName", new TableSchema.Column("showClassName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("showUrl", new TableSchema.Column("showUrl", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("versionCode", new TableSchema.Column("versionCode", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("rpkDownloadUrl", new TableSchema.Column("rpkDownloadUrl", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("minPlatformVersion", new TableSchema.Column("minPlatformVersion", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("cardName", new TableSchema.Column("cardName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("appName", new TableSchema.Column("appName", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("recallType", new TableSchema.Column("recallType", "INTEGER", false, 0, null, 1));
        _columnsRecentCardServices.put("pState", new TableSchema.Column("pState", "TEXT", false, 0, null, 1));
        _columnsRecentCardServices.put("clickTime", new TableSchema.Column("clickTime", "INTEGER", false, 0, null, 1));
        _columnsRecentCardServices.put("resource", new TableSchema.Column("resource", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected; a file that has any will not match.
        final HashSet<TableSchema.ForeignKey> _foreignKeysRecentCardServices = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesRecentCardServices = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoRecentCardServices = new TableSchema("recent_card_services", _columnsRecentCardServices, _foreignKeysRecentCardServices, _indicesRecentCardServices);
        final TableSchema _existingRecentCardServices = TableSchema.read(db, "recent_card_services");
        // Any mismatch fails validation, with both the expected and found layouts in the message.
        if (!_infoRecentCardServices.equals(_existingRecentCardServices)) {
          return new SchemaOpenHelper.ValidationResult(false, "recent_card_services(com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentCardServiceEntity).\n"
                  + " Expected:\n" + _infoRecentCardServices + "\n"
                  + " Found:\n" + _existingRecentCardServices);
        }
        return new SchemaOpenHelper.ValidationResult(true, null);
      }
    }, "c84769af340881385078415bb860addc", "0142cea476578adaa1e120dd24831391");
    final Context _context = config.context;
    final String _name = config.name;
    // A missing context is rejected before any helper is created; the name is not checked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SqlOpenHelper.Config _sqliteConfig = new SqlOpenHelper.Config(_context, _name, _openHelper, false);
    final SqlOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // This is kept off the main thread because it deletes every row, checkpoints and vacuums.
    super.assertNotMainThread();
    final SqlDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSql("DELETE FROM `recent_card_services`");
      super.setTransactionSuccessful();
    } finally {
      // This is in finally, so the transaction closes even if the delete failed; the checkpoint
      // and VACUUM then still run.
      super.endTransaction();
      // Opened only for its side effect and closed immediately so no cursor is leaked.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if a caller's transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSql("VACUUM");
      }
    }
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change notifications cover just recent_card_services.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_card_services");
  }

  @Override
  public List<DbMigration> getAutoMigrations(
      final Map<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecs) {
    // An empty list, matching the empty set of required auto-migration specs below.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter needs are taken from its implementation class.
    _typeConvertersMap.put(ICardServiceListExternalDao.class, ICardServiceListExternalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ICardServiceListExternalDao getCardListDao() {
    // This returns the cached DAO without locking. The null check is repeated under the lock so
    // only one instance is ever stored.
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

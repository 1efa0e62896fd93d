/*
 * Writes, deletes and reads rows of the `recent_card_services` SQLite table through Room, backing
 * the suspend methods of ICardServiceListExternalDao. The constructor prepares two insertion
 * adapters that bind the same 22 columns but differ in conflict policy (IGNORE versus REPLACE),
 * plus five reusable single-statement deletes and updates. Each suspend method wraps its work in a
 * Callable that CoroutinesRoom.execute runs and resumes the given Continuation with. Write methods
 * open a transaction on the shared RoomDatabase, run one statement, mark success and end the
 * transaction in a finally block, then return the pooled statement. Read methods bind a
 * RoomSQLiteQuery, map cursor columns by name into RecentCardServiceEntity objects and close the
 * cursor and release the query in finally. insertExternalData instead runs the interface's default
 * logic inside withTransaction.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentCardServiceEntity;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.RecentCardServicePermanent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;

/**
 * All fields are final and assigned once in the constructor. Every method works against the single
 * RoomDatabase passed in, so the adapters and statements share its connection pool and transaction
 * state.
 */
public final class ICardServiceListExternalDao_Impl implements ICardServiceListExternalDao {
  /**
   * Database used for every transaction, adapter, prepared statement and query in this class;
   * beginTransaction and endTransaction on it must always be paired, which the finally blocks
   * below guarantee.
   */
  private final RoomDatabase __db;

  /**
   * Adapter with an `INSERT OR IGNORE` policy, used only by insertAllFastApps; a row that would
   * violate a uniqueness constraint is skipped and the row already stored is left as it was.
   */
  private final EntityInsertionAdapter<RecentCardServiceEntity> __insertionAdapterOfRecentCardServiceEntity;

  /**
   * Adapter with an `INSERT OR REPLACE` policy, used only by insertAllCardService; a conflicting
   * stored row is removed and the new row written in its place.
   */
  private final EntityInsertionAdapter<RecentCardServiceEntity> __insertionAdapterOfRecentCardServiceEntity_1;

  /**
   * Unconditional delete used by deleteAllCardService; it empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardService;

  /**
   * Delete keyed on serviceId, used by deleteRecentCardServiceById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentCardServiceById;

  /**
   * Delete of rows whose resource equals the bound value, used by
   * deleteRecentExternalDBByResource.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentExternalDBByResource;

  /**
   * Despite its name this statement deletes, removing every row whose resource differs from the
   * bound value. In SQL, `resource != ?` is not true when either side is NULL, so rows with a NULL
   * resource survive, and binding NULL deletes nothing.
   */
  private final SharedSQLiteStatement __preparedStmtOfReserveExternalDBByResource;

  /**
   * Update of clickTime and resource for one serviceId, used by updateCardRecord.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCardRecord;

  /**
   * Only builds the adapter and statement objects; createQuery is not called here, so each SQL
   * string is compiled later when the statement is first acquired for use.
   */
  public ICardServiceListExternalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentCardServiceEntity = new EntityInsertionAdapter<RecentCardServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind: serviceId is 1, locate
        // is 2, and so on up to resource at 22. Adding or reordering a column means changing this
        // list, both bind methods and the cursor mapping together.
        return "INSERT OR IGNORE INTO `recent_card_services` (`serviceId`,`locate`,`cardId`,`pageId`,`type`,`nativeServiceType`,`size`,`serviceName`,`brief`,`showImgUrl`,`showPackageName`,`showClassName`,`showUrl`,`versionCode`,`rpkDownloadUrl`,`minPlatformVersion`,`cardName`,`appName`,`recallType`,`pState`,`clickTime`,`resource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement. Each nullable getter is tested first
      // because bindString and bindLong need a value, so a null field is stored as SQL NULL
      // instead.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecentCardServiceEntity entity) {
        if (entity.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServiceId());
        }
        // locate is bound without a null check and read back with getInt into an int, so the code
        // treats it as a non-null number.
        statement.bindLong(2, entity.getLocate());
        if (entity.getCardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCardId());
        }
        if (entity.getPageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPageId());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          // type is bound with bindLong although it is read back as an Integer via getInt; values
          // outside the int range would not round-trip.
          statement.bindLong(5, entity.getType());
        }
        if (entity.getNativeServiceType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNativeServiceType());
        }
        if (entity.getSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSize());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getServiceName());
        }
        if (entity.getBrief() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrief());
        }
        if (entity.getShowImgUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShowImgUrl());
        }
        if (entity.getShowPackageName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getShowPackageName());
        }
        if (entity.getShowClassName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getShowClassName());
        }
        if (entity.getShowUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShowUrl());
        }
        if (entity.getVersionCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVersionCode());
        }
        if (entity.getRpkDownloadUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRpkDownloadUrl());
        }
        if (entity.getMinPlatformVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMinPlatformVersion());
        }
        if (entity.getCardName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCardName());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppName());
        }
        if (entity.getRecallType() == null) {
          statement.bindNull(19);
        } else {
          // recallType follows the same long-in, int-out pattern as type.
          statement.bindLong(19, entity.getRecallType());
        }
        if (entity.getPState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPState());
        }
        if (entity.getClickTime() == null) {
          statement.bindNull(21);
        } else {
          // clickTime is stored as a long and read back as a Long, so full millisecond-size values
          // round-trip; updateCardRecord also writes this column.
          statement.bindLong(21, entity.getClickTime());
        }
        if (entity.getResource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getResource());
        }
      }
    };
    // Same binding as the IGNORE adapter above; only the conflict clause differs, so any change to
    // one bind method has to be made to the other as well.
    this.__insertionAdapterOfRecentCardServiceEntity_1 = new EntityInsertionAdapter<RecentCardServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, all 22 columns of a conflicting row take the new entity's values,
        // including nulls; fields that the new entity leaves null are not kept from the old row.
        return "INSERT OR REPLACE INTO `recent_card_services` (`serviceId`,`locate`,`cardId`,`pageId`,`type`,`nativeServiceType`,`size`,`serviceName`,`brief`,`showImgUrl`,`showPackageName`,`showClassName`,`showUrl`,`versionCode`,`rpkDownloadUrl`,`minPlatformVersion`,`cardName`,`appName`,`recallType`,`pState`,`clickTime`,`resource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RecentCardServiceEntity entity) {
        if (entity.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServiceId());
        }
        // locate again goes in unconditionally, matching the primitive read in both query methods.
        statement.bindLong(2, entity.getLocate());
        if (entity.getCardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCardId());
        }
        if (entity.getPageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPageId());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getNativeServiceType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNativeServiceType());
        }
        if (entity.getSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSize());
        }
        if (entity.getServiceName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getServiceName());
        }
        if (entity.getBrief() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrief());
        }
        if (entity.getShowImgUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShowImgUrl());
        }
        if (entity.getShowPackageName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getShowPackageName());
        }
        if (entity.getShowClassName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getShowClassName());
        }
        if (entity.getShowUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShowUrl());
        }
        if (entity.getVersionCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVersionCode());
        }
        if (entity.getRpkDownloadUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRpkDownloadUrl());
        }
        if (entity.getMinPlatformVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMinPlatformVersion());
        }
        if (entity.getCardName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCardName());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAppName());
        }
        if (entity.getRecallType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getRecallType());
        }
        if (entity.getPState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPState());
        }
        if (entity.getClickTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getClickTime());
        }
        if (entity.getResource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getResource());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCardService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed regardless of resource or serviceId.
        final String _query = "Delete from recent_card_services";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentCardServiceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Equality against NULL is never true in SQL, so a null serviceId removes no rows.
        final String _query = "Delete from recent_card_services where serviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentExternalDBByResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // As with the serviceId delete, binding NULL matches nothing, and rows whose resource is
        // NULL are never removed by this statement.
        final String _query = "Delete from recent_card_services where resource = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReserveExternalDBByResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with rows whose resource is "a", "b" and NULL and the argument "a", only the
        // "b" row is deleted.
        final String _query = "Delete from recent_card_services where resource != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCardRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only clickTime and resource change; the other 20 columns of the matching row keep their
        // values. Placeholders are clickTime at 1, resource at 2 and serviceId at 3, which
        // updateCardRecord binds in that order.
        final String _query = "Update recent_card_services SET clickTime = ?, resource = ? where serviceId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or overwrites a whole list atomically via the REPLACE adapter; an empty list commits a
   * transaction that changes nothing.
   */
  @Override
  public Object insertAllCardService(final List<RecentCardServiceEntity> cardList,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the callable opens a transaction, so it is run on Room's
    // transaction executor rather than the plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(list) binds and executes the adapter statement once per entity; because all of
          // this happens inside one transaction, an exception on any row rolls back every row of
          // the batch.
          __insertionAdapterOfRecentCardServiceEntity_1.insert(cardList);
          // Reached only when every insert succeeded; if an exception skips this line,
          // endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so the transaction is always closed even when
          // insert throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the table inside a transaction; the number of deleted rows is not returned.
   */
  @Override
  public Object deleteAllCardService(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The pooled statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to its SharedSQLiteStatement even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardService.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count from executeUpdateDelete is discarded; callers cannot tell
          // whether anything was deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCardService.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes at most the rows matching one serviceId inside a transaction.
   */
  @Override
  public Object deleteRecentCardServiceById(final String serviceId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound on the acquired statement before the transaction starts, so the
        // same statement object carries it into executeUpdateDelete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentCardServiceById.acquire();
        int _argIndex = 1;
        // A null serviceId binds SQL NULL, which the `=` comparison never matches, so the call
        // completes without deleting anything.
        if (serviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serviceId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRecentCardServiceById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes every row tagged with the given resource, inside a transaction.
   */
  @Override
  public Object deleteRecentExternalDBByResource(final String resource, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, execute and release sequence as the other single-statement writes;
        // only the SQL and argument differ.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentExternalDBByResource.acquire();
        int _argIndex = 1;
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, resource);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRecentExternalDBByResource.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Keeps rows tagged with the given resource and deletes the rest, inside a transaction.
   */
  @Override
  public Object reserveExternalDBByResource(final String resource, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReserveExternalDBByResource.acquire();
        int _argIndex = 1;
        // Passing null here binds NULL, and since `!= NULL` is never true no row is deleted, which
        // leaves the table unchanged rather than cleared.
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, resource);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReserveExternalDBByResource.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes minTimestamp into the clickTime column and resource into the resource column for the
   * row with the given serviceId; if no row matches, nothing changes and no error is raised.
   */
  @Override
  public Object updateCardRecord(final String serviceId, final long minTimestamp, final String resource,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardRecord.acquire();
        int _argIndex = 1;
        // minTimestamp is a primitive long, so it is bound directly without a null branch.
        _stmt.bindLong(_argIndex, minTimestamp);
        _argIndex = 2;
        if (resource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, resource);
        }
        _argIndex = 3;
        // serviceId goes last because it fills the WHERE placeholder, the third `?` in the UPDATE
        // text.
        if (serviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serviceId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCardRecord.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads the whole table; the false flag means no transaction is needed for this single SELECT.
   */
  @Override
  public Object getAllRecentExternalCardService(final Continuation<? super List<RecentCardServiceEntity>> continuation) {
    final String _sql = "SELECT * FROM recent_card_services";
    // Zero arguments are declared because the SELECT has no placeholders; the query object is
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentCardServiceEntity>>() {
      @Override
      public List<RecentCardServiceEntity> call() throws Exception {
        // The final false argument asks DBUtil not to copy the cursor into memory, so rows are
        // read straight from the open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once by name before the loop, so the column order produced
          // by `SELECT *` does not matter; a missing column makes getColumnIndexOrThrow throw
          // instead of reading the wrong field.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfLocate = CursorUtil.getColumnIndexOrThrow(_cursor, "locate");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNativeServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeServiceType");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
          final int _cursorIndexOfShowImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgUrl");
          final int _cursorIndexOfShowPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "showPackageName");
          final int _cursorIndexOfShowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "showClassName");
          final int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRpkDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rpkDownloadUrl");
          final int _cursorIndexOfMinPlatformVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlatformVersion");
          final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfRecallType = CursorUtil.getColumnIndexOrThrow(_cursor, "recallType");
          final int _cursorIndexOfPState = CursorUtil.getColumnIndexOrThrow(_cursor, "pState");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          // The list is pre-sized to the cursor's row count to avoid regrowth while filling it.
          final List<RecentCardServiceEntity> _result =
              new ArrayList<RecentCardServiceEntity>(_cursor.getCount());
          // An empty table skips the loop and returns an empty list, never null.
          while (_cursor.moveToNext()) {
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            // locate has no isNull check, matching the unconditional bindLong on insert.
            final int _tmpLocate;
            _tmpLocate = _cursor.getInt(_cursorIndexOfLocate);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpPageId;
            if (_cursor.isNull(_cursorIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            }
            // isNull is checked before getInt because getInt cannot report SQL NULL; the boxed
            // Integer keeps a stored NULL as null.
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNativeServiceType;
            if (_cursor.isNull(_cursorIndexOfNativeServiceType)) {
              _tmpNativeServiceType = null;
            } else {
              _tmpNativeServiceType = _cursor.getString(_cursorIndexOfNativeServiceType);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final String _tmpBrief;
            if (_cursor.isNull(_cursorIndexOfBrief)) {
              _tmpBrief = null;
            } else {
              _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
            }
            final String _tmpShowImgUrl;
            if (_cursor.isNull(_cursorIndexOfShowImgUrl)) {
              _tmpShowImgUrl = null;
            } else {
              _tmpShowImgUrl = _cursor.getString(_cursorIndexOfShowImgUrl);
            }
            final String _tmpShowPackageName;
            if (_cursor.isNull(_cursorIndexOfShowPackageName)) {
              _tmpShowPackageName = null;
            } else {
              _tmpShowPackageName = _cursor.getString(_cursorIndexOfShowPackageName);
            }
            final String _tmpShowClassName;
            if (_cursor.isNull(_cursorIndexOfShowClassName)) {
              _tmpShowClassName = null;
            } else {
              _tmpShowClassName = _cursor.getString(_cursorIndexOfShowClassName);
            }
            final String _tmpShowUrl;
            if (_cursor.isNull(_cursorIndexOfShowUrl)) {
              _tmpShowUrl = null;
            } else {
              _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
            }
            final String _tmpVersionCode;
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
            }
            final String _tmpRpkDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfRpkDownloadUrl)) {
              _tmpRpkDownloadUrl = null;
            } else {
              _tmpRpkDownloadUrl = _cursor.getString(_cursorIndexOfRpkDownloadUrl);
            }
            final String _tmpMinPlatformVersion;
            if (_cursor.isNull(_cursorIndexOfMinPlatformVersion)) {
              _tmpMinPlatformVersion = null;
            } else {
              _tmpMinPlatformVersion = _cursor.getString(_cursorIndexOfMinPlatformVersion);
            }
            final String _tmpCardName;
            if (_cursor.isNull(_cursorIndexOfCardName)) {
              _tmpCardName = null;
            } else {
              _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final Integer _tmpRecallType;
            if (_cursor.isNull(_cursorIndexOfRecallType)) {
              _tmpRecallType = null;
            } else {
              _tmpRecallType = _cursor.getInt(_cursorIndexOfRecallType);
            }
            final String _tmpPState;
            if (_cursor.isNull(_cursorIndexOfPState)) {
              _tmpPState = null;
            } else {
              _tmpPState = _cursor.getString(_cursorIndexOfPState);
            }
            // clickTime uses getLong so large timestamp values are not truncated as they would be
            // with getInt.
            final Long _tmpClickTime;
            if (_cursor.isNull(_cursorIndexOfClickTime)) {
              _tmpClickTime = null;
            } else {
              _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            }
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            // Arguments follow the entity constructor's parameter order, which here matches the
            // INSERT column order; a mismatch between same-typed String arguments would compile
            // but swap fields.
            final RecentCardServiceEntity _item = new RecentCardServiceEntity(_tmpServiceId,_tmpLocate,_tmpCardId,_tmpPageId,_tmpType,_tmpNativeServiceType,_tmpSize,_tmpServiceName,_tmpBrief,_tmpShowImgUrl,_tmpShowPackageName,_tmpShowClassName,_tmpShowUrl,_tmpVersionCode,_tmpRpkDownloadUrl,_tmpMinPlatformVersion,_tmpCardName,_tmpAppName,_tmpRecallType,_tmpPState,_tmpClickTime,_tmpResource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if mapping throws, so the pooled
          // RoomSQLiteQuery is returned for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the list through the IGNORE adapter in one transaction; entities that collide with
   * existing rows are silently skipped while the others are written.
   */
  @Override
  public Object insertAllFastApps(final List<RecentCardServiceEntity> floors,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Skipped rows do not raise errors, so this call succeeds even if none of the entities
          // end up stored.
          __insertionAdapterOfRecentCardServiceEntity.insert(floors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The default implementation receives this DAO instance, so any calls it makes back into these
   * methods share the transaction that withTransaction opens, and an exception from it rolls the
   * whole block back.
   */
  @Override
  public Object insertExternalData(final List<RecentCardServicePermanent> list,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> ICardServiceListExternalDao.DefaultImpls.insertExternalData(ICardServiceListExternalDao_Impl.this, list, __cont),
        continuation);
  }

  /**
   * Looks up one row by serviceId and returns null when none matches.
   */
  @Override
  public Object getRecentExternalCardService(final String serviceId,
      final Continuation<? super RecentCardServiceEntity> continuation) {
    final String _sql = "SELECT * FROM recent_card_services where serviceId = ?";
    // One argument slot is reserved for the serviceId placeholder, and it is bound here, before
    // the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serviceId binds NULL, which matches no row, so the method returns null.
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecentCardServiceEntity>() {
      @Override
      public RecentCardServiceEntity call() throws Exception {
        // As in the list query, the cursor is used without copying and is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfLocate = CursorUtil.getColumnIndexOrThrow(_cursor, "locate");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNativeServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeServiceType");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
          final int _cursorIndexOfShowImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgUrl");
          final int _cursorIndexOfShowPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "showPackageName");
          final int _cursorIndexOfShowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "showClassName");
          final int _cursorIndexOfShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "showUrl");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfRpkDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rpkDownloadUrl");
          final int _cursorIndexOfMinPlatformVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "minPlatformVersion");
          final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfRecallType = CursorUtil.getColumnIndexOrThrow(_cursor, "recallType");
          final int _cursorIndexOfPState = CursorUtil.getColumnIndexOrThrow(_cursor, "pState");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final RecentCardServiceEntity _result;
          // Only the first row is read; if several rows share the serviceId, the rest are ignored,
          // and with no rows the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            final int _tmpLocate;
            _tmpLocate = _cursor.getInt(_cursorIndexOfLocate);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpPageId;
            if (_cursor.isNull(_cursorIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpNativeServiceType;
            if (_cursor.isNull(_cursorIndexOfNativeServiceType)) {
              _tmpNativeServiceType = null;
            } else {
              _tmpNativeServiceType = _cursor.getString(_cursorIndexOfNativeServiceType);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final String _tmpBrief;
            if (_cursor.isNull(_cursorIndexOfBrief)) {
              _tmpBrief = null;
            } else {
              _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
            }
            final String _tmpShowImgUrl;
            if (_cursor.isNull(_cursorIndexOfShowImgUrl)) {
              _tmpShowImgUrl = null;
            } else {
              _tmpShowImgUrl = _cursor.getString(_cursorIndexOfShowImgUrl);
            }
            final String _tmpShowPackageName;
            if (_cursor.isNull(_cursorIndexOfShowPackageName)) {
              _tmpShowPackageName = null;
            } else {
              _tmpShowPackageName = _cursor.getString(_cursorIndexOfShowPackageName);
            }
            final String _tmpShowClassName;
            if (_cursor.isNull(_cursorIndexOfShowClassName)) {
              _tmpShowClassName = null;
            } else {
              _tmpShowClassName = _cursor.getString(_cursorIndexOfShowClassName);
            }
            final String _tmpShowUrl;
            if (_cursor.isNull(_cursorIndexOfShowUrl)) {
              _tmpShowUrl = null;
            } else {
              _tmpShowUrl = _cursor.getString(_cursorIndexOfShowUrl);
            }
            final String _tmpVersionCode;
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
            }
            final String _tmpRpkDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfRpkDownloadUrl)) {
              _tmpRpkDownloadUrl = null;
            } else {
              _tmpRpkDownloadUrl = _cursor.getString(_cursorIndexOfRpkDownloadUrl);
            }
            final String _tmpMinPlatformVersion;
            if (_cursor.isNull(_cursorIndexOfMinPlatformVersion)) {
              _tmpMinPlatformVersion = null;
            } else {
              _tmpMinPlatformVersion = _cursor.getString(_cursorIndexOfMinPlatformVersion);
            }
            final String _tmpCardName;
            if (_cursor.isNull(_cursorIndexOfCardName)) {
              _tmpCardName = null;
            } else {
              _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final Integer _tmpRecallType;
            if (_cursor.isNull(_cursorIndexOfRecallType)) {
              _tmpRecallType = null;
            } else {
              _tmpRecallType = _cursor.getInt(_cursorIndexOfRecallType);
            }
            final String _tmpPState;
            if (_cursor.isNull(_cursorIndexOfPState)) {
              _tmpPState = null;
            } else {
              _tmpPState = _cursor.getString(_cursorIndexOfPState);
            }
            final Long _tmpClickTime;
            if (_cursor.isNull(_cursorIndexOfClickTime)) {
              _tmpClickTime = null;
            } else {
              _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            }
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            // Same column-to-constructor mapping as the list query; both mappings must be kept
            // identical when the entity changes.
            _result = new RecentCardServiceEntity(_tmpServiceId,_tmpLocate,_tmpCardId,_tmpPageId,_tmpType,_tmpNativeServiceType,_tmpSize,_tmpServiceName,_tmpBrief,_tmpShowImgUrl,_tmpShowPackageName,_tmpShowClassName,_tmpShowUrl,_tmpVersionCode,_tmpRpkDownloadUrl,_tmpMinPlatformVersion,_tmpCardName,_tmpAppName,_tmpRecallType,_tmpPState,_tmpClickTime,_tmpResource);
          } else {
            // An empty cursor yields null rather than an exception, so callers must handle a
            // missing record.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps to a plain String or number binding, so no
   * TypeConverter classes are needed by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

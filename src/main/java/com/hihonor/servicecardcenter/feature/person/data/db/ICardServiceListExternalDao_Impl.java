/*
 * Persists and reads rows of the recent_card_services table for the ICardServiceListExternalDao
 * contract, turning each RecentCardServiceEntity into 23 bound columns and back. Every write
 * method hands a Callable to CoroutinesRoom.execute with the transaction flag set, so the
 * suspending caller resumes only after the statement has run inside its own begin/commit pair. Two
 * insertion adapters share one column mapping and differ only in what happens on a conflicting
 * row: one skips it, the other overwrites it. The delete and update statements are reusable
 * compiled statements that each method acquires, binds, runs and releases in that order. Reads map
 * cursor rows to entities, and insertExternalData runs a default interface body inside one
 * suspending transaction.
 */
package com.hihonor.servicecardcenter.feature.person.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity;
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ICardServiceListExternalDao_Impl implements ICardServiceListExternalDao {
  // Single database handle behind every adapter, statement and query below; transactions are
  // opened and closed on it, so all methods see the same connection pool and write lock.
  private final RoomDatabase __db;

  // Adapter used only by insertAllFastApps; with OR IGNORE a row that would break a uniqueness
  // constraint of the table is silently skipped and the stored row keeps all its old values.
  private final EntityInsertionAdapter<RecentCardServiceEntity> __insertionAdapterOfRecentCardServiceEntity;

  // Adapter used only by insertAllCardService; with OR REPLACE a conflicting stored row is removed
  // and the new one written, so every column, including clickTime and resource, takes the incoming
  // value.
  private final EntityInsertionAdapter<RecentCardServiceEntity> __insertionAdapterOfRecentCardServiceEntity_1;

  // Reusable delete-by-serviceId statement; a method must acquire it before binding and release it
  // afterwards so the next caller can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentCardServiceById;

  // Reusable statement removing rows that carry one given resource value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentExternalDBByResource;

  // Reusable statement that keeps one resource value and removes rows carrying any other non-null
  // resource.
  private final SharedSQLiteStatement __preparedStmtOfReserveExternalDBByResource;

  // Reusable statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardService;

  // Reusable statement that rewrites clickTime and resource of the rows matching one serviceId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCardRecord;

  // Builds every adapter and statement against the same database; their SQL comes from createQuery
  // when a statement is first needed, not while this constructor runs.
  public ICardServiceListExternalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentCardServiceEntity = new EntityInsertionAdapter<RecentCardServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices used below: serviceId is 1, locate 2, and so on
        // up to classifyInfo at 23, matching the 23 placeholders; adding a column means changing
        // the list, the placeholders and the bind method together.
        return "INSERT OR IGNORE INTO `recent_card_services` (`serviceId`,`locate`,`cardId`,`pageId`,`type`,`nativeServiceType`,`size`,`serviceName`,`brief`,`showImgUrl`,`showPackageName`,`showClassName`,`showUrl`,`versionCode`,`rpkDownloadUrl`,`minPlatformVersion`,`cardName`,`appName`,`recallType`,`pState`,`clickTime`,`resource`,`classifyInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentCardServiceEntity value) {
        if (value.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getServiceId());
        }
        // locate is read as a primitive number, so it has no null branch and is always written as
        // an integer.
        statement.bindLong(2, value.getLocate());
        if (value.getCardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCardId());
        }
        if (value.getPageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPageId());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          // type is a boxed Integer; unboxing happens only after the null check, so a missing type
          // is stored as NULL rather than raising an exception.
          statement.bindLong(5, value.getType());
        }
        if (value.getNativeServiceType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNativeServiceType());
        }
        if (value.getSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSize());
        }
        if (value.getServiceName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getServiceName());
        }
        if (value.getBrief() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getBrief());
        }
        if (value.getShowImgUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getShowImgUrl());
        }
        if (value.getShowPackageName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getShowPackageName());
        }
        if (value.getShowClassName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getShowClassName());
        }
        if (value.getShowUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getShowUrl());
        }
        if (value.getVersionCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getVersionCode());
        }
        if (value.getRpkDownloadUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getRpkDownloadUrl());
        }
        if (value.getMinPlatformVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getMinPlatformVersion());
        }
        if (value.getCardName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCardName());
        }
        if (value.getAppName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getAppName());
        }
        if (value.getRecallType() == null) {
          statement.bindNull(19);
        } else {
          // recallType is boxed like type and goes through the same null check before being
          // widened to a long.
          statement.bindLong(19, value.getRecallType());
        }
        if (value.getPState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPState());
        }
        if (value.getClickTime() == null) {
          statement.bindNull(21);
        } else {
          // clickTime is a boxed Long; a null value leaves the column NULL instead of storing
          // zero.
          statement.bindLong(21, value.getClickTime());
        }
        if (value.getResource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getResource());
        }
        if (value.getClassifyInfo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getClassifyInfo());
        }
      }
    };
    this.__insertionAdapterOfRecentCardServiceEntity_1 = new EntityInsertionAdapter<RecentCardServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholders as the ignoring adapter; only the conflict clause
        // differs, so both createQuery strings and both bind methods must be kept identical apart
        // from that word.
        return "INSERT OR REPLACE INTO `recent_card_services` (`serviceId`,`locate`,`cardId`,`pageId`,`type`,`nativeServiceType`,`size`,`serviceName`,`brief`,`showImgUrl`,`showPackageName`,`showClassName`,`showUrl`,`versionCode`,`rpkDownloadUrl`,`minPlatformVersion`,`cardName`,`appName`,`recallType`,`pState`,`clickTime`,`resource`,`classifyInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentCardServiceEntity value) {
        if (value.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getServiceId());
        }
        // Like the other adapter, locate is bound unconditionally because its getter yields a
        // primitive.
        statement.bindLong(2, value.getLocate());
        if (value.getCardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCardId());
        }
        if (value.getPageId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPageId());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getType());
        }
        if (value.getNativeServiceType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNativeServiceType());
        }
        if (value.getSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSize());
        }
        if (value.getServiceName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getServiceName());
        }
        if (value.getBrief() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getBrief());
        }
        if (value.getShowImgUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getShowImgUrl());
        }
        if (value.getShowPackageName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getShowPackageName());
        }
        if (value.getShowClassName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getShowClassName());
        }
        if (value.getShowUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getShowUrl());
        }
        if (value.getVersionCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getVersionCode());
        }
        if (value.getRpkDownloadUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getRpkDownloadUrl());
        }
        if (value.getMinPlatformVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getMinPlatformVersion());
        }
        if (value.getCardName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCardName());
        }
        if (value.getAppName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getAppName());
        }
        if (value.getRecallType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getRecallType());
        }
        if (value.getPState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPState());
        }
        if (value.getClickTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.getClickTime());
        }
        if (value.getResource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getResource());
        }
        if (value.getClassifyInfo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getClassifyInfo());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentCardServiceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches with =, so a null argument bound as NULL deletes nothing: in SQL the comparison
        // serviceId = NULL is never true.
        final String _query = "Delete from recent_card_services where serviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentExternalDBByResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same equality rule as the serviceId delete: only rows whose resource equals the argument
        // go, and a null argument removes no row.
        final String _query = "Delete from recent_card_services where resource = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReserveExternalDBByResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inverse filter: with stored resources A, B and NULL and argument A, the B row is deleted
        // while A and the NULL row stay, because NULL != A is not true in SQL; a null argument
        // deletes nothing.
        final String _query = "Delete from recent_card_services where resource != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCardService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed regardless of serviceId or resource.
        final String _query = "Delete from recent_card_services";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCardRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is clickTime first, resource second, serviceId third; updateCardRecord
        // binds in exactly that order.
        final String _query = "Update recent_card_services SET clickTime = ?, resource = ? where serviceId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a string or an integer type that needs no
  // custom converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list in one transaction on Room's write path; rows that conflict are
  // skipped, the others are added, and an exception part way rolls back every row of this call.
  @Override
  public Object insertAllFastApps(final List<RecentCardServiceEntity> floors,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The success mark is set only after insert returns, so if any row throws, endTransaction
        // in finally rolls back everything inserted so far.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentCardServiceEntity.insert(floors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same single-transaction batch as insertAllFastApps, but conflicting rows are overwritten
  // instead of skipped; an empty list commits an empty transaction and changes nothing.
  @Override
  public Object insertAllCardService(final List<RecentCardServiceEntity> floors,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replacing adapter; this choice is the only difference from insertAllFastApps.
          __insertionAdapterOfRecentCardServiceEntity_1.insert(floors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row or rows whose serviceId equals the argument; an unknown id, or null, finishes
  // normally having deleted nothing.
  @Override
  public Object deleteRecentCardServiceById(final String serviceId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared holder and bound before the transaction opens;
        // the finally block returns it with release once the delete has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentCardServiceById.acquire();
        if (serviceId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, serviceId);
        }
        __db.beginTransaction();
        try {
          // The affected-row count returned here is discarded, so callers cannot tell whether
          // anything was deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is not handed to another caller
          // while this transaction can still use it.
          __preparedStmtOfDeleteRecentCardServiceById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row whose resource equals the argument, inside its own transaction; other
  // resources and NULL resources are untouched.
  @Override
  public Object deleteRecentExternalDBByResource(final String resource,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentExternalDBByResource.acquire();
        if (resource == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, resource);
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
    }, $completion);
  }

  // Keeps only rows tagged with the given resource by deleting those whose resource differs; rows
  // whose resource is NULL survive, as the SQL comparison with NULL never holds.
  @Override
  public Object reserveExternalDBByResource(final String resource,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReserveExternalDBByResource.acquire();
        if (resource == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, resource);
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
    }, $completion);
  }

  // Empties the table in one transaction; the statement takes no argument, so there is nothing to
  // bind between acquire and execute.
  @Override
  public Object deleteAllCardService(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardService.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCardService.release(_stmt);
        }
      }
    }, $completion);
  }

  // Rewrites clickTime and resource for rows whose serviceId matches; when no row matches nothing
  // is written and no row is created, so the entity must already exist for this to take effect.
  @Override
  public Object updateCardRecord(final String serviceId, final long minTimestamp,
      final String resource, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardRecord.acquire();
        // minTimestamp is the value that lands in clickTime; as a primitive long it needs no null
        // branch.
        _stmt.bindLong(1, minTimestamp);
        if (resource == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, resource);
        }
        // serviceId goes into the last placeholder because the WHERE clause follows the SET list
        // in the SQL text.
        if (serviceId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, serviceId);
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
    }, $completion);
  }

  // Loads the full table off the write path (transaction flag false) and returns a new list; an
  // empty table gives an empty list, not null. Without ORDER BY the row order is whatever SQLite
  // returns.
  @Override
  public Object getAllRecentExternalCardService(
      Continuation<? super List<RecentCardServiceEntity>> $completion) {
    final String _sql = "SELECT * FROM recent_card_services";
    // Zero argument slots are requested because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is tied to the coroutine by CoroutinesRoom.execute so cancelling the
    // caller can cancel the pending work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentCardServiceEntity>>() {
      @Override
      public List<RecentCardServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before the loop, so SELECT * works even if
          // the table's physical column order differs; a missing column throws
          // IllegalArgumentException before any row is read.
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
          final int _cursorIndexOfClassifyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyInfo");
          // Capacity is presized from the cursor's row count so the list does not grow during the
          // loop.
          final List<RecentCardServiceEntity> _result = new ArrayList<RecentCardServiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentCardServiceEntity _item;
            final String _tmpServiceId;
            // Each reference-typed column is tested with isNull first so a stored NULL becomes a
            // Java null instead of going through the typed getter.
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            final int _tmpLocate;
            // locate is read directly with getInt and no null test, matching the primitive
            // constructor parameter it feeds.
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
            // Boxed Integer keeps a stored NULL distinct from zero for type; the same applies to
            // recallType and clickTime further down.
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
            final String _tmpClassifyInfo;
            if (_cursor.isNull(_cursorIndexOfClassifyInfo)) {
              _tmpClassifyInfo = null;
            } else {
              _tmpClassifyInfo = _cursor.getString(_cursorIndexOfClassifyInfo);
            }
            // Arguments are positional and must follow the entity constructor's parameter order
            // exactly; swapping two String columns would compile but put values into the wrong
            // fields.
            _item = new RecentCardServiceEntity(_tmpServiceId,_tmpLocate,_tmpCardId,_tmpPageId,_tmpType,_tmpNativeServiceType,_tmpSize,_tmpServiceName,_tmpBrief,_tmpShowImgUrl,_tmpShowPackageName,_tmpShowClassName,_tmpShowUrl,_tmpVersionCode,_tmpRpkDownloadUrl,_tmpMinPlatformVersion,_tmpCardName,_tmpAppName,_tmpRecallType,_tmpPState,_tmpClickTime,_tmpResource,_tmpClassifyInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object returned to its pool even when mapping
          // throws, so a failing read does not leak either.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one entity by serviceId and returns null when nothing matches; a null serviceId is
  // bound as NULL and, since = NULL never matches, also yields null.
  @Override
  public Object getRecentExternalCardService(final String serviceId,
      Continuation<? super RecentCardServiceEntity> $completion) {
    final String _sql = "SELECT * FROM recent_card_services where serviceId = ?";
    // One argument slot is requested for the single placeholder; binding happens here on the
    // calling thread, before the Callable runs on Room's executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecentCardServiceEntity>() {
      @Override
      public RecentCardServiceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfClassifyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyInfo");
          final RecentCardServiceEntity _result;
          // Only the first row is mapped; if several rows share the serviceId the rest are
          // ignored, and with no row moveToFirst returns false.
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
            final String _tmpClassifyInfo;
            if (_cursor.isNull(_cursorIndexOfClassifyInfo)) {
              _tmpClassifyInfo = null;
            } else {
              _tmpClassifyInfo = _cursor.getString(_cursorIndexOfClassifyInfo);
            }
            _result = new RecentCardServiceEntity(_tmpServiceId,_tmpLocate,_tmpCardId,_tmpPageId,_tmpType,_tmpNativeServiceType,_tmpSize,_tmpServiceName,_tmpBrief,_tmpShowImgUrl,_tmpShowPackageName,_tmpShowClassName,_tmpShowUrl,_tmpVersionCode,_tmpRpkDownloadUrl,_tmpMinPlatformVersion,_tmpCardName,_tmpAppName,_tmpRecallType,_tmpPState,_tmpClickTime,_tmpResource,_tmpClassifyInfo);
          } else {
            // No matching row, so the suspending call resumes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Cleanup in finally mirrors the list query: cursor closed first, then the pooled query
          // released.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the interface's default insertExternalData body inside RoomDatabaseKt.withTransaction, so
  // every DAO call that body makes on this instance joins one transaction and an exception
  // anywhere rolls all of them back.
  @Override
  public Object insertExternalData(final List<RecentCardServicePermanent> dataList,
      Continuation<? super Unit> $completion) {
    // The default body is invoked through DefaultImpls with this object as the receiver, letting
    // it call the other DAO methods on this instance while the transaction is open.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ICardServiceListExternalDao.DefaultImpls.insertExternalData(ICardServiceListExternalDao_Impl.this, dataList, __cont), $completion);
  }
}

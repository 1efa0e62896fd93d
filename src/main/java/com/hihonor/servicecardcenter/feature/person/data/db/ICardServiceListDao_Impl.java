/*
 * Stores, replaces and reads recent card service rows in the SQLite table recent_card_services
 * through Room. Two insertion adapters bind the same 23 columns in the same order. One replaces a
 * conflicting row and backs single inserts; the other ignores conflicts and backs bulk inserts.
 * Each suspend method wraps its SQL in a Callable run by CoroutinesRoom.execute, or in Room's
 * withTransaction, and resumes the given Continuation with the result. Write methods open their
 * own transaction around the statement. Reads map each cursor row field by field into a
 * RecentCardServiceEntity.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every write method commits only after its statement succeeds, so callers see either the whole
 * change or none of it.
 */
public final class ICardServiceListDao_Impl implements ICardServiceListDao {
  /**
   * All adapters, shared statements and queries are built on this one database, so their
   * transactions and connection pool are shared.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertRecentCardService, so a single insert overwrites a conflicting stored row
   * instead of failing.
   */
  private final EntityInsertionAdapter<RecentCardServiceEntity> __insertionAdapterOfRecentCardServiceEntity;

  /**
   * Compiled once and reused across calls through acquire and release, rather than being rebuilt
   * on each delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardService;

  /**
   * Used only by insertAllCardService. Any row that conflicts with an existing one under the
   * table's constraints is skipped, and the stored row is kept.
   */
  private final EntityInsertionAdapter<RecentCardServiceEntity> __insertionAdapterOfRecentCardServiceEntity_1;

  /**
   * Reused statement with one placeholder, bound to the serviceId on each call before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentCardServiceById;

  public ICardServiceListDao_Impl(RoomDatabase database) {
    super();
    this.__db = database;
    this.__insertionAdapterOfRecentCardServiceEntity = new EntityInsertionAdapter<RecentCardServiceEntity>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes the conflicting row and inserts the new one. The 23
        // placeholders are filled by bind at positions 1 to 23, which follow this column order.
        return "INSERT OR REPLACE INTO `recent_card_services` (`serviceId`,`locate`,`cardId`,`pageId`,`type`,`nativeServiceType`,`size`,`serviceName`,`brief`,`showImgUrl`,`showPackageName`,`showClassName`,`showUrl`,`versionCode`,`rpkDownloadUrl`,`minPlatformVersion`,`cardName`,`appName`,`recallType`,`pState`,`clickTime`,`resource`,`classifyInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentCardServiceEntity entity) {
        if (entity.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServiceId());
        }
        // locate is a primitive int, so no null check is needed, and it is widened to long for
        // binding.
        statement.bindLong(2, (long)entity.getLocate());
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
          // type is an Integer that is unboxed and widened to long, so it is stored as an integer,
          // not text.
          statement.bindLong(5, (long)entity.getType());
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
          statement.bindLong(19, (long)entity.getRecallType());
        }
        if (entity.getPState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPState());
        }
        if (entity.getClickTime() == null) {
          statement.bindNull(21);
        } else {
          // clickTime is a Long bound directly. Together with locate, type and recallType, it is
          // one of the four integer columns; every other column is text.
          statement.bindLong(21, entity.getClickTime());
        }
        if (entity.getResource() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getResource());
        }
        if (entity.getClassifyInfo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getClassifyInfo());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCardService = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "Delete from recent_card_services";
      }
    };
    this.__insertionAdapterOfRecentCardServiceEntity_1 = new EntityInsertionAdapter<RecentCardServiceEntity>(database) {
      @Override
      public String createQuery() {
        // Same column list as the replace adapter. Only the conflict clause differs, so a schema
        // change must update both strings and both bind methods together.
        return "INSERT OR IGNORE INTO `recent_card_services` (`serviceId`,`locate`,`cardId`,`pageId`,`type`,`nativeServiceType`,`size`,`serviceName`,`brief`,`showImgUrl`,`showPackageName`,`showClassName`,`showUrl`,`versionCode`,`rpkDownloadUrl`,`minPlatformVersion`,`cardName`,`appName`,`recallType`,`pState`,`clickTime`,`resource`,`classifyInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentCardServiceEntity entity) {
        if (entity.getServiceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServiceId());
        }
        statement.bindLong(2, (long)entity.getLocate());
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
          statement.bindLong(5, (long)entity.getType());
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
          statement.bindLong(19, (long)entity.getRecallType());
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
        if (entity.getClassifyInfo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getClassifyInfo());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentCardServiceById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Binding a null id matches no row, because `serviceId = NULL` is never true in SQL, so
        // the delete removes nothing.
        return "Delete from recent_card_services where serviceId = ?";
      }
    };
  }

  @Override
  public Object insertRecentCardService(final RecentCardServiceEntity fastAppEntity,
      final Continuation<? super Unit> arg1) {
    // Passing true asks Room to run the Callable on its transaction dispatcher. The method
    // suspends until the Callable returns, then resumes the continuation with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // With REPLACE, inserting an entity whose key already exists leaves exactly one row,
          // holding the new values.
          __insertionAdapterOfRecentCardServiceEntity.insert(fastAppEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAllCardService(final List<RecentCardServiceEntity> list,
      final Continuation<? super Unit> arg1) {
    // The whole list is written inside one transaction, so either every non-conflicting row
    // commits or, on an exception, none do.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // For a list of three where the second row conflicts, rows one and three are inserted
          // and row two is silently skipped. An empty list inserts nothing, and the transaction
          // still commits.
          __insertionAdapterOfRecentCardServiceEntity_1.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * withTransaction wraps the interface's default body, so every DAO call it makes on this object
   * joins one transaction. An exception from any of those calls rolls back all of them.
   */
  @Override
  public Object deleteAndInsertRecentCardService(final String serviceId,
      final List<RecentCardServiceEntity> list, final Continuation<? super Unit> arg2) {
    // Runs the interface's default implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> ICardServiceListDao.DefaultImpls.deleteAndInsertRecentCardService(
            ICardServiceListDao_Impl.this, serviceId, list, __cont), arg2);
  }

  @Override
  public Object deleteAllCardService(final Continuation<? super Unit> arg0) {
    // Same transactional pattern as the inserts, using the shared delete-all statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released only in the finally
        // block, so it returns to reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardService.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is returned by executeUpdateDelete but discarded. An empty
          // table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement is not handed to another caller
          // while this transaction is still open.
          __preparedStmtOfDeleteAllCardService.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteRecentCardServiceById(final String serviceId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring hands back the shared compiled statement. It is bound fresh on each call, so a
        // previous call's id never leaks into this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentCardServiceById.acquire();
        // Index 1 is the only placeholder, the `?` in the WHERE clause.
        int _argIndex = 1;
        if (serviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serviceId);
        }
        // Binding happens before the transaction opens, so only the delete itself runs inside it.
        __db.beginTransaction();
        try {
          // Deletes every row whose serviceId equals the bound value. An id with no matching row
          // deletes nothing and still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRecentCardServiceById.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getAllRecentCardService(final 
      Continuation<? super List<RecentCardServiceEntity>> arg0) {
    // Selects every column and row with no ORDER BY, so the list follows whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM recent_card_services";
    // Takes a pooled query object with zero bind arguments. It must be released back to the pool,
    // which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction, on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentCardServiceEntity>>() {
      @Override
      public List<RecentCardServiceEntity> call() throws Exception {
        // Passing false for the copy flag reads straight from the live cursor, and the null signal
        // argument runs the query without cancellation support at this layer.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the per-row reads use
          // cheap integer indices. A missing column throws here, before any row is read.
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
          // Sized from the row count up front. An empty table yields an empty list, never null.
          final List<RecentCardServiceEntity> _result = new ArrayList<RecentCardServiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentCardServiceEntity _item;
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            final int _tmpLocate;
            // locate is read with getInt without an isNull check, matching its primitive field in
            // the entity.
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
            // Every nullable column goes through isNull first, so SQL NULL becomes Java null
            // instead of a default such as 0 or an empty string.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              // getInt returns a primitive, which is boxed here into the Integer field.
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
              // recallType is read the same way as type, as a nullable Integer.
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
              // clickTime is read as a long to keep its full 64-bit range, then boxed into a Long.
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
            // Constructor arguments follow the same 23-column order as the insert adapters, so a
            // reordered column needs changes in all three places.
            _item = new RecentCardServiceEntity(_tmpServiceId,_tmpLocate,_tmpCardId,_tmpPageId,_tmpType,_tmpNativeServiceType,_tmpSize,_tmpServiceName,_tmpBrief,_tmpShowImgUrl,_tmpShowPackageName,_tmpShowClassName,_tmpShowUrl,_tmpVersionCode,_tmpRpkDownloadUrl,_tmpMinPlatformVersion,_tmpCardName,_tmpAppName,_tmpRecallType,_tmpPState,_tmpClickTime,_tmpResource,_tmpClassifyInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws partway
          // through.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * The list is empty because every column maps to String, int, Integer or Long, which Room stores
   * without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

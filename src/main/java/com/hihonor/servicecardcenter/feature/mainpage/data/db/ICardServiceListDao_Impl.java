/*
 * Reads and writes the recent_card_services table for the main page through Room, exposing every
 * operation as a coroutine-friendly call that takes a Continuation and returns its result through
 * it. The constructor prepares two insertion adapters, one replacing and one ignoring conflicting
 * rows, and two reusable delete statements, all bound to the one RoomDatabase held in __db. Each
 * write runs inside its own begin/commit/end transaction, so a failure rolls that write back. The
 * combined delete-and-insert runs the interface's default body under withTransaction. The single
 * read maps each cursor row column by column into a RecentCardServiceEntity.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentCardServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Suppresses warnings for the raw Callable and Room utility usage below. The class itself keeps no
 * state beyond the five final fields set once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ICardServiceListDao_Impl implements ICardServiceListDao {
  // Shared by both adapters, both delete statements and every query, so all operations open their
  // transactions on the same database.
  private final RoomDatabase __db;

  // Used only by insertRecentCardService. INSERT OR REPLACE means a new row that clashes with an
  // existing row on a key or unique constraint deletes the old row and stores the new one.
  private final EntityInsertionAdapter<RecentCardServiceEntity> __insertionAdapterOfRecentCardServiceEntity;

  // Used only by insertAllCardService. INSERT OR IGNORE skips any row that clashes with an
  // existing one, so a batch keeps earlier stored rows instead of overwriting them and does not
  // fail on the clash.
  private final EntityInsertionAdapter<RecentCardServiceEntity> __insertionAdapterOfRecentCardServiceEntity_1;

  // A SharedSQLiteStatement is borrowed with acquire() and must be handed back with release() so
  // it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentCardServiceById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardService;

  // Only query text and bind logic are supplied here; statements are compiled when the adapters or
  // shared statements are first used against __db.
  public ICardServiceListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentCardServiceEntity = new EntityInsertionAdapter<RecentCardServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 22 columns whose order fixes the placeholder indices used in bind. Adding or
        // moving a column means changing both this list and every index in bind.
        return "INSERT OR REPLACE INTO `recent_card_services` (`serviceId`,`locate`,`cardId`,`pageId`,`type`,`nativeServiceType`,`size`,`serviceName`,`brief`,`showImgUrl`,`showPackageName`,`showClassName`,`showUrl`,`versionCode`,`rpkDownloadUrl`,`minPlatformVersion`,`cardName`,`appName`,`recallType`,`pState`,`clickTime`,`resource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentCardServiceEntity value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        // locate is read as a primitive value, so it is always bound and never stored as NULL by
        // this adapter.
        stmt.bindLong(2, value.getLocate());
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        if (value.getPageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          // The Integer type value is widened to long because SQLite statements only take long for
          // integer binds.
          stmt.bindLong(5, value.getType());
        }
        if (value.getNativeServiceType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNativeServiceType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSize());
        }
        if (value.getServiceName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceName());
        }
        if (value.getBrief() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrief());
        }
        if (value.getShowImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShowImgUrl());
        }
        if (value.getShowPackageName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShowPackageName());
        }
        if (value.getShowClassName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowClassName());
        }
        if (value.getShowUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowUrl());
        }
        if (value.getVersionCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVersionCode());
        }
        if (value.getRpkDownloadUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRpkDownloadUrl());
        }
        if (value.getMinPlatformVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMinPlatformVersion());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCardName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppName());
        }
        if (value.getRecallType() == null) {
          stmt.bindNull(19);
        } else {
          // recallType is an Integer like type, so it is also bound through bindLong.
          stmt.bindLong(19, value.getRecallType());
        }
        if (value.getPState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPState());
        }
        if (value.getClickTime() == null) {
          stmt.bindNull(21);
        } else {
          // clickTime is a Long, bound directly as a 64-bit integer.
          stmt.bindLong(21, value.getClickTime());
        }
        if (value.getResource() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getResource());
        }
      }
    };
    this.__insertionAdapterOfRecentCardServiceEntity_1 = new EntityInsertionAdapter<RecentCardServiceEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns as the replacing adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `recent_card_services` (`serviceId`,`locate`,`cardId`,`pageId`,`type`,`nativeServiceType`,`size`,`serviceName`,`brief`,`showImgUrl`,`showPackageName`,`showClassName`,`showUrl`,`versionCode`,`rpkDownloadUrl`,`minPlatformVersion`,`cardName`,`appName`,`recallType`,`pState`,`clickTime`,`resource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentCardServiceEntity value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getLocate());
        if (value.getCardId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardId());
        }
        if (value.getPageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getNativeServiceType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNativeServiceType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSize());
        }
        if (value.getServiceName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceName());
        }
        if (value.getBrief() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrief());
        }
        if (value.getShowImgUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShowImgUrl());
        }
        if (value.getShowPackageName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShowPackageName());
        }
        if (value.getShowClassName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowClassName());
        }
        if (value.getShowUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowUrl());
        }
        if (value.getVersionCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVersionCode());
        }
        if (value.getRpkDownloadUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRpkDownloadUrl());
        }
        if (value.getMinPlatformVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMinPlatformVersion());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCardName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppName());
        }
        if (value.getRecallType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getRecallType());
        }
        if (value.getPState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPState());
        }
        if (value.getClickTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getClickTime());
        }
        if (value.getResource() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getResource());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentCardServiceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null serviceId the bound value is NULL, and serviceId = NULL is never true in
        // SQL, so that call removes no rows.
        final String _query = "Delete from recent_card_services where serviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCardService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "Delete from recent_card_services";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a String or number that Room handles
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertRecentCardService(final RecentCardServiceEntity fastAppEntity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the
          // finally block rolls the insert back.
          __insertionAdapterOfRecentCardServiceEntity.insert(fastAppEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllCardService(final List<RecentCardServiceEntity> apps,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentCardServiceEntity_1.insert(apps);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecentCardServiceById(final String serviceId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The parameter is bound before the transaction begins. The statement is then released in
        // the finally block, even when the delete throws, so the shared statement is never left
        // checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentCardServiceById.acquire();
        if (serviceId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, serviceId);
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
    }, $completion);
  }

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
          // Release happens after endTransaction so the statement returns to its pool whether the
          // delete committed or rolled back.
          __preparedStmtOfDeleteAllCardService.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsertRecentCardService(final String serviceId,
      final List<RecentCardServiceEntity> list, Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single database transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ICardServiceListDao.DefaultImpls.deleteAndInsertRecentCardService(ICardServiceListDao_Impl.this, serviceId, list, __cont), $completion);
  }

  @Override
  public Object getAllRecentCardService(
      Continuation<? super List<RecentCardServiceEntity>> $completion) {
    final String _sql = "SELECT * FROM recent_card_services";
    // The query has zero bind arguments. The acquired RoomSQLiteQuery is pooled and must be
    // released, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The CancellationSignal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentCardServiceEntity>>() {
      @Override
      public List<RecentCardServiceEntity> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first; rows are read
        // straight from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name rather than position because SELECT * does not fix an order.
          // getColumnIndexOrThrow fails fast if a column is missing from the table.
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
          // Presizes the list to the row count. An empty table returns an empty list, never null.
          final List<RecentCardServiceEntity> _result = new ArrayList<RecentCardServiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentCardServiceEntity _item;
            final String _tmpServiceId;
            // Each nullable column is checked with isNull before reading, so SQL NULL becomes a
            // Java null instead of an empty or zero value.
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
            // Boxed Integer keeps a NULL type distinct from a stored 0.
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
            // Boxed Long preserves a NULL clickTime, matching how the adapters bind a null
            // getClickTime as NULL.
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
            // Constructor arguments follow the entity's parameter order. A mismatch between
            // Strings of the same type would not fail to compile but would put values in the wrong
            // fields.
            _item = new RecentCardServiceEntity(_tmpServiceId,_tmpLocate,_tmpCardId,_tmpPageId,_tmpType,_tmpNativeServiceType,_tmpSize,_tmpServiceName,_tmpBrief,_tmpShowImgUrl,_tmpShowPackageName,_tmpShowClassName,_tmpShowUrl,_tmpVersionCode,_tmpRpkDownloadUrl,_tmpMinPlatformVersion,_tmpCardName,_tmpAppName,_tmpRecallType,_tmpPState,_tmpClickTime,_tmpResource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally runs even when
          // reading a row throws or the query is cancelled.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}

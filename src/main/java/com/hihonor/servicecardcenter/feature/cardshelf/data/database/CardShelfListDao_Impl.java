package com.hihonor.servicecardcenter.feature.cardshelf.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCardAllListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the cardshelf_all_list table (written by hand: this build runs no annotation processor). SQL
 * as CardShelfListDao's annotations give it; values are bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardShelfListDao_Impl implements CardShelfListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceCardAllListEntity> __insertionAdapterOfServiceCardAllListEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardShelfListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceCardAllListEntity = new EntityInsertionAdapter<ServiceCardAllListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cardshelf_all_list` (`categoryCode`,`serviceList`,`categoryName`,`type`,`allServiceCount`,`isReportLocation`,`categoryType`,`algoId`,`algoTraceId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCardAllListEntity value) {
        if (value.getCategoryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryCode());
        }
        if (value.getServiceList() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServiceList());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getAllServiceCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAllServiceCount());
        }
        if (value.isReportLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.isReportLocation());
        }
        if (value.getCategoryType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCategoryType());
        }
        if (value.getAlgoId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlgoId());
        }
        if (value.getAlgoTraceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlgoTraceId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cardshelf_all_list";
        return _query;
      }
    };
  }

  @Override
  public Object getAll(final String categoryCode, final Continuation<? super ServiceCardAllListEntity> $completion) {
    final String _sql = "SELECT * FROM cardshelf_all_list Where categoryCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (categoryCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceCardAllListEntity>() {
      @Override
      public ServiceCardAllListEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfServiceList = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceList");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAllServiceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "allServiceCount");
          final int _cursorIndexOfIsReportLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isReportLocation");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
          final int _cursorIndexOfAlgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "algoId");
          final int _cursorIndexOfAlgoTraceId = CursorUtil.getColumnIndexOrThrow(_cursor, "algoTraceId");
          final ServiceCardAllListEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new ServiceCardAllListEntity(_cursor.isNull(_cursorIndexOfCategoryCode) ? null : _cursor.getString(_cursorIndexOfCategoryCode), _cursor.isNull(_cursorIndexOfServiceList) ? null : _cursor.getString(_cursorIndexOfServiceList), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfAllServiceCount) ? null : _cursor.getInt(_cursorIndexOfAllServiceCount), _cursor.isNull(_cursorIndexOfIsReportLocation) ? null : _cursor.getInt(_cursorIndexOfIsReportLocation), _cursor.isNull(_cursorIndexOfCategoryType) ? null : _cursor.getInt(_cursorIndexOfCategoryType), _cursor.isNull(_cursorIndexOfAlgoId) ? null : _cursor.getString(_cursorIndexOfAlgoId), _cursor.isNull(_cursorIndexOfAlgoTraceId) ? null : _cursor.getString(_cursorIndexOfAlgoTraceId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDataSize(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM cardshelf_all_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ServiceCardAllListEntity serviceCardAllListEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfServiceCardAllListEntity.insert(serviceCardAllListEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

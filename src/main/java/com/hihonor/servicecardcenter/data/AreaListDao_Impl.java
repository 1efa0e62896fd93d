package com.hihonor.servicecardcenter.data;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the areaList table (written by hand, in the style of PresetSpaceDao_Impl: this build
 * runs no annotation processor). SQL as AreaListDao's annotations give it; values are bound.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaListDao_Impl implements AreaListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaListEntity> __insertionAdapterOfAreaListEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AreaListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaListEntity = new EntityInsertionAdapter<AreaListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `areaList` (`areaCode`,`areaDesc`,`appId`,`spaceInfos`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaListEntity value) {
        if (value.getAreaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaCode());
        }
        if (value.getAreaDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAreaDesc());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppId());
        }
        if (value.getSpaceInfos() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpaceInfos());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM areaList";
        return _query;
      }
    };
  }

  @Override
  public Object insertAreaList(final List<AreaListEntity> areaList,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAreaListEntity.insert(areaList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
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
    }, p0);
  }

  @Override
  public Object getAll(final Continuation<? super List<AreaListEntity>> p0) {
    final String _sql = "SELECT * FROM areaList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AreaListEntity>>() {
      @Override
      public List<AreaListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
          final int _cursorIndexOfAreaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "areaDesc");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfSpaceInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceInfos");
          final List<AreaListEntity> _result = new ArrayList<AreaListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpAreaCode = _cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getString(_cursorIndexOfAreaCode);
            final String _tmpAreaDesc = _cursor.isNull(_cursorIndexOfAreaDesc) ? null : _cursor.getString(_cursorIndexOfAreaDesc);
            final String _tmpAppId = _cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId);
            final String _tmpSpaceInfos = _cursor.isNull(_cursorIndexOfSpaceInfos) ? null : _cursor.getString(_cursorIndexOfSpaceInfos);
            _result.add(new AreaListEntity(_tmpAreaCode, _tmpAreaDesc, _tmpAppId, _tmpSpaceInfos));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public Object getDataSize(final Continuation<? super Integer> p0) {
    final String _sql = "SELECT count(*) FROM areaList";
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
    }, p0);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

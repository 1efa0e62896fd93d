package com.hihonor.servicecardcenter.feature.person.data.database;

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

import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the switches table (written by hand: this build runs no annotation processor). SQL
 * as SwitchesDao's annotations give it; values are bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SwitchesDao_Impl implements SwitchesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SwitchEntity> __insertionAdapterOfSwitchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SwitchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwitchEntity = new EntityInsertionAdapter<SwitchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `switches` (`switchKey`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwitchEntity value) {
        if (value.getSwitchKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSwitchKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM switches";
        return _query;
      }
    };
  }

  @Override
  public Object insertSwitches(final List<SwitchEntity> switches, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSwitchEntity.insert(switches);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSwitchValue(final String key, final Continuation<? super String> $completion) {
    final String _sql = "SELECT value FROM switches WHERE switchKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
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
  public Object select(final String key, final Continuation<? super SwitchEntity> $completion) {
    final String _sql = "SELECT * FROM switches WHERE switchKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SwitchEntity>() {
      @Override
      public SwitchEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwitchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "switchKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final SwitchEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new SwitchEntity(_cursor.isNull(_cursorIndexOfSwitchKey) ? null : _cursor.getString(_cursorIndexOfSwitchKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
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
  public Object getAll(final Continuation<? super List<SwitchEntity>> $completion) {
    final String _sql = "SELECT * FROM switches";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SwitchEntity>>() {
      @Override
      public List<SwitchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSwitchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "switchKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<SwitchEntity> _result = new ArrayList<SwitchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new SwitchEntity(_cursor.isNull(_cursorIndexOfSwitchKey) ? null : _cursor.getString(_cursorIndexOfSwitchKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue)));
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

  @Override
  public Object update(final String key, final String state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE switches SET value = ? WHERE switchKey = ?");
        if (state == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, state);
        }
        if (key == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, key);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, $completion);
  }

  @Override
  public String getSwitchState(final String key) {
    final String _sql = "SELECT value FROM switches WHERE switchKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.hihonor.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.express.data.database.enetity.RemindPhoneEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Backs a single-column table. Each write runs in its own transaction, and each read builds a
 * fresh statement per call.
 */
public final class IRemindPhoneDao_Impl implements IRemindPhoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemindPhoneEntity> __insertionAdapterOfRemindPhoneEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IRemindPhoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemindPhoneEntity = new EntityInsertionAdapter<RemindPhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `remindPhone` (`remindPhone`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemindPhoneEntity value) {
        // A null value is bound as SQL NULL instead of going through the string binder.
        if (value.getRemindPhone() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getRemindPhone());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remindPhone";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RemindPhoneEntity phoneBean, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Success is marked only after the insert returns. A throw skips the mark, while the
          // finally block still ends the transaction.
          __insertionAdapterOfRemindPhoneEntity.insert(phoneBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after the transaction
        // ends, on both the success and failure paths.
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
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super RemindPhoneEntity> continuation) {
    final String _sql = "SELECT * FROM remindPhone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemindPhoneEntity>() {
      @Override
      public RemindPhoneEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRemindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "remindPhone");
          final RemindPhoneEntity _result;
          // Every row is selected but only the first is mapped. An empty table returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpRemindPhone;
            if (_cursor.isNull(_cursorIndexOfRemindPhone)) {
              _tmpRemindPhone = null;
            } else {
              _tmpRemindPhone = _cursor.getString(_cursorIndexOfRemindPhone);
            }
            _result = new RemindPhoneEntity(_tmpRemindPhone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This runs whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

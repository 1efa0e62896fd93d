package com.hihonor.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.express.data.database.enetity.PhoneEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Each write runs inside its own transaction. Each read builds a fresh statement and cancellation
 * signal on every call.
 */
public final class IPhoneListDao_Impl implements IPhoneListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhoneEntity> __insertionAdapterOfPhoneEntity;

  private final EntityDeletionOrUpdateAdapter<PhoneEntity> __deletionAdapterOfPhoneEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IPhoneListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneEntity = new EntityInsertionAdapter<PhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a position of 0 as NULL and any other value unchanged, so position 0 binds
        // NULL and position 3 binds 3. A conflicting row is replaced rather than the insert
        // failing.
        return "INSERT OR REPLACE INTO `phone_list` (`phone`,`position`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhoneEntity value) {
        // A null phone is bound as SQL NULL instead of going through the string binder.
        if (value.getPhone() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPhone());
        }
        statement.bindLong(2, value.getPosition());
      }
    };
    this.__deletionAdapterOfPhoneEntity = new EntityDeletionOrUpdateAdapter<PhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by position alone. The entity's phone value plays no part in the
        // delete.
        return "DELETE FROM `phone_list` WHERE `position` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhoneEntity value) {
        statement.bindLong(1, value.getPosition());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM phone_list";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PhoneEntity phoneBeanList, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Success is marked only after the insert returns. If the insert throws, the mark is
        // skipped but the finally block still ends the transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPhoneEntity.insert(phoneBeanList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PhoneEntity phoneBean, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPhoneEntity.handle(phoneBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<PhoneEntity> phoneBeanList, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction rather than opening one per row.
          __insertionAdapterOfPhoneEntity.insert(phoneBeanList);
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
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after the transaction ends, so it is returned even when the delete throws.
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
  public Object getPhone(final String phone, Continuation<? super PhoneEntity> continuation) {
    final String _sql = "SELECT * FROM phone_list where phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL means "phone = ?" matches no row, since NULL never compares equal. A null phone
    // therefore always yields a null result.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PhoneEntity>() {
      @Override
      public PhoneEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final PhoneEntity _result;
          // Only the first matching row is used, and no match returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result = new PhoneEntity(_tmpPhone);
            // Position is read without the null check that phone gets.
            _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This runs after a successful read and after a mapping failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPhoneList(Continuation<? super List<PhoneEntity>> continuation) {
    final String _sql = "SELECT * FROM phone_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhoneEntity>>() {
      @Override
      public List<PhoneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<PhoneEntity> _result = new ArrayList<PhoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhoneEntity _item;
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item = new PhoneEntity(_tmpPhone);
            _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
            _result.add(_item);
          }
          return _result;
        } finally {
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

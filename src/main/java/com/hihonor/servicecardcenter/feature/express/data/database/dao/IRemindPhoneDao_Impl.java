package com.hihonor.servicecardcenter.feature.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.RemindPhoneEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.il0;
import unnamed.in0;
import unnamed.ju5;
import unnamed.ko6;
import unnamed.o71;
import unnamed.om5;
import unnamed.u55;
import unnamed.x66;
import unnamed.z55;
import unnamed.zn0;

/**
 * Backs a single-column table. Each write runs in its own transaction, and each read builds a
 * fresh statement per call.
 */
public final class IRemindPhoneDao_Impl implements IRemindPhoneDao {
  private final u55 __db;

  private final o71<RemindPhoneEntity> __insertionAdapterOfRemindPhoneEntity;

  private final om5 __preparedStmtOfDeleteAll;

  public IRemindPhoneDao_Impl(u55 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemindPhoneEntity = new o71<RemindPhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `remindPhone` (`remindPhone`) VALUES (?)";
      }

      @Override
      public void bind(ju5 statement, RemindPhoneEntity value) {
        // A null value is bound as SQL NULL instead of going through the string binder.
        if (value.getRemindPhone() == null) {
          statement.x0(1);
        } else {
          statement.u(1, value.getRemindPhone());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new om5(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remindPhone";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RemindPhoneEntity phoneBean, il0<? super x66> continuation) {
    return ko6.n(__db, new Callable<x66>() {
      @Override
      public x66 call() throws Exception {
        __db.beginTransaction();
        try {
          // Success is marked only after the insert returns. A throw skips the mark, while the
          // finally block still ends the transaction.
          __insertionAdapterOfRemindPhoneEntity.insert(phoneBean);
          __db.setTransactionSuccessful();
          return x66.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(il0<? super x66> continuation) {
    return ko6.n(__db, new Callable<x66>() {
      @Override
      public x66 call() throws Exception {
        // The statement is acquired before the transaction and released only after the transaction
        // ends, on both the success and failure paths.
        final ju5 _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.z();
          __db.setTransactionSuccessful();
          return x66.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(il0<? super RemindPhoneEntity> continuation) {
    final String _sql = "SELECT * FROM remindPhone";
    final z55 _statement = z55.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return ko6.m(__db, _cancellationSignal, new Callable<RemindPhoneEntity>() {
      @Override
      public RemindPhoneEntity call() throws Exception {
        final Cursor _cursor = zn0.b(__db, _statement, false);
        try {
          final int _cursorIndexOfRemindPhone = in0.b(_cursor, "remindPhone");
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
          _statement.d();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

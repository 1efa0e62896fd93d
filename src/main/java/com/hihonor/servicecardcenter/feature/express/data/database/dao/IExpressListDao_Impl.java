/*
 * Stores and reads express_list rows through a Room database, with each call returning through a
 * Kotlin Continuation so callers suspend while the SQL runs. Writes share one upsert adapter and
 * two reusable delete statements, all built once in the constructor. Each write opens a
 * transaction, marks it successful only after its statement runs and ends it in finally, so a
 * throwing statement rolls the change back. Reads acquire a one-off query and map every cursor row
 * to an ExpressEntity column by column. They then close the cursor and release the query in
 * finally.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity;

import java.util.ArrayList;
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
import androidx.room.RoomDatabaseKt;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IExpressListDao_Impl implements IExpressListDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Upsert adapter shared by both insert overloads; it binds one ExpressEntity per execution of
  // its statement.
  private final EntityInsertionAdapter<ExpressEntity> __insertionAdapterOfExpressEntity;

  // Reusable delete-by-tracking-number statement; each use acquires it and releases it in finally
  // so the next acquire can hand back the same statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  // Reusable delete-everything statement, acquired and released the same way as the
  // delete-by-tracking-number one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and the two shared statements; their SQL comes from each createQuery.
  public IExpressListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpressEntity = new EntityInsertionAdapter<ExpressEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique value replace it
        // instead of failing. The seven placeholders follow the column list and match bind indices
        // 1 to 7. nullif writes a position of 0 as NULL and writes any other value, such as 5,
        // unchanged.
        return "INSERT OR REPLACE INTO `express_list` (`trackingNo`,`state`,`phoneNumber`,`isTail`,`time`,`cardListBeanItem`,`position`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ExpressEntity value) {
        // Each nullable string field (indices 1, 2, 3 and 6) binds SQL NULL when its getter
        // returns null and binds the text otherwise.
        if (value.getTrackingNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackingNo());
        }
        if (value.getState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getState());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        // SQLite has no boolean type, so isTail is stored as 1 for true and 0 for false; reads
        // turn any nonzero value back into true.
        final int _tmp = value.isTail() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // time is a boxed Long, so it may be null and is then stored as NULL.
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTime());
        }
        if (value.getCardListBeanItem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardListBeanItem());
        }
        // position is a primitive long and is always bound; the nullif in the insert SQL is what
        // turns 0 into NULL.
        stmt.bindLong(7, value.getPosition());
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its one placeholder is the tracking number that deleteData binds before executing.
        final String _query = "DELETE FROM express_list where trackingNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of express_list is removed.
        final String _query = "DELETE FROM express_list";
        return _query;
      }
    };
  }

  @Override
  public Object getCardList(final Continuation<? super List<ExpressEntity>> continuation) {
    // No ORDER BY, so the list comes back in whatever order SQLite yields; sortByTime is the
    // ordered variant.
    final String _sql = "SELECT * FROM express_list";
    // Zero bind arguments; the pooled query object goes back to its pool through release in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExpressEntity>>() {
      @Override
      public List<ExpressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved by name once, before the row loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfTrackingNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNo");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfIsTail = CursorUtil.getColumnIndexOrThrow(_cursor, "isTail");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCardListBeanItem = CursorUtil.getColumnIndexOrThrow(_cursor, "cardListBeanItem");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Sized from the row count; an empty table yields an empty list rather than null.
          final List<ExpressEntity> _result = new ArrayList<ExpressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExpressEntity _item;
            final String _tmpTrackingNo;
            if (_cursor.isNull(_cursorIndexOfTrackingNo)) {
              _tmpTrackingNo = null;
            } else {
              _tmpTrackingNo = _cursor.getString(_cursorIndexOfTrackingNo);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final boolean _tmpIsTail;
            final int _tmp;
            // isTail is read with no null check; for example, a stored 1 gives true and 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsTail);
            _tmpIsTail = _tmp != 0;
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final String _tmpCardListBeanItem;
            if (_cursor.isNull(_cursorIndexOfCardListBeanItem)) {
              _tmpCardListBeanItem = null;
            } else {
              _tmpCardListBeanItem = _cursor.getString(_cursorIndexOfCardListBeanItem);
            }
            // The constructor takes six fields; position is not among them, so it is set
            // afterwards from its own column.
            _item = new ExpressEntity(_tmpTrackingNo,_tmpState,_tmpPhoneNumber,_tmpIsTail,_tmpTime,_tmpCardListBeanItem);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on any exception, closing the cursor and returning the query to
          // its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ExpressEntity expressEntity, final Continuation<? super Unit> continuation) {
    // The true argument tells Room the callable runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end: if the insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExpressEntity.insert(expressEntity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin value that a suspend function returning Unit resumes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<ExpressEntity> expressEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload upserts every element through the same adapter inside one
          // transaction, so either all rows are written or none are; an empty list commits no
          // change.
          __insertionAdapterOfExpressEntity.insert(expressEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Delegates to the interface's default body through DefaultImpls. withTransaction makes every
  // call that body makes on this DAO share one transaction, so a failure part-way rolls back the
  // earlier steps.
  @Override
  public Object deleteAndInsert(final List<ExpressEntity> list, final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> IExpressListDao.DefaultImpls.deleteAndInsert(IExpressListDao_Impl.this, list, __cont), continuation);
  }

  @Override
  public Object deleteData(final String trackingNo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding NULL here deletes nothing, because trackingNo = NULL is never true in SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        if (trackingNo == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, trackingNo);
        }
        // Binding happens before the transaction opens; only the execution is inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of deleted rows, and this code discards it.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and inside finally, so the shared statement is handed
          // back even when the delete throws.
          __preparedStmtOfDeleteData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as deleteData, with nothing to bind.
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
  public Object getExpressItemByTracking(final String tracking,
      final Continuation<? super ExpressEntity> continuation) {
    // Parameterized lookup of the rows whose trackingNo equals the argument.
    final String _sql = "SELECT * FROM express_list where trackingNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before execution; a null argument binds NULL, which matches no row, so the result is
    // null.
    if (tracking == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tracking);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExpressEntity>() {
      @Override
      public ExpressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTrackingNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNo");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfIsTail = CursorUtil.getColumnIndexOrThrow(_cursor, "isTail");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCardListBeanItem = CursorUtil.getColumnIndexOrThrow(_cursor, "cardListBeanItem");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final ExpressEntity _result;
          // Only the first matching row is mapped. For example, if two rows match, only the first
          // is returned, and no match returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpTrackingNo;
            if (_cursor.isNull(_cursorIndexOfTrackingNo)) {
              _tmpTrackingNo = null;
            } else {
              _tmpTrackingNo = _cursor.getString(_cursorIndexOfTrackingNo);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final boolean _tmpIsTail;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTail);
            _tmpIsTail = _tmp != 0;
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final String _tmpCardListBeanItem;
            if (_cursor.isNull(_cursorIndexOfCardListBeanItem)) {
              _tmpCardListBeanItem = null;
            } else {
              _tmpCardListBeanItem = _cursor.getString(_cursorIndexOfCardListBeanItem);
            }
            _result = new ExpressEntity(_tmpTrackingNo,_tmpState,_tmpPhoneNumber,_tmpIsTail,_tmpTime,_tmpCardListBeanItem);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
          } else {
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

  @Override
  public Object sortByTime(final Continuation<? super List<ExpressEntity>> continuation) {
    // Sorts ascending by time; SQLite sorts NULL times before any number, so rows with no time
    // come first.
    final String _sql = "SELECT * FROM express_list Order By time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExpressEntity>>() {
      @Override
      public List<ExpressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTrackingNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNo");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfIsTail = CursorUtil.getColumnIndexOrThrow(_cursor, "isTail");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCardListBeanItem = CursorUtil.getColumnIndexOrThrow(_cursor, "cardListBeanItem");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final List<ExpressEntity> _result = new ArrayList<ExpressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExpressEntity _item;
            final String _tmpTrackingNo;
            if (_cursor.isNull(_cursorIndexOfTrackingNo)) {
              _tmpTrackingNo = null;
            } else {
              _tmpTrackingNo = _cursor.getString(_cursorIndexOfTrackingNo);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final boolean _tmpIsTail;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTail);
            _tmpIsTail = _tmp != 0;
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final String _tmpCardListBeanItem;
            if (_cursor.isNull(_cursorIndexOfCardListBeanItem)) {
              _tmpCardListBeanItem = null;
            } else {
              _tmpCardListBeanItem = _cursor.getString(_cursorIndexOfCardListBeanItem);
            }
            _item = new ExpressEntity(_tmpTrackingNo,_tmpState,_tmpPhoneNumber,_tmpIsTail,_tmpTime,_tmpCardListBeanItem);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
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

  // Reports that this DAO needs no type converters; the empty list is immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room data-access object for table hos_resource_tb, with every operation wrapped by
 * CoroutinesRoom.execute and the coroutine continuation passed through. Inserts and deletes run
 * inside an explicit transaction through the two entity adapters built in the constructor. Each
 * query acquires a pooled RoomSQLiteQuery, binds its arguments right away, and then reads the
 * cursor inside a Callable. That Callable maps every row to a HosResourceEntity and always closes
 * the cursor and releases the statement in a finally block. The Object return values follow the
 * Kotlin suspend calling convention: either the result or a suspension marker.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.hosmananger.track.data.model.HosResourceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HosResourceDaoImpl implements HosResourceDao {
  /**
   * Database shared by both adapters and every query; all transactions and cursors come from it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities using INSERT OR REPLACE.
   */
  public final HosResourceInsertAdapter __insertAdapterOfHosResourceEntity;

  /**
   * Deletes rows matched only by uniqueId.
   */
  public final HosResourceDeleteAdapter __deleteAdapterOfHosResourceEntity;

  public HosResourceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Both adapters are bound to the same database, so their statements join the transaction
    // started on __db.
    __insertAdapterOfHosResourceEntity = new HosResourceInsertAdapter(__db);
    __deleteAdapterOfHosResourceEntity = new HosResourceDeleteAdapter(__db);
  }

  @Override
  public Object insertResources(final List<HosResourceEntity> resourceList,
      Continuation<? super Unit> __cont) {
    // The true flag runs the Callable as a transactional write; the list is inserted in a single
    // call, so one failing row affects the whole batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls
        // back every row of this batch, not only the failing one.
        __db.beginTransaction();
        try {
          __insertAdapterOfHosResourceEntity.insert(resourceList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on both the success and the failure path, so the connection is
          // never left inside an open transaction.
          __db.endTransaction();
        }
      }
    }, __cont);
  }

  @Override
  public Object deleteResources(final List<HosResourceEntity> resourceList,
      Continuation<? super Unit> __cont) {
    // Same transactional wrapping as insertResources; an entity whose uniqueId matches no row
    // deletes nothing and is not an error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds each entity's uniqueId into the DELETE statement in turn, all
          // inside the transaction opened above.
          __deleteAdapterOfHosResourceEntity.handleMultiple(resourceList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, __cont);
  }

  @Override
  public Object countResources(Continuation<? super Long> __cont) {
    final String _sql = "SELECT COUNT(*) FROM hos_resource_tb";
    // Zero bind arguments; the statement comes from Room's pool and must be released exactly once,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The count is read from column 0 of the first row; a cursor with no rows yields null
          // instead of 0.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both steps run
          // even if reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, __cont);
  }

  @Override
  public Object findIdleResourcesChannel1(final long timeout,
      Continuation<? super List<HosResourceEntity>> __cont) {
    // channelType is compared with the text '1', not a number, and the time comparison is strict:
    // with timeout 1000, a row whose lastUseTime is exactly 1000 is not returned.
    final String _sql = "SELECT * FROM hos_resource_tb WHERE channelType = '1' AND lastUseTime < ? ";
    // One placeholder, bound to timeout just below; argument indexes start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeout);
    // The statement is already bound here, before the Callable runs, so the query sees the timeout
    // value given at call time.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HosResourceEntity>>() {
      @Override
      public List<HosResourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; a missing column throws instead
          // of reading the wrong column.
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfResourceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceStr");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfBizData = CursorUtil.getColumnIndexOrThrow(_cursor, "bizData");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          // Capacity is set to the row count, so the list does not grow while rows are added; no
          // matching rows gives an empty list, never null.
          final List<HosResourceEntity> _result = new ArrayList<HosResourceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HosResourceEntity _item;
            final String _tmpUniqueId;
            // Each text column is read as null when its SQL value is NULL, so the entity fields
            // can hold null.
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final String _tmpResourceStr;
            if (_cursor.isNull(_cursorIndexOfResourceStr)) {
              _tmpResourceStr = null;
            } else {
              _tmpResourceStr = _cursor.getString(_cursorIndexOfResourceStr);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final long _tmpTime;
            // time and lastUseTime are read as primitive longs with no NULL check.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpLastUseTime;
            _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            final String _tmpBizData;
            if (_cursor.isNull(_cursorIndexOfBizData)) {
              _tmpBizData = null;
            } else {
              _tmpBizData = _cursor.getString(_cursorIndexOfBizData);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            // Constructor argument order must match the column order used by
            // HosResourceInsertAdapter.
            _item = new HosResourceEntity(_tmpUniqueId,_tmpResourceStr,_tmpPackageName,_tmpTime,_tmpLastUseTime,_tmpChannelType,_tmpBizData,_tmpExtra);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Always runs, including when getColumnIndexOrThrow throws, so the pooled statement is
          // not leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, __cont);
  }

  @Override
  public Object findIdleResourcesChannel0(final long timeout,
      Continuation<? super List<HosResourceEntity>> __cont) {
    // Same as findIdleResourcesChannel1 except that it matches channelType '0'.
    final String _sql = "SELECT * FROM hos_resource_tb WHERE channelType = '0' AND lastUseTime < ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeout);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Cursor mapping below is identical to findIdleResourcesChannel1, so a column change must be
    // made in every copy.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HosResourceEntity>>() {
      @Override
      public List<HosResourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfResourceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceStr");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfBizData = CursorUtil.getColumnIndexOrThrow(_cursor, "bizData");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final List<HosResourceEntity> _result = new ArrayList<HosResourceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HosResourceEntity _item;
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final String _tmpResourceStr;
            if (_cursor.isNull(_cursorIndexOfResourceStr)) {
              _tmpResourceStr = null;
            } else {
              _tmpResourceStr = _cursor.getString(_cursorIndexOfResourceStr);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpLastUseTime;
            _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            final String _tmpBizData;
            if (_cursor.isNull(_cursorIndexOfBizData)) {
              _tmpBizData = null;
            } else {
              _tmpBizData = _cursor.getString(_cursorIndexOfBizData);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item = new HosResourceEntity(_tmpUniqueId,_tmpResourceStr,_tmpPackageName,_tmpTime,_tmpLastUseTime,_tmpChannelType,_tmpBizData,_tmpExtra);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, __cont);
  }

  @Override
  public Object findLeastRecentlyUsed(final long limit,
      Continuation<? super List<HosResourceEntity>> __cont) {
    // Sorted ascending by lastUseTime, so the oldest rows come first: with limit 3 and lastUseTime
    // values 50, 10, 30, 20, it returns 10, 20, 30.
    final String _sql = "SELECT * FROM hos_resource_tb ORDER BY lastUseTime limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound as a long; SQLite treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HosResourceEntity>>() {
      @Override
      public List<HosResourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfResourceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceStr");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfBizData = CursorUtil.getColumnIndexOrThrow(_cursor, "bizData");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final List<HosResourceEntity> _result = new ArrayList<HosResourceEntity>(_cursor.getCount());
          // Rows are added in the cursor's order, so the returned list keeps the ascending
          // lastUseTime order.
          while (_cursor.moveToNext()) {
            final HosResourceEntity _item;
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final String _tmpResourceStr;
            if (_cursor.isNull(_cursorIndexOfResourceStr)) {
              _tmpResourceStr = null;
            } else {
              _tmpResourceStr = _cursor.getString(_cursorIndexOfResourceStr);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpLastUseTime;
            _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            final String _tmpBizData;
            if (_cursor.isNull(_cursorIndexOfBizData)) {
              _tmpBizData = null;
            } else {
              _tmpBizData = _cursor.getString(_cursorIndexOfBizData);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item = new HosResourceEntity(_tmpUniqueId,_tmpResourceStr,_tmpPackageName,_tmpTime,_tmpLastUseTime,_tmpChannelType,_tmpBizData,_tmpExtra);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, __cont);
  }

  @Override
  public Object findByUniqueId(final String uniqueId,
      Continuation<? super HosResourceEntity> __cont) {
    // Matches on equality only; with a null uniqueId the bound NULL makes the comparison never
    // true, so no row matches and the result is null.
    final String _sql = "SELECT * FROM hos_resource_tb WHERE uniqueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound explicitly, because bindString rejects a null value.
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HosResourceEntity>() {
      @Override
      public HosResourceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfResourceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceStr");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfBizData = CursorUtil.getColumnIndexOrThrow(_cursor, "bizData");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final HosResourceEntity _result;
          // Only the first row is mapped; any further rows with the same uniqueId are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            final String _tmpResourceStr;
            if (_cursor.isNull(_cursorIndexOfResourceStr)) {
              _tmpResourceStr = null;
            } else {
              _tmpResourceStr = _cursor.getString(_cursorIndexOfResourceStr);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpLastUseTime;
            _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            final String _tmpBizData;
            if (_cursor.isNull(_cursorIndexOfBizData)) {
              _tmpBizData = null;
            } else {
              _tmpBizData = _cursor.getString(_cursorIndexOfBizData);
            }
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _result = new HosResourceEntity(_tmpUniqueId,_tmpResourceStr,_tmpPackageName,_tmpTime,_tmpLastUseTime,_tmpChannelType,_tmpBizData,_tmpExtra);
          } else {
            // No match gives null rather than an exception, so callers must check for null.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup is the same as in the list queries: the cursor is closed, then the statement
          // is released, on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, __cont);
  }
}

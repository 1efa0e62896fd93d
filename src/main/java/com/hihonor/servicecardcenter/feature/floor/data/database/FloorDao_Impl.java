/*
 * Stores and loads FloorEntity rows in the floors table through Room, where each row holds the
 * floorId, floorTitle and state strings. Each of insertFloors, deleteAll and getAll wraps its work
 * in a Callable and hands it to CoroutinesRoom.execute together with the suspend continuation, so
 * the coroutine resumes with the result once the database work is done. The insertion adapter and
 * the shared delete statement are built once in the constructor on the same RoomDatabase and are
 * reused on every call. Each call opens its own transaction or cursor and releases it in a finally
 * block.
 */
package com.hihonor.servicecardcenter.feature.floor.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.floor.data.database.model.FloorEntity;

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
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class FloorDao_Impl implements FloorDao {
  private final RoomDatabase __db;

  /**
   * Binds one FloorEntity into the INSERT OR REPLACE statement for each element of a list.
   */
  private final EntityInsertionAdapter<FloorEntity> __insertionAdapterOfFloorEntity;

  /**
   * A single DELETE statement shared across calls; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FloorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFloorEntity = new EntityInsertionAdapter<FloorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose floorId already exists. For example, two entities with
        // floorId "a" in one list leave only the second one stored.
        return "INSERT OR REPLACE INTO `floors` (`floorId`,`floorTitle`,`state`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FloorEntity value) {
        // Placeholders are 1-based and follow the column order of the query. A null field is bound
        // as SQL NULL, which the NOT NULL floorId column of the floors table does not accept.
        if (value.getFloorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFloorId());
        }
        if (value.getFloorTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFloorTitle());
        }
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getState());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM floors";
        return _query;
      }
    };
  }

  @Override
  public Object insertFloors(final List<FloorEntity> floors,
      Continuation<? super Unit> continuation) {
    // Passing true marks the work as transactional, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in within one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFloorEntity.insert(floors);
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
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends, so it is returned even when the delete fails.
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
  public Object getAll(Continuation<? super List<FloorEntity>> continuation) {
    // Acquired outside the Callable with 0 bind arguments, and released in the Callable's finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM floors", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs the read outside a transaction. The CancellationSignal lets a cancelled
    // coroutine cancel the query as well.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FloorEntity>>() {
      @Override
      public List<FloorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter.
          final int _cursorIndexOfFloorId = CursorUtil.getColumnIndex(_cursor, "floorId");
          final int _cursorIndexOfFloorTitle = CursorUtil.getColumnIndex(_cursor, "floorTitle");
          final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
          // The list is sized to the row count, so an empty table yields an empty list rather than
          // null.
          final List<FloorEntity> _result = new ArrayList<FloorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FloorEntity _item;
            final String _tmpFloorId;
            // The explicit isNull checks keep SQL NULL as a Java null for each field.
            if (_cursor.isNull(_cursorIndexOfFloorId)) {
              _tmpFloorId = null;
            } else {
              _tmpFloorId = _cursor.getString(_cursorIndexOfFloorId);
            }
            final String _tmpFloorTitle;
            if (_cursor.isNull(_cursorIndexOfFloorTitle)) {
              _tmpFloorTitle = null;
            } else {
              _tmpFloorTitle = _cursor.getString(_cursorIndexOfFloorTitle);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item = new FloorEntity(_tmpFloorId,_tmpFloorTitle,_tmpState);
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

  /**
   * The DAO declares no type converters. This empty list is what getRequiredTypeConverters reports
   * for FloorDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

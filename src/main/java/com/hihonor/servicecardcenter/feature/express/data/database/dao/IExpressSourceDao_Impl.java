/*
 * Stores and reads express_source_list rows through Room, with each method handing a Callable to
 * CoroutinesRoom.execute and resuming the caller through its Continuation. One upsert adapter and
 * one reusable delete-all statement are built in the constructor and shared by every call. Writes
 * run in a transaction that is marked successful only after the statement completes and is ended
 * in finally. The single read maps each cursor row to an ExpressSourceEntity, then closes the
 * cursor and releases its query in finally.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressSourceEntity;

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
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IExpressSourceDao_Impl implements IExpressSourceDao {
  // Database that all statements and transactions here run against.
  private final RoomDatabase __db;

  // Upsert adapter used by insertExpressSources for each element of the list.
  private final EntityInsertionAdapter<ExpressSourceEntity> __insertionAdapterOfExpressSourceEntity;

  // Reusable delete-everything statement; it is acquired per call and released in finally so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IExpressSourceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpressSourceEntity = new EntityInsertionAdapter<ExpressSourceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row with a clashing key replace the stored one. The five placeholders
        // map to bind indices 1 to 5. nullif stores a position of 0 as NULL and keeps any other
        // value, such as 3.
        return "INSERT OR REPLACE INTO `express_source_list` (`name`,`icon`,`cpBrand`,`citys`,`position`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ExpressSourceEntity value) {
        // The four string fields (indices 1 to 4) bind NULL for a null getter result and bind the
        // text otherwise.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getCpBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCpBrand());
        }
        if (value.getCitys() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCitys());
        }
        // position is a primitive long and is always bound; the SQL above, not this line, turns 0
        // into NULL.
        stmt.bindLong(5, value.getPosition());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM express_source_list";
        return _query;
      }
    };
  }

  @Override
  public Object insertExpressSources(final List<ExpressSourceEntity> expressSourceList,
      final Continuation<? super Unit> continuation) {
    // true tells Room the callable runs within a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All list elements are upserted in one transaction; if one fails,
        // setTransactionSuccessful is skipped and endTransaction rolls back the earlier rows.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExpressSourceEntity.insert(expressSourceList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire, then transaction, then release after endTransaction in finally, so the
        // statement is handed back even when the delete throws.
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
  public Object getExpressSourceList(
      final Continuation<? super List<ExpressSourceEntity>> continuation) {
    // No ORDER BY, so rows come back in the order SQLite yields them.
    final String _sql = "SELECT * FROM express_source_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExpressSourceEntity>>() {
      @Override
      public List<ExpressSourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved by column name before the loop; a missing column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCpBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "cpBrand");
          final int _cursorIndexOfCitys = CursorUtil.getColumnIndexOrThrow(_cursor, "citys");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Sized from the row count; an empty table gives an empty list.
          final List<ExpressSourceEntity> _result = new ArrayList<ExpressSourceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExpressSourceEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCpBrand;
            if (_cursor.isNull(_cursorIndexOfCpBrand)) {
              _tmpCpBrand = null;
            } else {
              _tmpCpBrand = _cursor.getString(_cursorIndexOfCpBrand);
            }
            final String _tmpCitys;
            if (_cursor.isNull(_cursorIndexOfCitys)) {
              _tmpCitys = null;
            } else {
              _tmpCitys = _cursor.getString(_cursorIndexOfCitys);
            }
            // The constructor takes four fields; position is set afterwards from its own column.
            _item = new ExpressSourceEntity(_tmpName,_tmpIcon,_tmpCpBrand,_tmpCitys);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

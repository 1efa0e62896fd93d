/*
 * Stores and reads rows of the game_recent table as CloudRecentGameEntity objects, using the Room
 * database passed to the constructor. The constructor builds two reusable statements: an
 * insert-or-replace adapter and a delete-all statement. The insert and delete methods each run one
 * of these inside its own write transaction. Each public method is a Kotlin suspend function seen
 * from Java: it takes a Continuation, hands a Callable to CoroutinesRoom.execute and returns
 * whatever that call returns. Reads map each cursor row back into a new entity with eleven
 * nullable string fields, in the same column order the insert uses.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.CloudRecentGameEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameRecentDao_Impl implements GameRecentDao {
  // Database that every statement, query and transaction in this DAO runs against; the adapter and
  // the shared statement below are tied to it in the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT built by createQuery and reuses it; insert(list) binds and executes it once
  // for each element of the list.
  private final EntityInsertionAdapter<CloudRecentGameEntity> __insertionAdapterOfCloudRecentGameEntity;

  // One DELETE statement kept for reuse across calls; every acquire must be matched by a release,
  // which deleteRecentGameData does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentGameData;

  public GameRecentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudRecentGameEntity = new EntityInsertionAdapter<CloudRecentGameEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a primary or unique key
        // overwrite that row instead of failing; bind below fills the eleven placeholders in
        // exactly this column order.
        return "INSERT OR REPLACE INTO `game_recent` (`serviceId`,`baseInfo`,`linkInfo`,`iconInfo`,`recallInfo`,`businessInfo`,`monitorInfo`,`launchInfo`,`tempInfo`,`appInfo`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudRecentGameEntity value) {
        // Placeholder indexes start at 1 and follow the column list in createQuery; bindString is
        // only reached with non-null values, so an entity whose serviceId is null stores SQL NULL
        // in column 1.
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        if (value.getBaseInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBaseInfo());
        }
        if (value.getLinkInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLinkInfo());
        }
        if (value.getIconInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconInfo());
        }
        if (value.getRecallInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRecallInfo());
        }
        if (value.getBusinessInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBusinessInfo());
        }
        if (value.getMonitorInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMonitorInfo());
        }
        if (value.getLaunchInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLaunchInfo());
        }
        if (value.getTempInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTempInfo());
        }
        if (value.getAppInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppInfo());
        }
        // Same null rule for the last column: an entity with extras set to null is stored with
        // NULL in placeholder 11.
        if (value.getExtras() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtras());
        }
      }
    };
    // Built once per DAO instance; the SQL text is taken from createQuery when the statement is
    // first needed.
    this.__preparedStmtOfDeleteRecentGameData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of game_recent is removed in one statement.
        final String _query = "DELETE FROM game_recent";
        return _query;
      }
    };
  }

  @Override
  public Object insertRecentGameData(final List<CloudRecentGameEntity> recentEntities,
      final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as a transactional write; the returned
    // Object is the coroutine result for the Java caller rather than a value to use directly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row written so
        // far.
        __db.beginTransaction();
        try {
          // An empty list executes no INSERT and simply commits an empty transaction.
          __insertionAdapterOfCloudRecentGameEntity.insert(recentEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure so the transaction is always closed before the callable
          // returns or rethrows.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecentGameData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released only after it ends, so the statement
        // is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentGameData.acquire();
        __db.beginTransaction();
        try {
          // runs the prepared DELETE statement
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRecentGameData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecentGameData(final Continuation<? super List<CloudRecentGameEntity>> $completion) {
    // The query takes no arguments, so acquire reserves 0 bind slots; there is no ORDER BY, so
    // rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM game_recent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a plain read that needs no transaction; the cancellation signal is only
    // handed to CoroutinesRoom.execute.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CloudRecentGameEntity>>() {
      @Override
      public List<CloudRecentGameEntity> call() throws Exception {
        // false means the cursor is read directly instead of first being copied into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop, and reused for every
          // row; a missing column throws IllegalArgumentException instead of reading the wrong
          // field.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfBaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "baseInfo");
          final int _cursorIndexOfLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "linkInfo");
          final int _cursorIndexOfIconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfo");
          final int _cursorIndexOfRecallInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "recallInfo");
          final int _cursorIndexOfBusinessInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "businessInfo");
          final int _cursorIndexOfMonitorInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorInfo");
          final int _cursorIndexOfLaunchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "launchInfo");
          final int _cursorIndexOfTempInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempInfo");
          final int _cursorIndexOfAppInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "appInfo");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<CloudRecentGameEntity> _result = new ArrayList<CloudRecentGameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CloudRecentGameEntity _item;
            final String _tmpServiceId;
            // Each column is tested with isNull first, so a SQL NULL becomes a Java null field in
            // the entity.
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            final String _tmpBaseInfo;
            if (_cursor.isNull(_cursorIndexOfBaseInfo)) {
              _tmpBaseInfo = null;
            } else {
              _tmpBaseInfo = _cursor.getString(_cursorIndexOfBaseInfo);
            }
            final String _tmpLinkInfo;
            if (_cursor.isNull(_cursorIndexOfLinkInfo)) {
              _tmpLinkInfo = null;
            } else {
              _tmpLinkInfo = _cursor.getString(_cursorIndexOfLinkInfo);
            }
            final String _tmpIconInfo;
            if (_cursor.isNull(_cursorIndexOfIconInfo)) {
              _tmpIconInfo = null;
            } else {
              _tmpIconInfo = _cursor.getString(_cursorIndexOfIconInfo);
            }
            final String _tmpRecallInfo;
            if (_cursor.isNull(_cursorIndexOfRecallInfo)) {
              _tmpRecallInfo = null;
            } else {
              _tmpRecallInfo = _cursor.getString(_cursorIndexOfRecallInfo);
            }
            final String _tmpBusinessInfo;
            if (_cursor.isNull(_cursorIndexOfBusinessInfo)) {
              _tmpBusinessInfo = null;
            } else {
              _tmpBusinessInfo = _cursor.getString(_cursorIndexOfBusinessInfo);
            }
            final String _tmpMonitorInfo;
            if (_cursor.isNull(_cursorIndexOfMonitorInfo)) {
              _tmpMonitorInfo = null;
            } else {
              _tmpMonitorInfo = _cursor.getString(_cursorIndexOfMonitorInfo);
            }
            final String _tmpLaunchInfo;
            if (_cursor.isNull(_cursorIndexOfLaunchInfo)) {
              _tmpLaunchInfo = null;
            } else {
              _tmpLaunchInfo = _cursor.getString(_cursorIndexOfLaunchInfo);
            }
            final String _tmpTempInfo;
            if (_cursor.isNull(_cursorIndexOfTempInfo)) {
              _tmpTempInfo = null;
            } else {
              _tmpTempInfo = _cursor.getString(_cursorIndexOfTempInfo);
            }
            final String _tmpAppInfo;
            if (_cursor.isNull(_cursorIndexOfAppInfo)) {
              _tmpAppInfo = null;
            } else {
              _tmpAppInfo = _cursor.getString(_cursorIndexOfAppInfo);
            }
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            // Arguments follow the same eleven-column order that bind uses for the insert, so a
            // row written and read back keeps every field in place.
            _item = new CloudRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpExtras);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled query on every exit path, including an
          // exception thrown while mapping a row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps straight to a String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

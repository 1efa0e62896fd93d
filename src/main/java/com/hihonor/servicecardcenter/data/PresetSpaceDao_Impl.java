/*
 * Implements the PresetSpaceDao suspend operations on the PresetSpaceList table of a RoomDatabase,
 * wrapping each operation's SQL in a Callable that CoroutinesRoom.execute runs for the caller's
 * Continuation. Writes (deleteAll, insertPresetSpaceList) run inside an explicit
 * beginTransaction/endTransaction pair. Reads (getAll, getDataSize) run outside a transaction and
 * create a cancellation signal. The configs list is stored as a single string column and converted
 * both ways by one shared PresetSpaceEntityConvert instance. The insert and delete statements are
 * built once in the constructor and reused on every call.
 */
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PresetSpaceDao_Impl implements PresetSpaceDao {
  // Every statement, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that conflicts with an existing one under the table's
  // constraints replaces that row instead of making the insert fail.
  private final EntityInsertionAdapter<PresetSpaceEntity> __insertionAdapterOfPresetSpaceEntity;

  // The insert adapter writes with list2Str and getAll reads with str2List, so stored configs must
  // round-trip through this one converter.
  private final PresetSpaceEntityConvert __presetSpaceEntityConvert = new PresetSpaceEntityConvert();

  // Holds a single reusable compiled statement, so each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PresetSpaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPresetSpaceEntity = new EntityInsertionAdapter<PresetSpaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PresetSpaceList` (`presetSpaceCode`,`configs`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PresetSpaceEntity value) {
        // bindString does not take null, so a missing code is bound as SQL NULL instead.
        if (value.getPresetSpaceCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPresetSpaceCode());
        }
        final String _tmp;
        // The config list is flattened to one string; a null result is stored as NULL.
        _tmp = __presetSpaceEntityConvert.list2Str(value.getConfigs());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM PresetSpaceList";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    // Passing true tells CoroutinesRoom that this work writes inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is released in finally, after endTransaction, so the next call can
        // reuse it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // If this line is skipped, for example because of an exception, endTransaction rolls the
          // delete back.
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
  public Object getAll(final Continuation<? super List<PresetSpaceEntity>> p0) {
    final String _sql = "SELECT * FROM PresetSpaceList";
    // The query has no placeholders, so zero arguments are bound; the statement goes back to the
    // pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the query running through CoroutinesRoom.
    final CancellationSignal _cancellationSignal2 = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal2, new Callable<List<PresetSpaceEntity>>() {
      @Override
      public List<PresetSpaceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop and throw if a column is missing.
          final int _cursorIndexOfPresetSpaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "presetSpaceCode");
          final int _cursorIndexOfConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "configs");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<PresetSpaceEntity> _result = new ArrayList<PresetSpaceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PresetSpaceEntity _item;
            final String _tmpPresetSpaceCode;
            if (_cursor.isNull(_cursorIndexOfPresetSpaceCode)) {
              _tmpPresetSpaceCode = null;
            } else {
              _tmpPresetSpaceCode = _cursor.getString(_cursorIndexOfPresetSpaceCode);
            }
            final List<PresetConfigEntity> _tmpConfigs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConfigs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConfigs);
            }
            // Called with null when the configs column is NULL, so str2List decides what a NULL
            // config becomes.
            _tmpConfigs = __presetSpaceEntityConvert.str2List(_tmp);
            _item = new PresetSpaceEntity(_tmpPresetSpaceCode,_tmpConfigs);
            _result.add(_item);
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
    // count(*) without GROUP BY gives exactly one row, so with 3 stored rows the result is 3, and
    // 0 for an empty table.
    final String _sql = "SELECT count(*) FROM PresetSpaceList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal2 = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal2, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Only reached if the cursor has no first row, which is why the result is an Integer
            // that can be null.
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

  @Override
  public Object insertPresetSpaceList(final List<PresetSpaceEntity> presetSpaceList,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: if any row throws, the transaction is not
        // marked successful and none of the rows stay. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPresetSpaceEntity.insert(presetSpaceList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns an empty list because the converter is created directly as a field, so the database
  // has nothing to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps the list of ranking tabs in game_rank_tab_data, four nullable string fields per row,
 * behind suspend functions that Room runs off the calling coroutine. An insertion adapter writes a
 * whole list inside one transaction, and a shared statement clears the table. deleteAndInsert
 * wraps the interface's default logic in an outer transaction, so its steps commit or roll back
 * together. getGameRankList reads every row back into a new list.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankTabEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameRankTabDao_Impl implements GameRankTabDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameRankTabEntity> __insertionAdapterOfGameRankTabEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GameRankTabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that collides with an existing key replaces it instead of failing the
    // batch.
    this.__insertionAdapterOfGameRankTabEntity = new EntityInsertionAdapter<GameRankTabEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `game_rank_tab_data` (`categoryCode`,`categoryName`,`categoryType`,`resourceType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameRankTabEntity value) {
        // Each field is bound by position, 1 to 4 as in the INSERT column list, with null fields
        // stored as SQL NULL.
        if (value.getCategoryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryCode());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getCategoryType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryType());
        }
        if (value.getResourceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResourceType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game_rank_tab_data";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<GameRankTabEntity> data, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in under one transaction. If any row fails, the exception skips
        // setTransactionSuccessful and none of the list is kept. An empty list commits with no
        // change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameRankTabEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // With nothing to bind, the shared statement runs as acquired and is released after the
        // transaction ends so later calls can reuse it.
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

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public Object deleteAndInsert(final List<GameRankTabEntity> list, Continuation<? super Unit> $completion) {
    // The lambda receives Room's transaction continuation and passes this DAO instance to the
    // default implementation, so its calls into this DAO run while the outer transaction is open.
    // The caller resumes after commit or rollback.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GameRankTabDao.DefaultImpls.deleteAndInsert(GameRankTabDao_Impl.this, list, __cont), $completion);
  }

  @Override
  public Object getGameRankList(Continuation<? super List<GameRankTabEntity>> $completion) {
    final String _sql = "SELECT * FROM game_rank_tab_data";
    // Zero bound arguments, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameRankTabEntity>>() {
      @Override
      public List<GameRankTabEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          // Presizing to the cursor count avoids regrowth while copying; an empty table gives an
          // empty list, never null.
          final List<GameRankTabEntity> _result = new ArrayList<GameRankTabEntity>(_cursor.getCount());
          // Rows are added in cursor order, and without ORDER BY SQLite promises no particular
          // order.
          while(_cursor.moveToNext()) {
            final GameRankTabEntity _item;
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpCategoryType;
            if (_cursor.isNull(_cursorIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
            }
            final String _tmpResourceType;
            if (_cursor.isNull(_cursorIndexOfResourceType)) {
              _tmpResourceType = null;
            } else {
              _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            }
            // Each row becomes a fresh entity, with NULL columns turned into null fields.
            _item = new GameRankTabEntity(_tmpCategoryCode,_tmpCategoryName,_tmpCategoryType,_tmpResourceType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query frees both even when reading a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps directly to a String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

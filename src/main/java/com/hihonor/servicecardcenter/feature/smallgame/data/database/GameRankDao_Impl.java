/*
 * Stores one cached ranking row per category code in game_rank_list and reads it back through
 * suspend functions that Room runs off the calling coroutine. Writes go through a single insertion
 * adapter. It turns the category object and the game list into strings with the two converter
 * fields. Reads pass the same columns back through the matching converters to rebuild the entity.
 * Two reusable delete statements remove one category, or every row older than a cutoff time. Each
 * write runs inside a transaction, and each statement or query object goes back to its pool in a
 * finally block, so it can be reused even after a failure.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.CategoryConvert;
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.UniformModelConvert;
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameRankDao_Impl implements GameRankDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameRankEntity> __insertionAdapterOfGameRankEntity;

  // Both converters are created here rather than supplied through the database builder, which is
  // why getRequiredConverters reports none.
  private final CategoryConvert __categoryConvert = new CategoryConvert();

  private final UniformModelConvert __uniformModelConvert = new UniformModelConvert();

  private final SharedSQLiteStatement __preparedStmtOfDeleteGameRank;

  private final SharedSQLiteStatement __preparedStmtOfClearInvalidCategoryServices;

  public GameRankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statement uses OR REPLACE and categoryCode is the table's primary key. So inserting two
    // entities with code "puzzle", first at insertTime 100 and then at 200, leaves one row holding
    // the later values.
    this.__insertionAdapterOfGameRankEntity = new EntityInsertionAdapter<GameRankEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `game_rank_list` (`categoryCode`,`category`,`insertTime`,`gameInfoList`) VALUES (?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order in the INSERT text; null fields are
      // bound as SQL NULL instead of as strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, GameRankEntity value) {
        if (value.getCategoryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryCode());
        }
        final String _tmp = __categoryConvert.object2Str(value.getCategory());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // insertTime is a primitive long, so it is always bound and never null, matching its NOT
        // NULL column.
        stmt.bindLong(3, value.getInsertTime());
        final String _tmp_1 = __uniformModelConvert.services2String(value.getGameInfoList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteGameRank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game_rank_list WHERE categoryCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearInvalidCategoryServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game_rank_list WHERE insertTime < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertGameRank(final GameRankEntity gameRankList,
      Continuation<? super Unit> $completion) {
    // The true flag marks this as a transactional write, so Room runs it on its transaction
    // executor and the caller suspends until commit or rollback.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must be reached before endTransaction or the insert is rolled
        // back. An exception from the adapter skips it, and the finally still ends the
        // transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameRankEntity.insert(gameRankList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteGameRank(final String categoryCode, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameRank.acquire();
        int _argIndex = 1;
        // A null code is bound as NULL, and since "categoryCode = NULL" is never true in SQL, the
        // delete then removes nothing.
        if (categoryCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryCode);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction lets the next call reuse the shared statement even when
          // the delete throws.
          __preparedStmtOfDeleteGameRank.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the number of rows removed, and the comparison is strict. With rows at insertTime 100,
  // 200 and 300 and efficientTime 200, only the row at 100 is deleted and the result is 1.
  @Override
  public Object clearInvalidCategoryServices(final long efficientTime,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearInvalidCategoryServices.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, efficientTime);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearInvalidCategoryServices.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getGameRankData(final String categoryCode,
      Continuation<? super GameRankEntity> $completion) {
    final String _sql = "SELECT * FROM game_rank_list WHERE categoryCode=?";
    // The query comes from Room's pool, sized for one bound argument, and is released in the
    // finally below after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryCode);
    }
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false opens no transaction, since this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameRankEntity>() {
      @Override
      public GameRankEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so reading does not depend on the SELECT *
          // column order; a missing column throws.
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final int _cursorIndexOfGameInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "gameInfoList");
          final GameRankEntity _result;
          // categoryCode is the primary key, so at most one row matches. When none does, including
          // when the code was null, the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final Category _tmpCategory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategory);
            }
            // The converter receives null when the stored column is NULL, and its output becomes
            // the entity's category as returned.
            _tmpCategory = __categoryConvert.str2Object(_tmp);
            final long _tmpInsertTime;
            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            final List<UniformModel> _tmpGameInfoList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGameInfoList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGameInfoList);
            }
            _tmpGameInfoList = __uniformModelConvert.string2Services(_tmp_1);
            _result = new GameRankEntity(_tmpCategoryCode,_tmpCategory,_tmpInsertTime,_tmpGameInfoList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because this DAO builds its own converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

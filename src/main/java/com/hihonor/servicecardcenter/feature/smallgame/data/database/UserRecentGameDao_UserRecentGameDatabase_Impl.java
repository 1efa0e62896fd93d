/*
 * Stores and reads the user's recently played games in the `recent_games` table of a Room
 * database, with one row per UserRecentGameEntity. Inserts replace any row that conflicts on a
 * key, deletes match on serviceId, and every read orders rows by clickTime. The constructor wraps
 * the shared RoomDatabase in three reusable statement holders, and the write methods use them
 * inside an explicit transaction. One-shot reads go through CoroutinesRoom.execute and hand their
 * result to the Continuation, while getRecentGameObservable returns a LiveData that re-runs its
 * query whenever the table changes. Each read acquires a RoomSQLiteQuery that must be released
 * exactly once when that query is finished with.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRecentGameDao_UserRecentGameDatabase_Impl implements UserRecentGameDao {
  // The single database behind every statement, transaction and cursor here; its invalidation
  // tracker is also what makes the observable query refresh after inserts and deletes.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for one entity and is reused across calls;
  // insertRecentGame is its only caller and always calls it inside a transaction.
  private final EntityInsertionAdapter<UserRecentGameEntity> __insertionAdapterOfUserRecentGameEntity;

  // Deletes entities by serviceId alone; deleteGames uses it for batches, so the entity's other
  // fields play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<UserRecentGameEntity> __deletionAdapterOfUserRecentGameEntity;

  // Reusable DELETE keyed by a bare serviceId string; every acquire() must be paired with a
  // release() so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentGame;

  // Only wires the three statement holders to __db; no SQL runs until one of the DAO methods is
  // called.
  public UserRecentGameDao_UserRecentGameDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRecentGameEntity = new EntityInsertionAdapter<UserRecentGameEntity>(__db) {
      @Override
      public String createQuery() {
        // The 13 placeholders follow the column list in order, and the bind indices 1 to 13 below
        // must stay in the same order; adding or moving a column means changing both.
        return "INSERT OR REPLACE INTO `recent_games` (`serviceId`,`baseInfo`,`linkInfo`,`iconInfo`,`recallInfo`,`businessInfo`,`monitorInfo`,`launchInfo`,`tempInfo`,`appInfo`,`sourceType`,`clickTime`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRecentGameEntity value) {
        // Each nullable text column follows this pattern: a null getter value is written as SQL
        // NULL, anything else is bound as text.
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
        if (value.getSourceType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSourceType());
        }
        // clickTime comes from a primitive long, so it is always bound and never NULL; every read
        // query sorts on it.
        stmt.bindLong(12, value.getClickTime());
        if (value.getExtras() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtras());
        }
      }
    };
    this.__deletionAdapterOfUserRecentGameEntity = new EntityDeletionOrUpdateAdapter<UserRecentGameEntity>(__db) {
      @Override
      public String createQuery() {
        // Only serviceId is bound, so two entities with the same serviceId delete the same row no
        // matter how their other fields differ.
        return "DELETE FROM `recent_games` WHERE `serviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRecentGameEntity value) {
        // A null serviceId binds NULL, and `= NULL` is never true in SQL, so such an entity
        // deletes nothing and adds 0 to the count.
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a plain String so callers need no
        // entity to remove a row.
        final String _query = "DELETE FROM recent_games where serviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRecentGame(final UserRecentGameEntity recentGamesEntity,
      Continuation<? super Long> $completion) {
    // Passing true runs the callable through Room's transaction path, so it never runs alongside
    // another write transaction on this database.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the insert back, so the exception reaches the caller with nothing written.
        __db.beginTransaction();
        try {
          // Returns the rowid of the row just inserted; under OR REPLACE, SQLite first removes any
          // conflicting row and then inserts, so replacing an existing game still gives back the
          // id of the new row.
          Long _result = __insertionAdapterOfUserRecentGameEntity.insertAndReturnId(recentGamesEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecentGame(final String serviceId, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before binding and released only in finally, after the transaction has ended,
        // so the statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentGame.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the call completes with 0 instead of
        // failing.
        if (serviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serviceId);
        }
        // The transaction starts after binding; only executing the statement has to sit between
        // begin and end.
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows changed: 0 when no row has this serviceId,
          // otherwise the number of matching rows removed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the shared statement is never handed to another
          // caller while this transaction is still open.
          __preparedStmtOfDeleteRecentGame.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteGames(final List<UserRecentGameEntity> recentGamesEntityList,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The whole batch shares one transaction, so if one delete throws, none of the earlier
        // deletes in the list are kept.
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the keyed delete once per entity and sums the affected-row counts;
          // for example, a list of three entities where only two serviceIds exist in the table
          // returns 2, and an empty list returns 0.
          _total += __deletionAdapterOfUserRecentGameEntity.handleMultiple(recentGamesEntityList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<UserRecentGameEntity>> getRecentGameObservable(final int count) {
    // Newest clicks come first and `count` caps the rows: count 0 yields an empty list, and SQLite
    // treats a negative LIMIT as no limit.
    final String _sql = "select * from recent_games order by clickTime desc limit ?";
    // One argument slot, filled by the LIMIT value just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // The LiveData watches only `recent_games` and re-runs the callable whenever that table is
    // invalidated while it is observed; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recent_games"}, false, new Callable<List<UserRecentGameEntity>>() {
      @Override
      public List<UserRecentGameEntity> call() throws Exception {
        // Runs the same bound _statement on every refresh, which is why it is not released in this
        // method's finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, and a missing column throws, so the
          // column order of SELECT * does not matter but every listed column must exist.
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
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          // The list is presized to the cursor's row count, which is at most `count` because of
          // the LIMIT.
          final List<UserRecentGameEntity> _result = new ArrayList<UserRecentGameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserRecentGameEntity _item;
            final String _tmpServiceId;
            // Each text column is checked with isNull before getString, so a SQL NULL becomes a
            // Java null field on the entity.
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
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            // No null check here, because inserts always bind clickTime from a primitive long.
            final long _tmpClickTime;
            _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            // Arguments are positional and must follow the entity constructor's parameter order,
            // with clickTime passed as the 12th argument.
            _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement has to stay alive for the next
          // refresh of the LiveData.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, so it stays held for as
      // long as the LiveData can still recompute.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRecentGames(final int count,
      Continuation<? super List<UserRecentGameEntity>> $completion) {
    // Same query and ordering as the observable version, but it runs once and completes the
    // Continuation with the list.
    final String _sql = "select * from recent_games order by clickTime desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // The signal lets Room tie the query to the calling coroutine so it can be cancelled along
    // with it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, since this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserRecentGameEntity>>() {
      @Override
      public List<UserRecentGameEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based index lookup as the observable query; a missing column throws and
          // fails the Continuation.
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
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          // Sized from the cursor, so at most `count` rows, or an empty list when the table is
          // empty.
          final List<UserRecentGameEntity> _result = new ArrayList<UserRecentGameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserRecentGameEntity _item;
            final String _tmpServiceId;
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
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final long _tmpClickTime;
            _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            // Entity fields are filled in the same positional order as the insert binds them.
            _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot read releases its statement right after the cursor closes; nothing reuses
          // it after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllRecentGames(Continuation<? super List<UserRecentGameEntity>> $completion) {
    // A fixed cap of 10 rows, newest first, which gives the same rows as getRecentGames(10).
    final String _sql = "select * from recent_games order by clickTime desc limit 10";
    // Zero argument slots, since the LIMIT is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserRecentGameEntity>>() {
      @Override
      public List<UserRecentGameEntity> call() throws Exception {
        // Reads run without a transaction, so a write that lands between queries shows up only in
        // a later call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          // Never more than 10 entries, because of the fixed LIMIT.
          final List<UserRecentGameEntity> _result = new ArrayList<UserRecentGameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserRecentGameEntity _item;
            final String _tmpServiceId;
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
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final long _tmpClickTime;
            _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            // Rows arrive in descending clickTime order, and the list keeps that order.
            _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so the statement is returned even when mapping a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecentGames4MinimumTime(final int count,
      Continuation<? super List<UserRecentGameEntity>> $completion) {
    // Ascending order, with no DESC, picks the least recently clicked rows; for example,
    // clickTimes 5, 1 and 9 with count 2 yield the rows with 1 and then 5.
    final String _sql = "SELECT * FROM recent_games ORDER BY clickTime LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same LIMIT rules apply as in the newest-first queries: 0 gives no rows and a negative
    // value gives every row.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserRecentGameEntity>>() {
      @Override
      public List<UserRecentGameEntity> call() throws Exception {
        // The cursor yields rows oldest first, and that order is kept in the returned list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          // Presized to the number of returned rows, which never exceeds `count`.
          final List<UserRecentGameEntity> _result = new ArrayList<UserRecentGameEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserRecentGameEntity _item;
            final String _tmpServiceId;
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
            final String _tmpSourceType;
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _tmpSourceType = null;
            } else {
              _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            final long _tmpClickTime;
            _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            // Built the same way as in the other queries, so all four read paths give identical
            // entities for the same row.
            _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Statement and cursor are both released before the Continuation receives the list.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRowCount(Continuation<? super Integer> $completion) {
    // COUNT(*) returns exactly one row holding the number of rows in the table, which is 0 for an
    // empty table.
    final String _sql = "SELECT COUNT(*) FROM recent_games";
    // No arguments are bound, so zero slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst guards the single read; if the cursor had no row, the result would be null
          // rather than 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the count value; a NULL there maps to a null Integer instead of a
            // number.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so an exception while reading the count still returns the
          // statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column here is stored as plain text or a long, so no type
  // converter is needed to read or write an entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

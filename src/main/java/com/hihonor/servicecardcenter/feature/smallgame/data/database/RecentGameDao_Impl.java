/*
 * Saves and lists rows of the recent_games table as UserRecentGameEntity objects, using the Room
 * database passed to the constructor. Writes go through one insert-or-replace adapter built in the
 * constructor and run inside a write transaction. Reads run a fixed query that returns the ten
 * rows with the largest clickTime, newest first. Both public methods are Kotlin suspend functions
 * seen from Java: each takes a Continuation and delegates its work to a Callable run by
 * CoroutinesRoom.execute. Because serviceId is the table's primary key, inserting a game that is
 * already stored replaces its row, which is how that game's clickTime moves forward.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentGameDao_Impl implements RecentGameDao {
  // Database that the insert adapter, the query and the transactions below all use.
  private final RoomDatabase __db;

  // Reuses a single INSERT for recent_games; insert(entity) binds the given entity and runs the
  // statement once.
  private final EntityInsertionAdapter<UserRecentGameEntity> __insertionAdapterOfUserRecentGameEntity;

  public RecentGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRecentGameEntity = new EntityInsertionAdapter<UserRecentGameEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns, bound in this order. With serviceId as primary key, storing id A with
        // clickTime 100 and then A with clickTime 250 leaves one row for A, holding 250.
        return "INSERT OR REPLACE INTO `recent_games` (`serviceId`,`baseInfo`,`linkInfo`,`iconInfo`,`recallInfo`,`businessInfo`,`monitorInfo`,`launchInfo`,`tempInfo`,`appInfo`,`sourceType`,`clickTime`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRecentGameEntity value) {
        // serviceId is NOT NULL and the primary key in the schema; if this binds NULL, there is no
        // column default, so the insert is aborted with a constraint error.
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
        // sourceType is also declared NOT NULL, so an entity whose sourceType is null makes the
        // whole insert fail rather than store an empty value.
        if (value.getSourceType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSourceType());
        }
        // clickTime is a primitive long, so it is bound without a null check; its value alone
        // decides which rows getAllRecentGames returns and in what order.
        stmt.bindLong(12, value.getClickTime());
        // extras may be null; it is bound as NULL in placeholder 13.
        if (value.getExtras() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtras());
        }
      }
    };
  }

  @Override
  public Object insertRecentGame(final UserRecentGameEntity recentGamesEntity,
      final Continuation<? super Unit> $completion) {
    // true asks CoroutinesRoom to run this as a transactional write; the Object returned is the
    // coroutine result for the Java caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Even a single insert runs in a transaction, so a failure rolls back and leaves the table
        // as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserRecentGameEntity.insert(recentGamesEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, whether the insert committed or threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllRecentGames(final Continuation<? super List<UserRecentGameEntity>> $completion) {
    // Sorts newest first by clickTime and caps the result at 10 rows. Nothing in the insert path
    // trims the table, so older rows stay stored but are not returned. For example, with clicks at
    // 5, 40 and 12 stored, the list comes back as 40, 12, 5.
    final String _sql = "select * from recent_games order by clickTime desc limit 10";
    // No bind arguments, hence 0 slots; the pooled query is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a plain read outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserRecentGameEntity>>() {
      @Override
      public List<UserRecentGameEntity> call() throws Exception {
        // The cursor is read directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // All thirteen column positions are looked up once before the loop; a missing column
          // throws IllegalArgumentException.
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
          // Sized from the row count, which is at most 10 because of the LIMIT; no rows yields an
          // empty list.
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
            // The schema declares clickTime NOT NULL, so it is read as a long with no isNull
            // check, unlike the text columns around it.
            final long _tmpClickTime;
            _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            // Arguments follow the same thirteen-column order used by bind, so fields round-trip
            // unchanged.
            _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on every exit path, so the cursor and the pooled query are freed even if mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because no column needs a type converter; RecentGameDatabase_Impl registers this list
  // for RecentGameDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

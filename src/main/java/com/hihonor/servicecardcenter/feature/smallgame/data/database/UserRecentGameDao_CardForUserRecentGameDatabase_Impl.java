/*
 * Reads and writes rows of the recent_games table through Room, mapping each row to and from a
 * UserRecentGameEntity with thirteen columns: twelve bound as strings and one click time bound as
 * a long. The writes are insert-or-replace, delete by a list of entities and delete by a service
 * id. Each runs as a suspending call through CoroutinesRoom and opens its own transaction, then
 * marks it successful, then ends it, so an exception rolls the change back. The reads select rows
 * ordered by clickTime, newest first or oldest first, with a bound or fixed LIMIT. They either
 * return once as a suspending call or return LiveData that the invalidation tracker re-runs
 * whenever recent_games changes. All methods share one RoomDatabase and three statement holders
 * built in the constructor; pooled query objects are acquired, bound, run and then released, and
 * that order must be kept when editing a method.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every method returning Object is the Java form of a Kotlin suspend function: the result is
 * delivered through the Continuation, or returned directly when the call finishes without
 * suspending.
 */
public final class UserRecentGameDao_CardForUserRecentGameDatabase_Impl implements UserRecentGameDao {
    /**
     * Database that every statement, adapter and transaction here runs against; set once in the
     * constructor and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Writes one entity with INSERT OR REPLACE; the compiled statement inside it is reused by
     * every insertRecentGame call.
     */
    private final EntityInsertionAdapter<UserRecentGameEntity> __insertionAdapterOfUserRecentGameEntity;

    /**
     * Deletes entities by matching their serviceId; the other twelve fields of the entity play no
     * part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<UserRecentGameEntity> __deletionAdapterOfUserRecentGameEntity;

    /**
     * Single DELETE by serviceId that deleteRecentGame borrows with acquire and returns with
     * release, so repeated calls reuse one compiled statement instead of compiling a new one each
     * time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecentGame;

    /**
     * Only builds the statement holders; each SQL string is compiled when its statement is first
     * acquired, so constructing this object does not touch the database.
     */
    public UserRecentGameDao_CardForUserRecentGameDatabase_Impl(RoomDatabase _db) {
        this.__db = _db;
        this.__insertionAdapterOfUserRecentGameEntity = new EntityInsertionAdapter<UserRecentGameEntity>(_db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an entity that collides with an existing row on a key removes
                // that row and writes the new values, so re-inserting refreshes its fields and
                // clickTime instead of failing.
                return "INSERT OR REPLACE INTO `recent_games` (`serviceId`,`baseInfo`,`linkInfo`,`iconInfo`,`recallInfo`,`businessInfo`,`monitorInfo`,`launchInfo`,`tempInfo`,`appInfo`,`sourceType`,`clickTime`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserRecentGameEntity value) {
                // Placeholders are numbered from 1 in the column order written in the query, so a
                // new column must be added to both the query and this binding at the matching
                // index; a null field is bound as SQL NULL.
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
                // clickTime is a primitive long, so it is always bound and needs no null branch.
                stmt.bindLong(12, value.getClickTime());
                if (value.getExtras() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getExtras());
                }
            }
        };
        this.__deletionAdapterOfUserRecentGameEntity = new EntityDeletionOrUpdateAdapter<UserRecentGameEntity>(_db) {
            @Override
            public String createQuery() {
                // Only the entity's serviceId is bound, so an entity whose other fields differ
                // from the stored row still deletes that row.
                return "DELETE FROM `recent_games` WHERE `serviceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserRecentGameEntity value) {
                // A null serviceId binds NULL, and because serviceId = NULL is never true in SQL,
                // such an entity deletes nothing and adds 0 to the count.
                if (value.getServiceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getServiceId());
                }
            }
        };
        this.__preparedStmtOfDeleteRecentGame = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Same effect as the deletion adapter, but it takes a bare serviceId string, so
                // callers need not build a whole entity to remove a row.
                final String _query = "DELETE FROM recent_games where serviceId = ?";
                return _query;
            }
        };
    }

    /**
     * Empty because every column maps directly to a String or a long, so no type converter is
     * needed for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    /**
     * Suspends until the row is written and yields the rowid SQLite reports for it. Passing true
     * makes CoroutinesRoom run the callable on Room's transaction dispatcher, or directly when the
     * caller is already inside a transaction.
     */
    @Override
    public Object insertRecentGame(final UserRecentGameEntity recentGamesEntity,
            Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction must begin before the write and be marked successful before
                // endTransaction; if insertAndReturnId throws, setTransactionSuccessful is skipped
                // and endTransaction in the finally block rolls the insert back.
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfUserRecentGameEntity.insertAndReturnId(recentGamesEntity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes every entity in the list inside one transaction, so either all the deletions commit
     * or, if one throws, none of them do.
     */
    @Override
    public Object deleteGames(final List<UserRecentGameEntity> game,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // handleMultiple runs the shared DELETE once per entity and adds up the rows
                    // each run removed. Example: for entities with serviceIds a, b, a where rows a
                    // and b exist, the runs remove 1, 1 and 0 rows, so 2 is returned; an empty
                    // list returns 0.
                    _total += __deletionAdapterOfUserRecentGameEntity.handleMultiple(game);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has that serviceId. A null
     * serviceId binds NULL and so also removes nothing.
     */
    @Override
    public Object deleteRecentGame(final String serviceId,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // acquire hands out the cached compiled statement, or a freshly compiled one while
                // another caller holds the cached one, so binding here cannot overwrite the
                // argument of a concurrent call.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentGame.acquire();
                int _argIndex = 1;
                if (serviceId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, serviceId);
                }
                // Binding only fills the placeholder, so it can happen before the transaction; the
                // DELETE itself runs inside it and commits only once setTransactionSuccessful has
                // been called.
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Release sits in the finally block after endTransaction, so the statement is
                    // handed back whether the delete succeeded or threw. Without it the cached
                    // statement would stay marked in use, and every later call would compile a new
                    // one.
                    __preparedStmtOfDeleteRecentGame.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Not a suspending call: it returns LiveData at once. The query first runs when the LiveData
     * becomes active and runs again each time the invalidation tracker reports a write to
     * recent_games.
     */
    @Override
    public LiveData<List<UserRecentGameEntity>> getRecentGameObservable(final int maxSize) {
        // LIMIT follows SQLite rules: a maxSize of 0 yields an empty list, and a negative maxSize
        // means no limit, so every row is returned, newest first.
        final String _sql = "select * from recent_games order by clickTime desc limit ?";
        // The pooled statement is acquired and bound once here and shared by every re-run of the
        // callable below. That is why the callable releases it only in finalize and never after a
        // single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, maxSize);
        // false means the query is not wrapped in a transaction. The table-name array tells the
        // tracker which writes invalidate this LiveData, so a query that also read another table
        // would need that table listed too.
        return __db.getInvalidationTracker().createLiveData(new String[]{"recent_games"}, false, new Callable<List<UserRecentGameEntity>>() {
            @Override
            public List<UserRecentGameEntity> call() throws Exception {
                // No cancellation signal is passed, so a query started here runs to completion and
                // all of its rows are read before the list is returned.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on every run instead of being assumed
                    // from SELECT *. getColumnIndexOrThrow throws IllegalArgumentException when a
                    // column is missing, so a schema mismatch fails at once instead of reading the
                    // wrong field.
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
                    // Presized to the cursor's row count, which is at most maxSize when maxSize is
                    // not negative.
                    final List<UserRecentGameEntity> _result = new ArrayList<UserRecentGameEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UserRecentGameEntity _item;
                        final String _tmpServiceId;
                        // Each text column is checked with isNull first, so a SQL NULL becomes a
                        // Java null explicitly instead of depending on how getString treats NULL.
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
                        // clickTime goes straight into a primitive long with no null check,
                        // matching the insert side, which always binds a value for it.
                        _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
                        final String _tmpExtras;
                        if (_cursor.isNull(_cursorIndexOfExtras)) {
                            _tmpExtras = null;
                        } else {
                            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
                        }
                        // Constructor arguments follow the table's column order, so any change to
                        // UserRecentGameEntity's constructor must be mirrored here and in the
                        // three other mapping loops in this class.
                        _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the shared statement has to stay
                    // alive for the next invalidation.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled statement once the garbage collector finalizes this callable,
                // which happens only after the LiveData and the tracker no longer reference it.
                _statement.release();
            }
        });
    }

    /**
     * Yields the number of rows in recent_games. The read passes false as the transaction flag,
     * and the cancellation signal aborts the query if the calling coroutine is cancelled.
     */
    @Override
    public Object getRowCount(Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM recent_games";
        // Nothing to bind here; the statement is acquired for each call and released in the
        // finally block after its single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields exactly one non-null row, even on an empty table,
                    // where it is 0. So neither null branch fires for this query, and the result
                    // is the row count.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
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
                    // Released right after the cursor closes because this statement serves a
                    // single query; releasing it returns it to Room's pool for other calls.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns up to limit rows ordered by ascending clickTime, so the oldest entries come first.
     * Example: with clickTimes 50, 10 and 30 and a limit of 2, the rows with 10 and 30 are
     * returned in that order; rows with equal clickTime come back in an order SQL leaves
     * unspecified.
     */
    @Override
    public Object getRecentGames4MinimumTime(final int limit,
            Continuation<? super List<UserRecentGameEntity>> continuation) {
        // Unlike the other reads here this has no DESC; the same LIMIT rules apply, so a negative
        // limit returns every row, oldest first.
        final String _sql = "SELECT * FROM recent_games ORDER BY clickTime LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // A fresh signal for each call, so cancelling one coroutine aborts only its own query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserRecentGameEntity>>() {
            @Override
            public List<UserRecentGameEntity> call() throws Exception {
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
                    // Same row-to-entity mapping as the observable query; a column added to the
                    // table must be read in every one of these loops.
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
                        _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This statement belongs to this call alone, so it is released after the
                    // single run rather than kept.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns at most ten rows, those with the largest clickTime, newest first; rows past the
     * tenth are left out however many the table holds.
     */
    @Override
    public Object getAllRecentGames(Continuation<? super List<UserRecentGameEntity>> continuation) {
        // The cap of 10 is written into the SQL, so there is nothing to bind and the statement is
        // acquired with zero arguments; changing the cap means editing this string.
        final String _sql = "select * from recent_games order by clickTime desc limit 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserRecentGameEntity>>() {
            @Override
            public List<UserRecentGameEntity> call() throws Exception {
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
                    // Holds between 0 and 10 entities because of the fixed LIMIT.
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
                        _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the cursor, as in the other one-shot reads, so the pooled
                    // statement is returned even if mapping a row throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * One-shot counterpart of getRecentGameObservable: same query and mapping, but it runs once
     * under a cancellation signal and releases its statement in finally. Example: with clickTimes
     * 50, 10 and 30 and maxSize 2, the rows with 50 and 30 are returned in that order.
     */
    @Override
    public Object getRecentGames(final int maxSize,
            Continuation<? super List<UserRecentGameEntity>> continuation) {
        final String _sql = "select * from recent_games order by clickTime desc limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // maxSize is bound as a long, so 0 yields an empty list and a negative value returns all
        // rows.
        _statement.bindLong(_argIndex, maxSize);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserRecentGameEntity>>() {
            @Override
            public List<UserRecentGameEntity> call() throws Exception {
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
                    // At most maxSize entries when maxSize is not negative; an empty table gives
                    // an empty list, never null.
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
                        _item = new UserRecentGameEntity(_tmpServiceId,_tmpBaseInfo,_tmpLinkInfo,_tmpIconInfo,_tmpRecallInfo,_tmpBusinessInfo,_tmpMonitorInfo,_tmpLaunchInfo,_tmpTempInfo,_tmpAppInfo,_tmpSourceType,_tmpClickTime,_tmpExtras);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after each run because, unlike in the observable query, nothing
                    // re-runs this statement.
                    _statement.release();
                }
            }
        }, continuation);
    }
}

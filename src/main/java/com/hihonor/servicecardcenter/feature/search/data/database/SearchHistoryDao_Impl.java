/*
 * Implements SearchHistoryDao over search_history_info. It inserts or replaces entries, updates a
 * word's timestamp, trims older rows by offset and deletes everything; on the read side it serves
 * LiveData, a row count or a single match. Write statements are prepared in the constructor as
 * shared statements. Each write method acquires one, binds its arguments, runs it inside a
 * transaction and releases it in finally. Suspend methods pass their Callable and Continuation to
 * CoroutinesRoom.execute: writes pass true for the transaction flag, reads pass false with a
 * cancellation signal. Reads map cursor columns by name into SearchHistoryEntity(id, searchWord,
 * insertTime).
 */
package com.hihonor.servicecardcenter.feature.search.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * SearchWord seach history db operate
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    // Owns the connection, the transactions and the invalidation tracker that every method here
    // uses.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

    // Shared statements are compiled once and reused; each acquire must be matched by a release,
    // as every write method does in its finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryDataByOffset;

    private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryByTime;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 gets a fresh
                // AUTOINCREMENT id, while a nonzero id replaces the row with that id. Example: id
                // 0 with word "tea" adds a row; id 5 overwrites row 5.
                return "INSERT OR REPLACE INTO `search_history_info` (`id`,`search_word`,`insert_time`) VALUES "
                        + "(nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistoryEntity value) {
                statement.bindLong(1, value.getId());
                if (value.getSearchWord() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSearchWord());
                }
                // A null insertTime is stored as NULL; SQLite orders NULL as the smallest value,
                // so such rows come last in the DESC orderings below.
                if (value.getInsertTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getInsertTime());
                }
            }
        };
        this.__preparedStmtOfDeleteHistoryDataByOffset =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // LIMIT is bound to totalCount and OFFSET to offset. The subquery ranks
                        // rows newest first, skips the offset newest, takes up to totalCount of
                        // the rest, and every row sharing one of those words is deleted. Example:
                        // with 30 rows, totalCount 100 and offset 20, the 10 oldest go and the 20
                        // newest stay.
                        final String query = "DELETE FROM search_history_info WHERE search_word IN "
                                + "(SELECT search_word FROM search_history_info ORDER BY insert_time"
                                + " DESC LIMIT? OFFSET?)";
                        return query;
                    }
                };
        this.__preparedStmtOfUpdateHistoryByTime = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The uppercase table name works because SQLite table names are case-insensitive;
                // every row whose search_word equals the argument gets the new time.
                final String query = "UPDATE SEARCH_HISTORY_INFO SET insert_time ="
                        + " ? WHERE search_word = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM search_history_info";
                return query;
            }
        };
    }

    @Override
    public Object deleteHistoryDataByOffset(final int totalCount, final int offset,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binds onto a reused compiled statement, which is released in finally even if the
                // delete throws.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteHistoryDataByOffset.acquire();
                int argIndex = 1;
                statement.bindLong(argIndex, totalCount);
                argIndex = 2;
                statement.bindLong(argIndex, offset);
                // setTransactionSuccessful is reached only if executeUpdateDelete returns, so on
                // failure endTransaction rolls the deletion back.
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteHistoryDataByOffset.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateHistoryByTime(final String searchWord, final long time,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfUpdateHistoryByTime.acquire();
                int argIndex = 1;
                statement.bindLong(argIndex, time);
                argIndex = 2;
                // A null searchWord binds NULL, and search_word = NULL is never true in SQL, so
                // such a call updates no rows.
                if (searchWord == null) {
                    statement.bindNull(argIndex);
                } else {
                    statement.bindString(argIndex, searchWord);
                }
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateHistoryByTime.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                // Removes every history row in one transaction; this is a write to a tracked
                // table, so getAllLiveData observers are told to re-query.
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final SearchHistoryEntity historyEntity,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The adapter's insert runs inside this transaction; the replace-on-conflict
                // behaviour comes from its INSERT OR REPLACE query.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSearchHistoryEntity.insert(historyEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<List<SearchHistoryEntity>> getAllLiveData(final int topNumber) {
        // topNumber is bound once here, and the LiveData reruns the query each time
        // search_history_info changes, yielding up to topNumber newest rows.
        final String _sql = "SELECT * FROM search_history_info ORDER BY insert_time DESC LIMIT?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final int _argIndex = 1;
        _statement.bindLong(_argIndex, topNumber);
        // The false argument keeps each rerun out of a transaction; the table array names what
        // invalidation watches.
        return __db.getInvalidationTracker().createLiveData(new String[] {"search_history_info"}, false, new Callable<List<SearchHistoryEntity>>() {
            @Override
            public List<SearchHistoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "search_word");
                    final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
                    // Columns are looked up by name, so their order in SELECT * does not matter.
                    final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistoryEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpSearchWord;
                        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
                            _tmpSearchWord = null;
                        } else {
                            _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
                        }
                        final Long _tmpInsertTime;
                        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
                            _tmpInsertTime = null;
                        } else {
                            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
                        }
                        _item = new SearchHistoryEntity(_tmpId,_tmpSearchWord,_tmpInsertTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement must survive every rerun, so it goes back to the RoomSQLiteQuery
            // pool only when this Callable is finalized, not after each query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getSearchHistoryCount(Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM search_history_info";
        // No bind arguments; this query runs once, so the statement is released in finally right
        // after it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields one row, so the integer count is returned; the null
                    // branches cover a cursor with no row or a NULL value.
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
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object queryHistoryBySearchWord(final String searchWord,
            Continuation<? super SearchHistoryEntity> $completion) {
        // Equality match on search_word; the result is null when nothing matches, including when
        // searchWord is null.
        final String _sql = "SELECT * FROM SEARCH_HISTORY_INFO WHERE search_word = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (searchWord == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchWord);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchHistoryEntity>() {
            @Override
            public SearchHistoryEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "search_word");
                    final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_time");
                    final SearchHistoryEntity _result;
                    // Only the first row is read, even if several rows share the word.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpSearchWord;
                        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
                            _tmpSearchWord = null;
                        } else {
                            _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
                        }
                        final Long _tmpInsertTime;
                        if (_cursor.isNull(_cursorIndexOfInsertTime)) {
                            _tmpInsertTime = null;
                        } else {
                            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
                        }
                        _result = new SearchHistoryEntity(_tmpId,_tmpSearchWord,_tmpInsertTime);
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

    // This DAO needs no converter classes; SearchDefaultDatabase_Impl stores this empty list in
    // its converter map.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

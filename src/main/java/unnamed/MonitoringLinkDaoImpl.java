/*
 * Runs the database work for hos_monitor_link rows as coroutine calls: each method hands a
 * Callable to CoroutinesRoom.execute and returns its result through the continuation. Writes open
 * a transaction, run one adapter or shared statement, mark success and end it in finally, so a
 * failure rolls the change back. Reads acquire a RoomSQLiteQuery, map the cursor, then close the
 * cursor and release the query. Every helper is built on the one database passed to the
 * constructor.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MonitoringLinkDaoImpl implements MonitoringLinkDao {

    /**
     * A shared statement is taken with acquire() and must be handed back with release() after each
     * use, as the methods below do in finally.
     */
    public final DeleteByTimeStampStatement deleteByTimeStampStatement;
    public final IncrementRetryStatement incrementRetryStatement;
    public final RoomDatabase database;
    public final DeleteOrUpdateAdapter deleteOrUpdateAdapter;
    public final InsertAdapter insertAdapter;

    public MonitoringLinkDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteOrUpdateAdapter = new DeleteOrUpdateAdapter(database);
        this.deleteByTimeStampStatement = new DeleteByTimeStampStatement(database);
        // Created but never kept or used.
        new DeleteAllMonitorLinksStatement(database);
        this.incrementRetryStatement = new IncrementRetryStatement(database);
    }

    @Override
    public final Object insertLink(MonitoringLinkEntity link,
                                   Continuation<? super Unit> continuation) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public final kotlin.Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(link);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteLinks(List<MonitoringLinkEntity> links,
                                    Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                database.beginTransaction();
                try {
                    // handleMultiple runs the delete once for each entity, all inside one
                    // transaction, so the deletions commit together or not at all. An empty list
                    // changes nothing and still commits.
                    deleteOrUpdateAdapter.handleMultiple(links);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object countLinks(Continuation<? super Integer> continuation) {
        // The 0 is the count of bind arguments, since the query has none. The cancellation signal
        // lets the caller's cancellation stop the read.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM hos_monitor_link", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<Integer>() {
            @Override
            public final Integer call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // count stays null if the cursor has no row or the value is NULL; with 3 rows
                    // in the table it becomes 3.
                    Integer count = null;
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            count = cursor.getInt(0);
                        }
                    }
                    return count;
                } finally {
                    // Both steps run even when reading fails, so the cursor is closed and the
                    // query object goes back to Room.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByTimestamp(final long timeStamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The timeStamp is bound before the transaction starts. A timeStamp that matches
                // no row deletes nothing and the transaction still commits.
                SupportSQLiteStatement statement = deleteByTimeStampStatement.acquire();
                statement.bindLong(1, timeStamp);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByTimeStampStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object incrementRetryTimes(final long timeStamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // For each row with this timeStamp, retry_times 2 becomes 3. A timeStamp with no
                // match leaves the table unchanged.
                SupportSQLiteStatement statement = incrementRetryStatement.acquire();
                statement.bindLong(1, timeStamp);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    incrementRetryStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAllLinks(Continuation<? super List<MonitoringLinkEntity>> continuation) {
        // Rows come back with the largest timeStamp first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM hos_monitor_link ORDER BY timeStamp DESC", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<List<MonitoringLinkEntity>>() {
            @Override
            public final List<MonitoringLinkEntity> call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Each index is looked up once, before the loop. A missing column throws
                    // IllegalArgumentException instead of letting the loop read the wrong data.
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                    int linkUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkUrl");
                    int retryTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_times");
                    int netParamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "net_param");
                    // An empty table gives an empty list, not null.
                    ArrayList<MonitoringLinkEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timeStamp = cursor.getLong(timeStampIndex);
                        String linkUrl = null;
                        // NULL in linkUrl or net_param becomes a null field.
                        if (!cursor.isNull(linkUrlIndex)) linkUrl = cursor.getString(linkUrlIndex);
                        int retryTimes = cursor.getInt(retryTimesIndex);
                        String netParam = null;
                        if (!cursor.isNull(netParamIndex)) netParam = cursor.getString(netParamIndex);
                        result.add(new MonitoringLinkEntity(timeStamp, linkUrl, retryTimes, netParam));
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}

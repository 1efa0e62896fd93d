/*
 * Room data access for the frequency_control_behavior table. Each operation hands a Callable to
 * CoroutinesRoom and delivers its result through the Continuation. Writes (insert, deleteAll,
 * deleteBefore) run in an explicit transaction using the three statement helpers built in the
 * constructor. Reads acquire a RoomSQLiteQuery and bind its arguments when the method is called,
 * then map cursor rows inside the Callable. The two sum queries fold matching rows into one
 * UserBehaviorEntity, and every read closes its cursor and releases its query in finally, so a
 * mapping error still frees both.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.hosmananger.frecontrol.data.UserBehaviorEntity;
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlBehaviorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FrequencyBehaviorDaoImpl implements FrequencyBehaviorDao {
    /**
     * The one database that every helper and callable in this class works against.
     */
    public final RoomDatabase db;
    public final BehaviorDeleteAdapter deleteAdapter;
    /**
     * A shared statement that deleteBefore acquires for each call and must release afterwards so
     * it can be reused.
     */
    public final DeleteOldStatement deleteByTimeStatement;
    public final BehaviorInsertAdapter insertAdapter;

    /**
     * The helpers are built once per DAO and reused by every later call, not created per
     * operation.
     */
    public FrequencyBehaviorDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new BehaviorInsertAdapter(roomDatabase);
        this.deleteAdapter = new BehaviorDeleteAdapter(roomDatabase);
        this.deleteByTimeStatement = new DeleteOldStatement(roomDatabase);
    }

    /**
     * Deletes each given entity by id within one write transaction. If any delete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back all of them. An empty list
     * commits an empty transaction.
     */
    @Override
    public final Object deleteAll(final List<FrequencyControlBehaviorEntity> list, Continuation<? super Unit> continuation) {
        // Passing true marks the work as transactional, so CoroutinesRoom runs it on Room's
        // transaction executor.
        return CoroutinesRoom.Companion.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                FrequencyBehaviorDaoImpl.this.db.beginTransaction();
                try {
                    FrequencyBehaviorDaoImpl.this.deleteAdapter.handleMultiple(list);
                    // Reached only after every delete has succeeded; without this call,
                    // endTransaction would roll the deletes back.
                    FrequencyBehaviorDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FrequencyBehaviorDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads every row as a FrequencyControlBehaviorEntity. The query has no ORDER BY, so the order
     * is whatever SQLite returns, and an empty table yields an empty list.
     */
    @Override
    public final Object getAll(Continuation<? super List<FrequencyControlBehaviorEntity>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From frequency_control_behavior", 0);
        // The signal lets a cancelled coroutine also cancel the running query.
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        final RoomDatabase roomDatabase = this.db;
        return CoroutinesRoom.Companion.execute(roomDatabase, false, createCancellationSignal, new Callable() {
            @Override
            public final Object call() {
                String entity;
                String entity2;
                String entity3;
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    // Column indexes are resolved by name once, before the row loop, and any
                    // missing column throws at once instead of producing wrong mappings.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlFlag");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "clickCnt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "exposureCnt");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "userThresholdTime");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "removeCnt");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "insertTime");
                    // Presized to the row count so the list never has to grow while it is filled.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        if (query.isNull(columnIndexOrThrow2)) {
                            entity = null;
                        } else {
                            String string = query.getString(columnIndexOrThrow2);
                            entity = string;
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            entity2 = null;
                        } else {
                            String string2 = query.getString(columnIndexOrThrow3);
                            entity2 = string2;
                        }
                        // isNull is checked before getInt, because getInt reads a NULL cell as 0
                        // and an absent count would then look like a real zero.
                        Integer valueOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        Long valueOf3 = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
                        Integer valueOf4 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        if (query.isNull(columnIndexOrThrow8)) {
                            entity3 = null;
                        } else {
                            String string3 = query.getString(columnIndexOrThrow8);
                            entity3 = string3;
                        }
                        // id and insertTime are read without null checks because the entity takes
                        // them as primitive longs.
                        FrequencyControlBehaviorEntity frequencyControlBehaviorEntity = new FrequencyControlBehaviorEntity(j, entity, entity2, valueOf, valueOf2, valueOf3, valueOf4, entity3, query.getLong(columnIndexOrThrow9));
                        arrayList.add(frequencyControlBehaviorEntity);
                    }
                    return arrayList;
                } finally {
                    // Runs even if mapping throws. Releasing returns the query object to Room's
                    // pool, so it must not be touched afterwards.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts or replaces one entity in its own write transaction, using the rules in
     * BehaviorInsertAdapter for an id of 0 and for null fields.
     */
    @Override
    public final Object insert(final FrequencyControlBehaviorEntity frequencyControlBehaviorEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                FrequencyBehaviorDaoImpl.this.db.beginTransaction();
                try {
                    FrequencyBehaviorDaoImpl.this.insertAdapter.insert(frequencyControlBehaviorEntity);
                    FrequencyBehaviorDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FrequencyBehaviorDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Totals clicks, exposures, threshold time and removals for one frequencyCtrlId over an
     * insertTime range from j to j2, with both ends included by BETWEEN. For example, rows with
     * clickCnt 2 and 3 stamped 100 and 200, queried with 100 and 200, give a clickCnt of 5.
     */
    @Override
    public final Object sumBehavior(String str, long j, long j2, Continuation<? super UserBehaviorEntity> continuation) {
        // With no GROUP BY, SQLite returns exactly one row even when nothing matches; SUM over no
        // rows is NULL, so an empty range gives null totals rather than no row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select  frequencyCtrlId AS frequencyCtrlId ,SUM(clickCnt) AS clickCnt,SUM(exposureCnt) AS exposureCnt,SUM(userThresholdTime) AS userThresholdTime,SUM(removeCnt) AS removeCnt  From frequency_control_behavior where frequencyCtrlId =? and insertTime between ? and ?", 3);
        // A null id binds NULL, and because = NULL is never true in SQL, no row matches and every
        // total comes back null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // j is the lower bound and j2 the upper one; if they are swapped, BETWEEN matches nothing.
        acquire.bindLong(2, j);
        acquire.bindLong(3, j2);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        final RoomDatabase roomDatabase = this.db;
        return CoroutinesRoom.Companion.execute(roomDatabase, false, createCancellationSignal, new Callable() {
            @Override
            public final Object call() {
                UserBehaviorEntity userBehaviorEntity;
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    // The aggregate yields at most one row, and the null branch covers a cursor
                    // that has none.
                    boolean moveToFirst = query.moveToFirst();
                    if (moveToFirst) {
                        // Columns are read by position 0 to 4 in SELECT order, and each is mapped
                        // to null when the cell is NULL.
                        String nullableStringOrNull = query.isNull(0) ? null : query.getString(0);
                        Integer valueOf = query.isNull(1) ? null : Integer.valueOf(query.getInt(1));
                        Integer valueOf2 = query.isNull(2) ? null : Integer.valueOf(query.getInt(2));
                        Long valueOf3 = query.isNull(3) ? null : Long.valueOf(query.getLong(3));
                        Integer valueOf4 = query.isNull(4) ? null : Integer.valueOf(query.getInt(4));
                        userBehaviorEntity = new UserBehaviorEntity(nullableStringOrNull, valueOf, valueOf2, valueOf3, valueOf4);
                    } else {
                        userBehaviorEntity = null;
                    }
                    return userBehaviorEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Gives the same totals as sumBehavior, limited further to rows whose sessionId equals str2.
     * Here the session is placeholder 2, so the time bounds move to placeholders 3 and 4.
     */
    @Override
    public final Object sumBehaviorInSession(String str, long j, long j2, String str2, Continuation<? super UserBehaviorEntity> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select  frequencyCtrlId AS frequencyCtrlId ,SUM(clickCnt) AS clickCnt,SUM(exposureCnt) AS exposureCnt,SUM(userThresholdTime) AS userThresholdTime,SUM(removeCnt) AS removeCnt  From frequency_control_behavior where frequencyCtrlId =? and sessionId =? and insertTime between ? and ?", 4);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // A null session binds NULL, which matches no row, so every total comes back null.
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        acquire.bindLong(3, j);
        acquire.bindLong(4, j2);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        final RoomDatabase roomDatabase = this.db;
        return CoroutinesRoom.Companion.execute(roomDatabase, false, createCancellationSignal, new Callable() {
            @Override
            public final Object call() {
                UserBehaviorEntity userBehaviorEntity;
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    boolean moveToFirst = query.moveToFirst();
                    // The mapping is the same as in sumBehavior: positional columns, with NULL
                    // cells kept as null.
                    if (moveToFirst) {
                        String nullableStringOrNull = query.isNull(0) ? null : query.getString(0);
                        Integer valueOf = query.isNull(1) ? null : Integer.valueOf(query.getInt(1));
                        Integer valueOf2 = query.isNull(2) ? null : Integer.valueOf(query.getInt(2));
                        Long valueOf3 = query.isNull(3) ? null : Long.valueOf(query.getLong(3));
                        Integer valueOf4 = query.isNull(4) ? null : Integer.valueOf(query.getInt(4));
                        userBehaviorEntity = new UserBehaviorEntity(nullableStringOrNull, valueOf, valueOf2, valueOf3, valueOf4);
                    } else {
                        userBehaviorEntity = null;
                    }
                    return userBehaviorEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Removes every row stamped at or before j within one write transaction. The number of deleted
     * rows is not returned.
     */
    @Override
    public final Object deleteBefore(final long j, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                Unit unit;
                // The shared statement is acquired and bound before the transaction opens. It is
                // released in finally after the transaction ends, so later calls can reuse it even
                // if the delete throws.
                SupportSQLiteStatement acquire = FrequencyBehaviorDaoImpl.this.deleteByTimeStatement.acquire();
                acquire.bindLong(1, j);
                FrequencyBehaviorDaoImpl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    FrequencyBehaviorDaoImpl.this.db.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    FrequencyBehaviorDaoImpl.this.db.endTransaction();
                    FrequencyBehaviorDaoImpl.this.deleteByTimeStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getRecent(int i, Continuation<? super List<FrequencyControlBehaviorEntity>> continuation) {
        // Rows are sorted by insertTime in ascending order, so the oldest stored rows come first.
        // For example, with rows stamped 300, 100 and 200 and i = 2, the result holds the 100 and
        // 200 rows.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM frequency_control_behavior ORDER BY insertTime limit ?", 1);
        // SQLite treats a negative LIMIT as no limit, so i < 0 returns every row, while i = 0
        // returns none.
        acquire.bindLong(1, i);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        final RoomDatabase roomDatabase = this.db;
        return CoroutinesRoom.Companion.execute(roomDatabase, false, createCancellationSignal, new Callable() {
            @Override
            public final Object call() {
                String entity;
                String entity2;
                String entity3;
                // The row mapping is identical to getAll, including null handling and reading
                // columns by name.
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlFlag");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "clickCnt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "exposureCnt");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "userThresholdTime");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "removeCnt");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "insertTime");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        if (query.isNull(columnIndexOrThrow2)) {
                            entity = null;
                        } else {
                            String string = query.getString(columnIndexOrThrow2);
                            entity = string;
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            entity2 = null;
                        } else {
                            String string2 = query.getString(columnIndexOrThrow3);
                            entity2 = string2;
                        }
                        Integer valueOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        Long valueOf3 = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
                        Integer valueOf4 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        if (query.isNull(columnIndexOrThrow8)) {
                            entity3 = null;
                        } else {
                            String string3 = query.getString(columnIndexOrThrow8);
                            entity3 = string3;
                        }
                        FrequencyControlBehaviorEntity frequencyControlBehaviorEntity = new FrequencyControlBehaviorEntity(j, entity, entity2, valueOf, valueOf2, valueOf3, valueOf4, entity3, query.getLong(columnIndexOrThrow9));
                        arrayList.add(frequencyControlBehaviorEntity);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}

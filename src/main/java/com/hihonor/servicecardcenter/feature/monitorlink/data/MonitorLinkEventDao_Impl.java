/*
 * Runs the monitorLinkEvent DAO operations against the database passed in, each one as a coroutine
 * through CoroutinesRoom.execute. The insert and the two deletes pass true for the transaction
 * flag. Each also wraps its statement in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a throw before setTransactionSuccessful rolls the change back. The two delete
 * statements are built once in the constructor and shared, so every acquire is paired with a
 * release in a finally block. The reads run without a transaction, and each closes its cursor and
 * releases its query in finally.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class MonitorLinkEventDao_Impl implements MonitorLinkEventDao {
    /**
     * Database shared by the insertion adapter, both delete statements and the queries.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MonitorLinkEventEntity> __insertionAdapterOfMonitorLinkEventEntity;
    /**
     * Reused statement for clearing the whole table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Reused statement for deleting by timeStamp; its single parameter is bound on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public MonitorLinkEventDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMonitorLinkEventEntity = new EntityInsertionAdapter<MonitorLinkEventEntity>(database) {

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, MonitorLinkEventEntity eventEntity) {
                // Bind indexes follow the column order in the INSERT text: 1 is timeStamp and 2 is
                // url.
                statement.bindLong(1, eventEntity.getTimeStamp());
                // A null url is bound as SQL NULL instead of being passed to bindString.
                if (eventEntity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, eventEntity.getUrl());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE makes an insert whose timeStamp matches an existing row replace that
                // row instead of failing, because timeStamp is the table's primary key.
                return "INSERT OR REPLACE INTO `monitorLinkEvent` (`timeStamp`,`url`) VALUES (?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM monitorLinkEvent";
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes at most one row, since timeStamp is the primary key.
                return "DELETE FROM monitorLinkEvent where timeStamp = ?";
            }
        };
    }

    @Override // com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkEventDao
    public Object insertMonitorLinkEvent(final MonitorLinkEventEntity monitorLinkEventEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Starts the transaction before the insert. endTransaction in finally commits only
                // if setTransactionSuccessful was reached.
                MonitorLinkEventDao_Impl.this.__db.beginTransaction();
                try {
                    MonitorLinkEventDao_Impl.this.__insertionAdapterOfMonitorLinkEventEntity.insert(monitorLinkEventEntity);
                    MonitorLinkEventDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MonitorLinkEventDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkEventDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction and released after
                // endTransaction, so it is returned for reuse even when the delete throws.
                SupportSQLiteStatement acquire = MonitorLinkEventDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                MonitorLinkEventDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    MonitorLinkEventDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MonitorLinkEventDao_Impl.this.__db.endTransaction();
                    MonitorLinkEventDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkEventDao
    public Object deleteData(final long timeStamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = MonitorLinkEventDao_Impl.this.__preparedStmtOfDeleteData.acquire();
                // deleteData(5) runs "where timeStamp = 5"; if no row matches, nothing changes and
                // no error is raised.
                acquire.bindLong(1, timeStamp);
                MonitorLinkEventDao_Impl.this.__db.beginTransaction();
                try {
                    // The affected-row count returned here is ignored.
                    acquire.executeUpdateDelete();
                    MonitorLinkEventDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MonitorLinkEventDao_Impl.this.__db.endTransaction();
                    MonitorLinkEventDao_Impl.this.__preparedStmtOfDeleteData.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkEventDao
    public Object getAll(Continuation<? super List<MonitorLinkEventEntity>> continuation) {
        // The query takes no arguments; it is released in the callable's finally after the cursor
        // is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM monitorLinkEvent", 0);
        // false runs the read outside a transaction, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<MonitorLinkEventEntity>>() {

            @Override // java.util.concurrent.Callable
            public List<MonitorLinkEventEntity> call() throws Exception {
                Cursor query = DBUtil.query(MonitorLinkEventDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once before the loop, and a missing
                    // column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "timeStamp");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL url column becomes a null url on the entity; timeStamp is read as
                        // a long.
                        arrayList.add(new MonitorLinkEventEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.monitorlink.data.MonitorLinkEventDao
    public Object getDataSize(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM monitorLinkEvent", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {

            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(MonitorLinkEventDao_Impl.this.__db, acquire, false, null);
                try {
                    Integer num = null;
                    // Returns null when the cursor has no row or the value is NULL; otherwise,
                    // with three rows stored, the result is 3.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty list, used by the database class as this DAO's entry in its type-converter map.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

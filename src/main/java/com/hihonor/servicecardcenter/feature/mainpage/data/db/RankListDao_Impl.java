/*
 * Implements RankListDao over the rank_list_data table, mapping each row to a RankListDataEntity
 * and back. Every method is a suspend function: the SQL work is wrapped in a Callable and handed
 * to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the continuation
 * with the result. Writes run inside a database transaction and reuse one prepared statement per
 * kind. Reads acquire a pooled query and give it back when done.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RankListDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;

public final class RankListDao_Impl implements RankListDao {
    private final RoomDatabase __db;
    /**
     * Binds the five entity fields to the insert statement by position; those positions must
     * follow the column order in createQuery.
     */
    private final EntityInsertionAdapter<RankListDataEntity> __insertionAdapterOfRankListDataEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RankListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRankListDataEntity = new EntityInsertionAdapter<RankListDataEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RankListDataEntity value) {
                // A null field is bound as SQL NULL. For rankId this hits the NOT NULL primary
                // key, and under SQLite's REPLACE rule a NOT NULL column with no default aborts
                // the insert rather than replacing.
                if (value.getRankId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getRankId());
                }
                if (value.getOrderId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getOrderId());
                }
                if (value.getRankName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getRankName());
                }
                if (value.getRankType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRankType());
                }
                if (value.getServiceType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getServiceType());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE means an entity whose rankId already exists overwrites that row;
                // within one list, the later entry with the same rankId wins.
                return "INSERT OR REPLACE INTO `rank_list_data` (`rankId`,`orderId`,`rankName`,`rankType`,`serviceType`) VALUES (?,?,?,?,?)";
            }
        };
        // One shared statement for the full delete, compiled once and reused by each deleteAll
        // call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM rank_list_data";
            }
        };
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RankListDao
    public Object insert(final List<RankListDataEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The whole list goes in one transaction. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row of
                // the list.
                RankListDao_Impl.this.__db.beginTransaction();
                try {
                    RankListDao_Impl.this.__insertionAdapterOfRankListDataEntity.insert(list);
                    RankListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RankListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RankListDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired outside the try and released after endTransaction in
                // finally, so it returns for reuse even when the delete throws.
                SupportSQLiteStatement acquire = RankListDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                RankListDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RankListDao_Impl.this.__db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    RankListDao_Impl.this.__db.endTransaction();
                    RankListDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RankListDao
    public Object deleteAndInsert(final List<RankListDataEntity> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default deleteAndInsert body inside withTransaction. The calls it
        // makes through this DAO join one transaction, so a failure part way leaves the table as
        // it was.
        return RoomDatabaseKt.withTransaction(this.__db,
                continuation2 -> RankListDao.DefaultImpls.deleteAndInsert(this, list, continuation2), continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RankListDao
    public Object getRankList(Continuation<? super List<RankListDataEntity>> continuation) {
        // The query has no bind arguments; it comes from Room's pool and must be released once the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM rank_list_data", 0);
        // The signal is handed to execute so that cancelling the calling coroutine can cancel the
        // running query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<RankListDataEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<RankListDataEntity> call() throws Exception {
                Cursor query = DBUtil.query(RankListDao_Impl.this.__db, _statement, false);
                try {
                    // Column positions are looked up by name once, before the loop, so the column
                    // order of SELECT * does not matter; a missing column throws
                    // IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "rankId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "orderId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "rankName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "rankType");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "serviceType");
                    // Sized from the row count; an empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String str = null;
                        // isNull is checked first, so a NULL column becomes null in the entity
                        // instead of whatever getString would return.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        if (!query.isNull(columnIndexOrThrow5)) {
                            str = query.getString(columnIndexOrThrow5);
                        }
                        arrayList.add(new RankListDataEntity(string, string2, string3, string4, str));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the statement is released, and both happen even
                    // when reading a row throws.
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // This DAO needs no type converters, since all its columns are plain TEXT mapped straight
        // to String fields.
        return Collections.emptyList();
    }
}

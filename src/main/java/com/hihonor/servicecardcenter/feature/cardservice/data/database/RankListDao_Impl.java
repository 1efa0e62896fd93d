/*
 * Reads and writes rank_list_data for RankListDao as suspend calls run through Room's coroutine
 * executor. Inserts use a cached adapter with INSERT OR REPLACE, and deleteAll reuses one shared
 * DELETE statement; each runs in its own transaction and returns Unit. deleteAndInsert runs the
 * interface's default body inside withTransaction. getRankList reads every row into a new list of
 * entities.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class RankListDao_Impl implements RankListDao {
    private final RoomDatabase __db;
    /**
     * Holds the compiled insert statement for reuse; bind fills it once for each entity.
     */
    private final EntityInsertionAdapter<RankListDataEntity> __insertionAdapterOfRankListDataEntity;
    /**
     * One DELETE statement shared across calls; acquire and release control who may use it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RankListDao_Impl(@NonNull RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfRankListDataEntity = new EntityInsertionAdapter<RankListDataEntity>(__db2) {

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, RankListDataEntity value) {
                // Bind positions 1 to 5 follow the column order in createQuery; a null field binds
                // SQL NULL, but a null rankId breaks the NOT NULL key and the insert fails.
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
            @NonNull
            public String createQuery() {
                // OR REPLACE means a row with an existing rankId is overwritten; if the list holds
                // two entities with the same rankId, the later one wins.
                return "INSERT OR REPLACE INTO `rank_list_data` (`rankId`,`orderId`,`rankName`,`rankType`,`serviceType`) VALUES (?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db2) {

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                return "DELETE FROM rank_list_data";
            }
        };
    }

    @Override // com.hihonor.servicecardcenter.feature.cardservice.data.database.RankListDao
    public Object insert(final List<RankListDataEntity> list, Continuation<? super Unit> continuation) {
        // The true flag asks the executor to run on its transaction path. The explicit transaction
        // makes the list atomic: if any entity fails, setTransactionSuccessful is skipped and
        // every row in the batch rolls back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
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

    @Override // com.hihonor.servicecardcenter.feature.cardservice.data.database.RankListDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // it ends, so the shared statement is returned even if the delete throws.
                SupportSQLiteStatement _stmt = RankListDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                RankListDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    RankListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RankListDao_Impl.this.__db.endTransaction();
                    RankListDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.cardservice.data.database.RankListDao
    public Object deleteAndInsert(final List<RankListDataEntity> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default delete-then-insert inside a single transaction
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> RankListDao.DefaultImpls.deleteAndInsert(this, list, transactionContinuation),
                continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.cardservice.data.database.RankListDao
    public Object getRankList(Continuation<? super List<RankListDataEntity>> continuation) {
        // Zero bind arguments; the pooled query object is released in finally once the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM rank_list_data", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction for this read; the cancellation signal lets a cancelled
        // coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<RankListDataEntity>>() {

            @Override // java.util.concurrent.Callable
            public List<RankListDataEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(RankListDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop, and the lookup
                    // throws if a column is missing.
                    int _cursorIndexOfRankId = CursorUtil.getColumnIndexOrThrow(_cursor, "rankId");
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    int _cursorIndexOfRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "rankName");
                    int _cursorIndexOfRankType = CursorUtil.getColumnIndexOrThrow(_cursor, "rankType");
                    int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    List<RankListDataEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each column is checked with isNull first, so SQL NULL becomes a Java
                        // null instead of a converted value.
                        String _tmpRankId = _cursor.isNull(_cursorIndexOfRankId) ? null : _cursor.getString(_cursorIndexOfRankId);
                        String _tmpOrderId = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId);
                        String _tmpRankName = _cursor.isNull(_cursorIndexOfRankName) ? null : _cursor.getString(_cursorIndexOfRankName);
                        String _tmpRankType = _cursor.isNull(_cursorIndexOfRankType) ? null : _cursor.getString(_cursorIndexOfRankType);
                        String _tmpServiceType = _cursor.isNull(_cursorIndexOfServiceType) ? null : _cursor.getString(_cursorIndexOfServiceType);
                        _result.add(new RankListDataEntity(_tmpRankId, _tmpOrderId, _tmpRankName, _tmpRankType, _tmpServiceType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // These entities use only plain string columns, so no type converters are needed.
        return Collections.emptyList();
    }
}

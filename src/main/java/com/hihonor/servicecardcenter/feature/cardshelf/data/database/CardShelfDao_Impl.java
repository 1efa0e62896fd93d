/*
 * Implements CardShelfDao over a single Room table, cardshelf, whose primary key is categoryCode.
 * The constructor builds one insert statement and one delete statement, and every call reuses
 * them. The two write methods run through CoroutinesRoom.execute inside an explicit transaction,
 * so a batch commits fully or not at all. The four read methods each take a pooled RoomSQLiteQuery
 * and run it with a cancellation signal. getAll and getPaged turn each cursor row into a
 * ServiceCategoryEntity, and the count methods read a single value; each frees its cursor and
 * query in a finally block. The paged variants differ from getAll and getDataSize only in skipping
 * rows whose serviceList is NULL.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class CardShelfDao_Impl implements CardShelfDao {
    /**
     * Shared by every statement and transaction in this class; the insert adapter and delete
     * statement are bound to it at construction.
     */
    private final RoomDatabase database;

    /**
     * Binds one entity into the nine-placeholder insert; it is reused for each element of a batch.
     */
    private final EntityInsertionAdapter<ServiceCategoryEntity> insertionAdapterOfServiceCategoryEntity;
    /**
     * A single reusable DELETE statement; each acquire in deleteAll is paired with a release in
     * the finally block so the shared slot is returned.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public CardShelfDao_Impl(RoomDatabase database) {
        this.database = database;
        // Bind indices 1 to 9 must stay in the same order as the column list in createQuery below,
        // or values land in the wrong columns.
        this.insertionAdapterOfServiceCategoryEntity = new EntityInsertionAdapter<ServiceCategoryEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ServiceCategoryEntity entity) {
                // A null field is bound as SQL NULL. Because categoryCode and categoryName are
                // declared NOT NULL in the table, a null in either makes the insert fail with a
                // constraint error, and insertPermanents then rolls back the whole batch.
                if (entity.getCategoryCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCategoryCode());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategoryName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                if (entity.getServiceList() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getServiceList());
                }
                if (entity.getAllServiceCount() == null) {
                    statement.bindNull(5);
                } else {
                    // The Integer fields are unboxed and widened to long for SQLite INTEGER, so an
                    // allServiceCount of 12 is stored as 12.
                    statement.bindLong(5, entity.getAllServiceCount().intValue());
                }
                if (entity.isReportLocation() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.isReportLocation().intValue());
                }
                if (entity.getCategoryType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getCategoryType().intValue());
                }
                if (entity.getAlgoId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAlgoId());
                }
                if (entity.getAlgoTraceId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAlgoTraceId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE makes a duplicate categoryCode overwrite the whole existing row
                // rather than fail. If a batch holds the same code twice, the later entity wins.
                return "INSERT OR REPLACE INTO `cardshelf` (`categoryCode`,`categoryName`,`type`,`serviceList`,`allServiceCount`,`isReportLocation`,`categoryType`,`algoId`,`algoTraceId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM cardshelf";
            }
        };
    }

    @Override // com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDao
    public Object insertPermanents(final List<ServiceCategoryEntity> list, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable on its transaction dispatcher, which keeps
        // it off the caller's thread.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The batch is wrapped in one transaction. If the third of five inserts throws,
                // setTransactionSuccessful is never reached, and endTransaction rolls back the
                // first two. An empty list commits nothing.
                CardShelfDao_Impl.this.database.beginTransaction();
                try {
                    CardShelfDao_Impl.this.insertionAdapterOfServiceCategoryEntity.insert(list);
                    CardShelfDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction sits in finally so the transaction always closes; it commits
                    // only when setTransactionSuccessful was called.
                    CardShelfDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released only after
                // endTransaction, so it is never handed back while still in use.
                SupportSQLiteStatement acquire = CardShelfDao_Impl.this.preparedStmtOfDeleteAll.acquire();
                CardShelfDao_Impl.this.database.beginTransaction();
                try {
                    // The number of deleted rows is returned but not used; the caller only gets
                    // Unit.
                    acquire.executeUpdateDelete();
                    CardShelfDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CardShelfDao_Impl.this.database.endTransaction();
                    CardShelfDao_Impl.this.preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDao
    public Object getAll(Continuation<? super List<ServiceCategoryEntity>> continuation) {
        // The query has zero bind arguments. It is acquired here but released inside the
        // callable's finally block, after the cursor is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM cardshelf", 0);
        // Passing false skips the transaction dispatcher for this read. The cancellation signal
        // lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ServiceCategoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ServiceCategoryEntity> call() throws Exception {
                Cursor query = DBUtil.query(CardShelfDao_Impl.this.database, acquire, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so the column
                    // order returned by SELECT * does not matter. A missing column throws instead
                    // of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "categoryCode");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "serviceList");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "allServiceCount");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isReportLocation");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "categoryType");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "algoId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "algoTraceId");
                    // The list is pre-sized to the row count. An empty table gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Every column is checked with isNull before it is read, so a NULL stays
                        // null instead of turning into 0 or an empty value from getInt or
                        // getString.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                        // The constructor arguments follow the same nine-field order used when
                        // binding: code, name, type, serviceList, allServiceCount,
                        // isReportLocation, categoryType, algoId, algoTraceId.
                        arrayList.add(new ServiceCategoryEntity(string, string2, string3, string4, valueOf, valueOf2, query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the pooled query is released, and both happen
                    // even when mapping throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDao
    public Object getDataSize(Continuation<? super Integer> continuation) {
        // Counts every row in the table.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM cardshelf", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(CardShelfDao_Impl.this.database, acquire, false, null);
                try {
                    Integer num = null;
                    // count(*) always yields exactly one non-null row, so the result is the row
                    // count; for example, three stored categories give 3. The null returns are
                    // reached only if the cursor is empty or the value is NULL.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                        return num;
                    }
                    return null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDao
    public Object getPaged(Continuation<? super List<ServiceCategoryEntity>> continuation) {
        // Despite its name, this query has no LIMIT or OFFSET. It returns every row whose
        // serviceList is set, mapped the same way as in getAll.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM cardshelf WHERE serviceList IS NOT NULL", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ServiceCategoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ServiceCategoryEntity> call() throws Exception {
                Cursor query = DBUtil.query(CardShelfDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "categoryCode");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "serviceList");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "allServiceCount");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isReportLocation");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "categoryType");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "algoId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "algoTraceId");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        Integer valueOf2 = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                        arrayList.add(new ServiceCategoryEntity(string, string2, string3, string4, valueOf, valueOf2, query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7)), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDao
    public Object getPagedDataSize(Continuation<? super Integer> continuation) {
        // Uses the same filter as getPaged, so the two agree: five rows, two of them with a NULL
        // serviceList, give 3.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM cardshelf WHERE serviceList IS NOT NULL", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(CardShelfDao_Impl.this.database, acquire, false, null);
                try {
                    Integer num = null;
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                        return num;
                    }
                    return null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * The DAO needs no type converters. getRequiredTypeConverters in the database class reads this
     * empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Persists delivery-tracking entries in the express_list table through suspendable calls that Room
 * runs on its executors. Writes go through one insertion adapter, which binds an entity's eight
 * fields by column position, and through two shared delete statements built once in the
 * constructor. Every write wraps its statement in a begin, mark-successful, end transaction
 * sequence, so a thrown error rolls the write back. Reads acquire a pooled query, map each cursor
 * row back into an entity column by column, and then close the cursor and release the query in a
 * finally block. The two combined delete-then-insert methods hand over to the interface's default
 * bodies inside a single Room transaction.
 */
package com.hihonor.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.express.data.database.enetity.ExpressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

/**
 * Every public method returns Object because it takes a Continuation. The value is either the
 * result or the coroutine-suspended marker, which is how Kotlin callers see these methods as
 * suspend functions.
 */
public final class IExpressListDao_Impl implements IExpressListDao {
    /**
     * Database that owns the connection, the transactions and the statement pools used by the
     * three helpers below.
     */
    private final RoomDatabase __db;
    /**
     * Builds and binds the INSERT OR REPLACE statement used by both insert overloads. A row whose
     * key collides with an existing row replaces it instead of failing.
     */
    private final EntityInsertionAdapter<ExpressEntity> __insertionAdapterOfExpressEntity;
    /**
     * Shared statements are compiled once and handed out by acquire. Each user must call release
     * in a finally block so the next caller can reuse the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public IExpressListDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfExpressEntity = new EntityInsertionAdapter<ExpressEntity>(roomDatabase) {
            // Binding indexes 1 to 8 follow the column order in createQuery, so reordering one
            // side without the other would store values under the wrong columns. Nullable strings
            // and numbers bind NULL explicitly because bindString and bindLong take non-null
            // values.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExpressEntity expressEntity) {
                if (expressEntity.getTrackingNo() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, expressEntity.getTrackingNo());
                }
                if (expressEntity.getState() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, expressEntity.getState());
                }
                if (expressEntity.getPhoneNumber() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, expressEntity.getPhoneNumber());
                }
                // isTail is a primitive boolean, so it binds only 0 or 1 and never NULL.
                supportSQLiteStatement.bindLong(4, expressEntity.isTail() ? 1L : 0L);
                Boolean changedEncryption = expressEntity.getChangedEncryption();
                // Keeps the nullable Boolean three-valued: null stays NULL, true becomes 1 and
                // false becomes 0. This matches the readers, which decode any non-zero value as
                // true.
                Integer encryptionFlag = changedEncryption == null ? null : changedEncryption ? 1 : 0;
                if (encryptionFlag == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, encryptionFlag.intValue());
                }
                if (expressEntity.getTime() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, expressEntity.getTime().longValue());
                }
                if (expressEntity.getCardListBeanItem() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, expressEntity.getCardListBeanItem());
                }
                // Position is bound even when it is 0, and the SQL's nullif then stores NULL in
                // its place. For example, position 0 is written as NULL, while position 7 is
                // written as 7.
                supportSQLiteStatement.bindLong(8, expressEntity.getPosition());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `express_list` (`trackingNo`,`state`,`phoneNumber`,`isTail`,`changedEncryption`,`time`,`cardListBeanItem`,`position`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        // Parameterised delete: deleteData binds the tracking number to its single placeholder
        // before each run.
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM express_list where trackingNo = ?";
            }
        };
        // Takes no arguments, so deleteAll acquires and executes it without binding anything.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM express_list";
            }
        };
    }

    /**
     * Returns an empty list because every column is converted inline (Boolean to integer, Long to
     * integer), so no type converter class is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag tells Room that this block opens a transaction, so it runs on the
        // database's transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = IExpressListDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                // The statement is acquired before beginTransaction so that the finally block can
                // release it whatever happens. If executeUpdateDelete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
                IExpressListDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IExpressListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    IExpressListDao_Impl.this.__db.endTransaction();
                    IExpressListDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * The lambda's continuation belongs to the transaction's coroutine, so DAO calls that the
     * default body makes on this instance join that one transaction and commit or roll back
     * together.
     */
    @Override
    public Object deleteAllAndInsert(final List<ExpressEntity> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a Room transaction.
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> IExpressListDao.DefaultImpls.deleteAllAndInsert(this, list, transactionContinuation),
                continuation);
    }

    /**
     * Uses the same scheme as deleteAllAndInsert, applied to one tracking number and one
     * replacement entity.
     */
    @Override
    public Object deleteAndInsert(final String trackingNo, final ExpressEntity expressEntity, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a Room transaction.
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> IExpressListDao.DefaultImpls.deleteAndInsert(this, trackingNo, expressEntity, transactionContinuation),
                continuation);
    }

    @Override
    public Object deleteData(final String trackingNo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = IExpressListDao_Impl.this.__preparedStmtOfDeleteData.acquire();
                // A null tracking number binds NULL. Because "trackingNo = NULL" is never true in
                // SQL, such a call deletes no rows.
                String tracking = trackingNo;
                if (tracking == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tracking);
                }
                IExpressListDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IExpressListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    IExpressListDao_Impl.this.__db.endTransaction();
                    IExpressListDao_Impl.this.__preparedStmtOfDeleteData.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getCardList(Continuation<? super List<ExpressEntity>> continuation) {
        // The query is acquired outside the callable and released only in the callable's finally
        // block, so it must not be reused after execute is called.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM express_list", 0);
        // false marks a plain read that needs no transaction.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ExpressEntity>>() {
            @Override
            public List<ExpressEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(IExpressListDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    // Column indexes are looked up by name once per query, so the mapping below
                    // does not depend on the table's column order. A missing column throws instead
                    // of reading the wrong field.
                    int trackingNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackingNo");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int isTailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTail");
                    int changedEncryptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "changedEncryption");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int cardListBeanItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardListBeanItem");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // The list is sized to the row count so it does not grow while filling. An
                    // empty table yields an empty list, never null.
                    ArrayList<ExpressEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String trackingNo = cursor.isNull(trackingNoIndex) ? null : cursor.getString(trackingNoIndex);
                        String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        // isTail is read as an int, and any non-zero value counts as true.
                        boolean isTail = cursor.getInt(isTailIndex) != 0;
                        Integer encryptionFlag = cursor.isNull(changedEncryptionIndex) ? null : Integer.valueOf(cursor.getInt(changedEncryptionIndex));
                        // Reverses the insert encoding: NULL gives null, 0 gives false, and any
                        // other integer, such as 1, gives true.
                        Boolean changedEncryption = encryptionFlag == null ? null : Boolean.valueOf(encryptionFlag.intValue() != 0);
                        Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                        String cardListBeanItem = cursor.isNull(cardListBeanItemIndex) ? null : cursor.getString(cardListBeanItemIndex);
                        // position is not a constructor argument, so it is set afterwards from its
                        // own column.
                        ExpressEntity expressEntity = new ExpressEntity(trackingNo, state, phoneNumber, isTail, changedEncryption, time, cardListBeanItem);
                        expressEntity.setPosition(cursor.getLong(positionIndex));
                        arrayList.add(expressEntity);
                    }
                    return arrayList;
                }
                finally {
                    // The cursor is closed and the pooled query is returned even when mapping
                    // throws, for example from getColumnIndexOrThrow.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getExpressItemByTracking(String trackingNo, Continuation<? super ExpressEntity> continuation) {
        // The tracking number is bound here on the caller's side, before execute. A null tracking
        // number binds NULL, which matches no row, so the result is null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM express_list where trackingNo = ?", 1);
        if (trackingNo == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, trackingNo);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<ExpressEntity>() {
            @Override
            public ExpressEntity call() throws Exception {
                ExpressEntity expressEntity;
                Boolean bool;
                Cursor cursor = DBUtil.query(IExpressListDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    int trackingNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackingNo");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int isTailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTail");
                    int changedEncryptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "changedEncryption");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int cardListBeanItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardListBeanItem");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // Only the first matching row is mapped, and any further rows with the same
                    // tracking number are ignored. When no row matches, the method returns null.
                    if (cursor.moveToFirst()) {
                        String trackingNumber = cursor.isNull(trackingNoIndex) ? null : cursor.getString(trackingNoIndex);
                        String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        boolean isTail = cursor.getInt(isTailIndex) != 0;
                        Integer encryptionFlag = cursor.isNull(changedEncryptionIndex) ? null : Integer.valueOf(cursor.getInt(changedEncryptionIndex));
                        if (encryptionFlag == null) {
                            bool = null;
                        } else {
                            bool = encryptionFlag.intValue() != 0;
                        }
                        // Uses the same column decoding as getCardList, with time and
                        // cardListBeanItem read inline in the constructor call.
                        ExpressEntity foundEntity = new ExpressEntity(trackingNumber, state, phoneNumber, isTail, bool, cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex)), cursor.isNull(cardListBeanItemIndex) ? null : cursor.getString(cardListBeanItemIndex));
                        foundEntity.setPosition(cursor.getLong(positionIndex));
                        expressEntity = foundEntity;
                    } else {
                        expressEntity = null;
                    }
                    return expressEntity;
                }
                finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final ExpressEntity expressEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The adapter binds and executes inside this transaction. On failure,
                // setTransactionSuccessful is skipped and nothing is written.
                IExpressListDao_Impl.this.__db.beginTransaction();
                try {
                    IExpressListDao_Impl.this.__insertionAdapterOfExpressEntity.insert(expressEntity);
                    IExpressListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    IExpressListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<ExpressEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                IExpressListDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is inserted in one transaction, so one failing entity rolls
                    // back the ones before it. An empty list commits with no rows written.
                    IExpressListDao_Impl.this.__insertionAdapterOfExpressEntity.insert(list);
                    IExpressListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    IExpressListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object sortByTime(Continuation<? super List<ExpressEntity>> continuation) {
        // ORDER BY time sorts in ascending order, and SQLite puts rows with a NULL time first. For
        // example, times null, 5, 2 come back as null, 2, 5.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM express_list Order By time", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ExpressEntity>>() {
            @Override
            public List<ExpressEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(IExpressListDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    int trackingNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackingNo");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int isTailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTail");
                    int changedEncryptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "changedEncryption");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int cardListBeanItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardListBeanItem");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    ArrayList<ExpressEntity> arrayList = new ArrayList<>(cursor.getCount());
                    // Row mapping is identical to getCardList; only the order of rows differs.
                    while (cursor.moveToNext()) {
                        String trackingNo = cursor.isNull(trackingNoIndex) ? null : cursor.getString(trackingNoIndex);
                        String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        boolean isTail = cursor.getInt(isTailIndex) != 0;
                        Integer encryptionFlag = cursor.isNull(changedEncryptionIndex) ? null : Integer.valueOf(cursor.getInt(changedEncryptionIndex));
                        Boolean changedEncryption = encryptionFlag == null ? null : Boolean.valueOf(encryptionFlag.intValue() != 0);
                        Long time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                        String cardListBeanItem = cursor.isNull(cardListBeanItemIndex) ? null : cursor.getString(cardListBeanItemIndex);
                        ExpressEntity expressEntity = new ExpressEntity(trackingNo, state, phoneNumber, isTail, changedEncryption, time, cardListBeanItem);
                        expressEntity.setPosition(cursor.getLong(positionIndex));
                        arrayList.add(expressEntity);
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}

/*
 * Implements the Room data access for the `recent_fast_apps` table, where each row holds nine
 * string columns describing one recently clicked app. Every suspend method wraps its SQL work in a
 * `Callable` that `CoroutinesRoom.execute` runs against the shared `RoomDatabase`. Writes open a
 * transaction, run an insertion adapter or a shared delete statement, mark the transaction
 * successful and end it in `finally`. Reads map cursor rows back into `RecentFastAppEntity` by
 * column name. The two insertion adapters bind identically but differ in conflict policy: the
 * single insert replaces an existing row, while the batch insert ignores a conflicting one.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentFastAppEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class IFastAppListDao_Impl implements IFastAppListDao {
    /**
     * The database that every adapter, shared statement and query in this class runs against; all
     * transactions begin and end on it.
     */
    private final RoomDatabase __db;
    /**
     * Used only by `insertRecentFastApp`. Its REPLACE policy deletes any row that violates a
     * uniqueness constraint with the new one and then stores the new row.
     */
    private final EntityInsertionAdapter<RecentFastAppEntity> __insertionAdapterOfRecentFastAppEntity;
    /**
     * Used only by `insertAllFastApps`. Its IGNORE policy skips a row that would violate a
     * uniqueness constraint and keeps the existing row untouched.
     */
    private final EntityInsertionAdapter<RecentFastAppEntity> __insertionAdapterOfRecentFastAppEntity_1;
    /**
     * Compiled once and reused; each use must pair `acquire()` with `release()` so the next caller
     * can take the statement again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFastApps;
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecentFastAppById;

    public IFastAppListDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds placeholders 1 to 9 in the same order as the column list in `createQuery`. A null
        // getter result is stored as SQL NULL rather than failing.
        this.__insertionAdapterOfRecentFastAppEntity = new EntityInsertionAdapter<RecentFastAppEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RecentFastAppEntity recentFastAppEntity) {
                // For example, an entity with serviceId "a" and a null clickTime binds "a" at
                // index 1 and NULL at index 2.
                if (recentFastAppEntity.getServiceId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, recentFastAppEntity.getServiceId());
                }
                if (recentFastAppEntity.getClickTime() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, recentFastAppEntity.getClickTime());
                }
                if (recentFastAppEntity.getClickSource() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, recentFastAppEntity.getClickSource());
                }
                if (recentFastAppEntity.getPicIconSmallUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, recentFastAppEntity.getPicIconSmallUrl());
                }
                if (recentFastAppEntity.getCornerMarkUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, recentFastAppEntity.getCornerMarkUrl());
                }
                if (recentFastAppEntity.getServiceName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, recentFastAppEntity.getServiceName());
                }
                if (recentFastAppEntity.getCategoryId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, recentFastAppEntity.getCategoryId());
                }
                if (recentFastAppEntity.getBrandName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, recentFastAppEntity.getBrandName());
                }
                if (recentFastAppEntity.getActionlist() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, recentFastAppEntity.getActionlist());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recent_fast_apps` (`serviceId`,`clickTime`,`clickSource`,`picIconSmallUrl`,`cornerMarkUrl`,`serviceName`,`categoryId`,`brandName`,`actionlist`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binding is duplicated from the REPLACE adapter. A new column must be added at the same
        // position here, in the first adapter and in the cursor mapping of `getAllRecentFastApp`.
        this.__insertionAdapterOfRecentFastAppEntity_1 = new EntityInsertionAdapter<RecentFastAppEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RecentFastAppEntity recentFastAppEntity) {
                if (recentFastAppEntity.getServiceId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, recentFastAppEntity.getServiceId());
                }
                if (recentFastAppEntity.getClickTime() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, recentFastAppEntity.getClickTime());
                }
                if (recentFastAppEntity.getClickSource() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, recentFastAppEntity.getClickSource());
                }
                if (recentFastAppEntity.getPicIconSmallUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, recentFastAppEntity.getPicIconSmallUrl());
                }
                if (recentFastAppEntity.getCornerMarkUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, recentFastAppEntity.getCornerMarkUrl());
                }
                if (recentFastAppEntity.getServiceName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, recentFastAppEntity.getServiceName());
                }
                if (recentFastAppEntity.getCategoryId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, recentFastAppEntity.getCategoryId());
                }
                if (recentFastAppEntity.getBrandName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, recentFastAppEntity.getBrandName());
                }
                if (recentFastAppEntity.getActionlist() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, recentFastAppEntity.getActionlist());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `recent_fast_apps` (`serviceId`,`clickTime`,`clickSource`,`picIconSmallUrl`,`cornerMarkUrl`,`serviceName`,`categoryId`,`brandName`,`actionlist`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        // The single parameter is the serviceId whose rows are removed.
        this.__preparedStmtOfDeleteRecentFastAppById = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "Delete from recent_fast_apps where serviceId = ?";
            }
        };
        // Takes no parameters and removes every row in the table.
        this.__preparedStmtOfDeleteAllFastApps = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "Delete from recent_fast_apps";
            }
        };
    }

    /**
     * Returns an empty list because every column here is bound and read as a plain string, so no
     * type converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.IFastAppListDao
    public Object insertRecentFastApp(final RecentFastAppEntity recentFastAppEntity, Continuation<? super Unit> continuation) {
        // Passing true marks the work as transactional, so Room runs the `Callable` on its
        // transaction executor rather than on the calling coroutine's thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The begin, mark-successful, end order matters. If `insert` throws,
                // `setTransactionSuccessful` is skipped and `endTransaction` rolls the write back.
                IFastAppListDao_Impl.this.__db.beginTransaction();
                try {
                    IFastAppListDao_Impl.this.__insertionAdapterOfRecentFastAppEntity.insert(recentFastAppEntity);
                    IFastAppListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IFastAppListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.IFastAppListDao
    public Object deleteRecentFastAppById(final String str, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The shared statement is taken before binding and given back in `finally` after
                // the transaction ends, so it is released on both success and failure.
                SupportSQLiteStatement acquire = IFastAppListDao_Impl.this.__preparedStmtOfDeleteRecentFastAppById.acquire();
                String str2 = str;
                // A null id binds NULL, and `serviceId = NULL` is never true in SQL, so a null
                // argument deletes no rows.
                if (str2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str2);
                }
                IFastAppListDao_Impl.this.__db.beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting an id that is not present
                    // completes normally.
                    acquire.executeUpdateDelete();
                    IFastAppListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IFastAppListDao_Impl.this.__db.endTransaction();
                    IFastAppListDao_Impl.this.__preparedStmtOfDeleteRecentFastAppById.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.IFastAppListDao
    public Object deleteAllFastApps(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = IFastAppListDao_Impl.this.__preparedStmtOfDeleteAllFastApps.acquire();
                IFastAppListDao_Impl.this.__db.beginTransaction();
                try {
                    // Clears the table in one statement; running it on an empty table is not an
                    // error.
                    acquire.executeUpdateDelete();
                    IFastAppListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IFastAppListDao_Impl.this.__db.endTransaction();
                    IFastAppListDao_Impl.this.__preparedStmtOfDeleteAllFastApps.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.IFastAppListDao
    public Object insertAllFastApps(final List<RecentFastAppEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                IFastAppListDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is written inside one transaction: an empty list writes
                    // nothing. A conflicting row is skipped rather than replacing the stored one,
                    // and any other failure rolls back the entire batch.
                    IFastAppListDao_Impl.this.__insertionAdapterOfRecentFastAppEntity_1.insert(list);
                    IFastAppListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IFastAppListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.IFastAppListDao
    public Object getAllRecentFastApp(Continuation<? super List<RecentFastAppEntity>> continuation) {
        // The query takes no arguments. It is acquired outside the `Callable` and released inside
        // it, so it must not be used after this call completes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recent_fast_apps", 0);
        // False means no transaction is opened for this read. The `CancellationSignal` lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<RecentFastAppEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<RecentFastAppEntity> call() throws Exception {
                String colName;
                String colName2;
                String colName3;
                String colName4;
                String colName5;
                String colName6;
                String colName7;
                String colName8;
                Cursor query = DBUtil.query(IFastAppListDao_Impl.this.__db, acquire, false);
                try {
                    // Column indices are resolved by name once, before the loop, rather than per
                    // row; a column missing from the result throws instead of returning -1.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "clickTime");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "clickSource");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "picIconSmallUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cornerMarkUrl");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "brandName");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "actionlist");
                    // Sized from the row count, so an empty table yields an empty list rather than
                    // null.
                    ArrayList<RecentFastAppEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // `str` carries the last column and is reset to null on each row, so a
                        // NULL `actionlist` never keeps the previous row's value.
                        String str = null;
                        if (query.isNull(columnIndexOrThrow)) {
                            colName = null;
                        } else {
                            colName = query.getString(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            colName2 = null;
                        } else {
                            colName2 = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            colName3 = null;
                        } else {
                            colName3 = query.getString(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            colName4 = null;
                        } else {
                            colName4 = query.getString(columnIndexOrThrow4);
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            colName5 = null;
                        } else {
                            colName5 = query.getString(columnIndexOrThrow5);
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            colName6 = null;
                        } else {
                            colName6 = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            colName7 = null;
                        } else {
                            colName7 = query.getString(columnIndexOrThrow7);
                        }
                        if (query.isNull(columnIndexOrThrow8)) {
                            colName8 = null;
                        } else {
                            colName8 = query.getString(columnIndexOrThrow8);
                        }
                        if (!query.isNull(columnIndexOrThrow9)) {
                            str = query.getString(columnIndexOrThrow9);
                        }
                        // Constructor arguments must stay in column order: serviceId, clickTime,
                        // clickSource, picIconSmallUrl, cornerMarkUrl, serviceName, categoryId,
                        // brandName, actionlist.
                        arrayList.add(new RecentFastAppEntity(colName, colName2, colName3, colName4, colName5, colName6, colName7, colName8, str));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released, on both normal return and
                    // exception.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.IFastAppListDao
    public Object deleteAndInsertRecentFastApp(String str, RecentFastAppEntity recentFastAppEntity, Continuation<? super Unit> continuation) {
        // Runs the interface's default `deleteAndInsertRecentFastApp` inside one Room transaction.
        // DAO calls it makes under `transactionContinuation` join that transaction, so a failure
        // in any of them rolls back all of them.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> IFastAppListDao.DefaultImpls.deleteAndInsertRecentFastApp(this, str, recentFastAppEntity, transactionContinuation), continuation);
    }
}

/*
 * Implements the recent fast-app DAO over Room for the recent_fast_apps table, whose nine columns
 * all map to nullable strings of RecentFastAppEntity. The constructor builds two insert adapters
 * and two reusable delete statements once, and the suspend methods share them through the same
 * RoomDatabase. Reads go through CoroutinesRoom.execute with a cancellation signal and turn cursor
 * rows into entities or a single string. Writes run on Room's transaction path and wrap each
 * statement in an explicit begin, mark-successful and end sequence, so a failed statement rolls
 * back. The combined delete-and-insert delegates to the interface's default body inside
 * withTransaction.
 */
package com.hihonor.servicecardcenter.feature.person.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentFastAppEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class IFastAppListDao_Impl implements IFastAppListDao {
    /**
     * Shared by every adapter, statement and query here; all work and transactions go through it.
     */
    private final RoomDatabase __db;
    /**
     * Single-entity insert that replaces a conflicting row, used by insertRecentFastApp.
     */
    private final EntityInsertionAdapter<RecentFastAppEntity> __insertionAdapterOfRecentFastAppEntity;
    /**
     * Bulk insert that skips conflicting rows instead of overwriting them, used by
     * insertAllFastApps.
     */
    private final EntityInsertionAdapter<RecentFastAppEntity> __insertionAdapterOfRecentFastAppEntity_1;
    /**
     * Compiled once and reused; acquire and release must be paired around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFastApps;
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecentFastAppById;


    /**
     * All statements are only described here; Room compiles each SQL string lazily on first
     * acquire, so building the DAO does no database work.
     */
    public IFastAppListDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRecentFastAppEntity = new EntityInsertionAdapter<RecentFastAppEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, RecentFastAppEntity recentFastAppEntity) {
                // Parameter indexes are 1-based and must follow the column order in createQuery;
                // swapping either side silently writes values into the wrong columns.
                if (recentFastAppEntity.getServiceId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, recentFastAppEntity.getServiceId());
                }
                if (recentFastAppEntity.getClickTime() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, recentFastAppEntity.getClickTime());
                }
                if (recentFastAppEntity.getClickSource() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, recentFastAppEntity.getClickSource());
                }
                if (recentFastAppEntity.getPicIconSmallUrl() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, recentFastAppEntity.getPicIconSmallUrl());
                }
                if (recentFastAppEntity.getCornerMarkUrl() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, recentFastAppEntity.getCornerMarkUrl());
                }
                if (recentFastAppEntity.getServiceName() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, recentFastAppEntity.getServiceName());
                }
                if (recentFastAppEntity.getCategoryId() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, recentFastAppEntity.getCategoryId());
                }
                if (recentFastAppEntity.getBrandName() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, recentFastAppEntity.getBrandName());
                }
                if (recentFastAppEntity.getActionlist() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, recentFastAppEntity.getActionlist());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With REPLACE, a row that clashes on a unique or primary-key constraint is
                // deleted and the new row written in its place.
                return "INSERT OR REPLACE INTO `recent_fast_apps` (`serviceId`,`clickTime`,`clickSource`,`picIconSmallUrl`,`cornerMarkUrl`,`serviceName`,`categoryId`,`brandName`,`actionlist`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfRecentFastAppEntity_1 = new EntityInsertionAdapter<RecentFastAppEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, RecentFastAppEntity recentFastAppEntity) {
                // Binding mirrors the first adapter exactly; only the conflict clause in the SQL
                // differs.
                if (recentFastAppEntity.getServiceId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, recentFastAppEntity.getServiceId());
                }
                if (recentFastAppEntity.getClickTime() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, recentFastAppEntity.getClickTime());
                }
                if (recentFastAppEntity.getClickSource() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, recentFastAppEntity.getClickSource());
                }
                if (recentFastAppEntity.getPicIconSmallUrl() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, recentFastAppEntity.getPicIconSmallUrl());
                }
                if (recentFastAppEntity.getCornerMarkUrl() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, recentFastAppEntity.getCornerMarkUrl());
                }
                if (recentFastAppEntity.getServiceName() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, recentFastAppEntity.getServiceName());
                }
                if (recentFastAppEntity.getCategoryId() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, recentFastAppEntity.getCategoryId());
                }
                if (recentFastAppEntity.getBrandName() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, recentFastAppEntity.getBrandName());
                }
                if (recentFastAppEntity.getActionlist() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, recentFastAppEntity.getActionlist());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With IGNORE, a clashing row keeps its old values and the new entity is dropped
                // without an error, so a batch can partly apply.
                return "INSERT OR IGNORE INTO `recent_fast_apps` (`serviceId`,`clickTime`,`clickSource`,`picIconSmallUrl`,`cornerMarkUrl`,`serviceName`,`categoryId`,`brandName`,`actionlist`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteRecentFastAppById = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The single placeholder is filled by deleteRecentFastAppById before each
                // execution.
                return "Delete from recent_fast_apps where serviceId = ?";
            }
        };
        this.__preparedStmtOfDeleteAllFastApps = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so every row of the table is removed.
                return "Delete from recent_fast_apps";
            }
        };
    }

    /**
     * The transaction makes the default body's steps all-or-nothing: if its insert fails after a
     * delete, the delete is rolled back too.
     */
    @Override // com.hihonor.servicecardcenter.feature.person.data.db.IFastAppListDao
    public Object deleteAndInsertRecentFastApp(String str, com.hihonor.servicecardcenter.feature.person.data.database.model.RecentFastAppEntity recentFastAppEntity, Continuation<? super Unit> continuation) {
        // Runs the interface's default delete-then-insert inside a single transaction
        return RoomDatabaseKt.withTransaction(this.__db,
                continuation1 -> IFastAppListDao.DefaultImpls.deleteAndInsertRecentFastApp(this, str, recentFastAppEntity, continuation1),
                continuation);
    }

    /**
     * Returns every row in table order as entities; an empty table yields an empty list, never
     * null.
     */
    @Override // com.hihonor.servicecardcenter.feature.person.data.db.IFastAppListDao
    public Object getAllRecentFastApp(Continuation<? super List<RecentFastAppEntity>> continuation) {
        // The second argument is the placeholder count, zero here because the SQL has no
        // parameters.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recent_fast_apps", 0);
        // False means no wrapping transaction; the cancellation signal lets a cancelled coroutine
        // abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<RecentFastAppEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<RecentFastAppEntity> call() throws Exception {
                int i2;
                String str;
                // Columns are looked up by name below, so a reordered SELECT * still maps
                // correctly.
                Cursor query = DBUtil.query(IFastAppListDao_Impl.this.__db, acquire, false, null);
                try {
                    // getColumnIndexOrThrow fails fast with an exception if the table lacks a
                    // column, rather than reading index -1.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "clickTime");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "clickSource");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "picIconSmallUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cornerMarkUrl");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "brandName");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "actionlist");
                    // Sized from the row count so the list does not grow while filling.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each null column stays null in the entity instead of becoming an empty
                        // string.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        if (query.isNull(columnIndexOrThrow9)) {
                            i2 = columnIndexOrThrow9;
                            str = null;
                        } else {
                            i2 = columnIndexOrThrow9;
                            str = query.getString(columnIndexOrThrow9);
                        }
                        // Constructor arguments follow the same column order as the insert
                        // statements: serviceId first, actionlist last.
                        arrayList.add(new RecentFastAppEntity(string, string2, string3, string4, string5, string6, string7, string8, str));
                        columnIndexOrThrow9 = i2;
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and then releasing the query returns it to Room's pool;
                    // the query object must not be touched after release.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one service's action list; for example, a stored row with serviceId "a" and
     * actionlist "x" returns "x" for "a".
     */
    @Override // com.hihonor.servicecardcenter.feature.person.data.db.IFastAppListDao
    public Object getRecentFastAppActionById(String str, Continuation<? super String> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT actionlist FROM recent_fast_apps where serviceId = ?", 1);
        // A null id binds SQL NULL, and since serviceId = NULL is never true in SQL, that lookup
        // finds no row and yields null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                String string;
                Cursor query = DBUtil.query(IFastAppListDao_Impl.this.__db, acquire, false, null);
                try {
                    // Only the first matching row is read; further rows with the same serviceId
                    // are ignored.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            string = query.getString(0);
                            return string;
                        }
                    }
                    // Reached both when no row matches and when the matched actionlist column is
                    // NULL, so callers cannot tell these apart.
                    string = null;
                    return string;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Removes the rows whose serviceId equals the given id; an id with no row deletes nothing and
     * still completes normally.
     */
    @Override // com.hihonor.servicecardcenter.feature.person.data.db.IFastAppListDao
    public Object deleteRecentFastAppById(String str, Continuation<? super Unit> continuation) {
        // True routes the work to Room's transaction executor, so it does not run alongside other
        // writes from this database.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The shared statement is borrowed here and handed back in the finally block, even
                // when the delete throws.
                SupportSQLiteStatement acquire = IFastAppListDao_Impl.this.__preparedStmtOfDeleteRecentFastAppById.acquire();
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                // Without setTransactionSuccessful before endTransaction, the delete would be
                // rolled back.
                IFastAppListDao_Impl.this.__db.beginTransaction();
                try {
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

    /**
     * Empties the table in one statement inside its own transaction.
     */
    @Override // com.hihonor.servicecardcenter.feature.person.data.db.IFastAppListDao
    public Object deleteAllFastApps(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = IFastAppListDao_Impl.this.__preparedStmtOfDeleteAllFastApps.acquire();
                IFastAppListDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    IFastAppListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the transaction before release keeps the statement reserved until the
                    // write is finished.
                    IFastAppListDao_Impl.this.__db.endTransaction();
                    IFastAppListDao_Impl.this.__preparedStmtOfDeleteAllFastApps.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Empty because every column is a plain string, so Room needs no type converters for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction: an exception on any entity rolls back all rows
     * inserted so far, while conflicts are skipped per row by the IGNORE adapter.
     */
    @Override // com.hihonor.servicecardcenter.feature.person.data.db.IFastAppListDao
    public Object insertAllFastApps(List<RecentFastAppEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                IFastAppListDao_Impl.this.__db.beginTransaction();
                try {
                    // Two entities that clash with each other in one list leave only the first,
                    // since the second is ignored.
                    IFastAppListDao_Impl.this.__insertionAdapterOfRecentFastAppEntity_1.insert(list);
                    IFastAppListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IFastAppListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes one entity, overwriting any clashing row through the REPLACE adapter.
     */
    @Override // com.hihonor.servicecardcenter.feature.person.data.db.IFastAppListDao
    public Object insertRecentFastApp(RecentFastAppEntity recentFastAppEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                IFastAppListDao_Impl.this.__db.beginTransaction();
                try {
                    // The explicit transaction makes the delete-and-insert done by REPLACE on a
                    // conflict land as one change.
                    IFastAppListDao_Impl.this.__insertionAdapterOfRecentFastAppEntity.insert(recentFastAppEntity);
                    IFastAppListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, committing only when the successful mark
                    // was set above.
                    IFastAppListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}

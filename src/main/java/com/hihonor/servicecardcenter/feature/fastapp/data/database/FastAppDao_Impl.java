/*
 * Stores and reads fast-app data in a Room-backed SQLite database across four tables: fast_apps,
 * fast_app_category, rapid_apps and rapid_apps_new. The constructor builds one insertion, update
 * or plain statement object per kind of write, each bound to the same RoomDatabase. Each suspend
 * write hands Room a callable that opens a transaction, runs one of those objects, marks the
 * transaction successful and ends it in a finally block. Each read acquires a RoomSQLiteQuery,
 * maps every cursor row column by column into an entity (SQL NULL becomes Java null) and releases
 * the query, and rapid_apps_new is offered both as a one-shot read and as LiveData that reruns
 * when that table changes.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppCategoryEntity;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidEntity;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Every field is final and assigned once in the constructor, so per-call state lives only inside
 * the callables and the statements they acquire.
 */
public final class FastAppDao_Impl implements FastAppDao {
    /**
     * The single database that every adapter and statement below is bound to; it supplies the
     * transactions, the query path used by the reads and the invalidation tracker behind the
     * LiveData read.
     */
    private final RoomDatabase __db;
    /**
     * Writes categories with INSERT OR REPLACE, so a row that conflicts with an existing key
     * replaces the stored one instead of being dropped.
     */
    private final EntityInsertionAdapter<FastAppCategoryEntity> __insertionAdapterOfFastAppCategoryEntity;
    /**
     * Writes fast_apps with INSERT OR IGNORE: a conflicting row leaves the stored one untouched
     * and is skipped without an error, so updateFastApp is the route for changing an existing row.
     */
    private final EntityInsertionAdapter<FastAppEntity> __insertionAdapterOfFastAppEntity;
    /**
     * Targets rapid_apps_new with INSERT OR IGNORE, the same skip-on-conflict rule as fast_apps.
     */
    private final EntityInsertionAdapter<RapidFastAppEntity> __insertionAdapterOfRapidFastAppEntity;
    /**
     * Targets rapid_apps with INSERT OR REPLACE, so re-inserting a conflicting serviceId
     * overwrites its flags.
     */
    private final EntityInsertionAdapter<RapidEntity> __insertionAdapterOfRapidEntity;
    /**
     * Each SharedSQLiteStatement holds one fixed SQL string; acquire() hands out the compiled
     * statement and release() returns it for reuse, which is why every write method below pairs
     * the two in try/finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFastApps;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllFastAppsCategory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRapidFastApps;
    /**
     * Filters on categoryId rather than serviceId, so one execution removes every fast_apps row of
     * that category.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFastAppsById;
    /**
     * Empties rapid_apps_new, the only table read by getAllRapidData and getRapidDataObservable.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRapidData;
    /**
     * Clears the isDiy flag on rapid_apps without deleting any row.
     */
    private final SharedSQLiteStatement __preparedStmtOfResetFastDiyApp;
    /**
     * Update adapter keyed on serviceId; its handle() returns how many rows the UPDATE changed.
     */
    private final EntityDeletionOrUpdateAdapter<FastAppEntity> __updateAdapterOfFastAppEntity;

    /**
     * Only constructs the adapter and statement objects; no SQL runs until one of the DAO methods
     * uses them.
     */
    public FastAppDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFastAppEntity = new EntityInsertionAdapter<FastAppEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement, FastAppEntity fastAppEntity) {
                // Each step writes one getter into the placeholder whose index equals that
                // column's position in createQuery; a null getter is bound with bindNull instead
                // of being passed to bindString. Example: serviceId "s1" with brief null binds
                // "s1" at 1 and NULL at 9.
                if (fastAppEntity.getServiceId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, fastAppEntity.getServiceId());
                }
                if (fastAppEntity.getPicIconSmallUrl() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, fastAppEntity.getPicIconSmallUrl());
                }
                if (fastAppEntity.getCornerMarkUrl() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, fastAppEntity.getCornerMarkUrl());
                }
                if (fastAppEntity.getServiceName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, fastAppEntity.getServiceName());
                }
                if (fastAppEntity.getCategoryId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, fastAppEntity.getCategoryId());
                }
                if (fastAppEntity.getBrandName() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, fastAppEntity.getBrandName());
                }
                if (fastAppEntity.getAlgoTraceId() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, fastAppEntity.getAlgoTraceId());
                }
                if (fastAppEntity.getAlgoId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, fastAppEntity.getAlgoId());
                }
                if (fastAppEntity.getBrief() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, fastAppEntity.getBrief());
                }
                if (fastAppEntity.getAdaptUserType() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, fastAppEntity.getAdaptUserType());
                }
                if (fastAppEntity.getPState() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, fastAppEntity.getPState());
                }
                if (fastAppEntity.getActionlist() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, fastAppEntity.getActionlist());
                }
            }

            // The column list here and the bind indices above must stay in the same order;
            // reordering one without the other would store values in the wrong columns.
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR IGNORE INTO `fast_apps` (`serviceId`,`picIconSmallUrl`,`cornerMarkUrl`,`serviceName`,`categoryId`,`brandName`,`algoTraceId`,`algoId`,`brief`,`adaptUserType`,`pState`,`actionlist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfFastAppCategoryEntity = new EntityInsertionAdapter<FastAppCategoryEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement, FastAppCategoryEntity fastAppCategoryEntity) {
                // Four string columns in the same null-checked pattern, indices 1 to 4 matching
                // the column list in createQuery.
                if (fastAppCategoryEntity.getCategoryId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, fastAppCategoryEntity.getCategoryId());
                }
                if (fastAppCategoryEntity.getCategoryName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, fastAppCategoryEntity.getCategoryName());
                }
                if (fastAppCategoryEntity.getCategoryType() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, fastAppCategoryEntity.getCategoryType());
                }
                if (fastAppCategoryEntity.getServiceCategoryType() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, fastAppCategoryEntity.getServiceCategoryType());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE means re-inserting a category list refreshes existing rows instead of
                // silently keeping the old names and types.
                return "INSERT OR REPLACE INTO `fast_app_category` (`categoryId`,`categoryName`,`categoryType`,`serviceCategoryType`) VALUES (?,?,?,?)";
            }
        };
        this.__insertionAdapterOfRapidEntity = new EntityInsertionAdapter<RapidEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement, RapidEntity rapidEntity) {
                // serviceId is the only nullable column here; the three flags are always bound.
                if (rapidEntity.getServiceId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, rapidEntity.getServiceId());
                }
                // The three flags are stored as integers through bindLong, so reads and the reset
                // statement work with numeric values, for example resetFastDiyApp writes 0 into
                // isDiy.
                sqlStatement.bindLong(2, rapidEntity.isCold());
                sqlStatement.bindLong(3, rapidEntity.isRecommend());
                sqlStatement.bindLong(4, rapidEntity.isDiy());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Four placeholders in the same order as the bind calls: serviceId, isCold,
                // isRecommend, isDiy.
                return "INSERT OR REPLACE INTO `rapid_apps` (`serviceId`,`isCold`,`isRecommend`,`isDiy`) VALUES (?,?,?,?)";
            }
        };
        this.__insertionAdapterOfRapidFastAppEntity = new EntityInsertionAdapter<RapidFastAppEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement, RapidFastAppEntity rapidFastAppEntity) {
                // Same twelve-column layout and null handling as the fast_apps adapter, but bound
                // into rapid_apps_new.
                if (rapidFastAppEntity.getServiceId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, rapidFastAppEntity.getServiceId());
                }
                if (rapidFastAppEntity.getPicIconSmallUrl() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, rapidFastAppEntity.getPicIconSmallUrl());
                }
                if (rapidFastAppEntity.getCornerMarkUrl() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, rapidFastAppEntity.getCornerMarkUrl());
                }
                if (rapidFastAppEntity.getServiceName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, rapidFastAppEntity.getServiceName());
                }
                if (rapidFastAppEntity.getCategoryId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, rapidFastAppEntity.getCategoryId());
                }
                if (rapidFastAppEntity.getBrandName() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, rapidFastAppEntity.getBrandName());
                }
                if (rapidFastAppEntity.getAlgoTraceId() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, rapidFastAppEntity.getAlgoTraceId());
                }
                if (rapidFastAppEntity.getAlgoId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, rapidFastAppEntity.getAlgoId());
                }
                if (rapidFastAppEntity.getBrief() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, rapidFastAppEntity.getBrief());
                }
                if (rapidFastAppEntity.getAdaptUserType() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, rapidFastAppEntity.getAdaptUserType());
                }
                if (rapidFastAppEntity.getPState() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, rapidFastAppEntity.getPState());
                }
                if (rapidFastAppEntity.getActionlist() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, rapidFastAppEntity.getActionlist());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // INSERT OR IGNORE: a batch written into rapid_apps_new keeps any conflicting row
                // already stored and skips the new one.
                return "INSERT OR IGNORE INTO `rapid_apps_new` (`serviceId`,`picIconSmallUrl`,`cornerMarkUrl`,`serviceName`,`categoryId`,`brandName`,`algoTraceId`,`algoId`,`brief`,`adaptUserType`,`pState`,`actionlist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfFastAppEntity = new EntityDeletionOrUpdateAdapter<FastAppEntity>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqlStatement, FastAppEntity fastAppEntity) {
                // Indices 1 to 12 supply the SET values in the same column order as the insert
                // adapters.
                if (fastAppEntity.getServiceId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, fastAppEntity.getServiceId());
                }
                if (fastAppEntity.getPicIconSmallUrl() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, fastAppEntity.getPicIconSmallUrl());
                }
                if (fastAppEntity.getCornerMarkUrl() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, fastAppEntity.getCornerMarkUrl());
                }
                if (fastAppEntity.getServiceName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, fastAppEntity.getServiceName());
                }
                if (fastAppEntity.getCategoryId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, fastAppEntity.getCategoryId());
                }
                if (fastAppEntity.getBrandName() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, fastAppEntity.getBrandName());
                }
                if (fastAppEntity.getAlgoTraceId() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, fastAppEntity.getAlgoTraceId());
                }
                if (fastAppEntity.getAlgoId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, fastAppEntity.getAlgoId());
                }
                if (fastAppEntity.getBrief() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, fastAppEntity.getBrief());
                }
                if (fastAppEntity.getAdaptUserType() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, fastAppEntity.getAdaptUserType());
                }
                if (fastAppEntity.getPState() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, fastAppEntity.getPState());
                }
                if (fastAppEntity.getActionlist() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, fastAppEntity.getActionlist());
                }
                // Index 13 binds serviceId again for the WHERE clause, so the row is found by the
                // entity's own serviceId and its serviceId column is rewritten with that same
                // value. Example: entity "s1" binds "s1" at both 1 and 13.
                if (fastAppEntity.getServiceId() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, fastAppEntity.getServiceId());
                }
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter, androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Under OR REPLACE, new values that conflict with another row's unique key remove
                // that other row so the update can proceed; a null serviceId makes the WHERE test
                // serviceId = NULL, which SQL never treats as true, so nothing is updated.
                return "UPDATE OR REPLACE `fast_apps` SET `serviceId` = ?,`picIconSmallUrl` = ?,`cornerMarkUrl` = ?,`serviceName` = ?,`categoryId` = ?,`brandName` = ?,`algoTraceId` = ?,`algoId` = ?,`brief` = ?,`adaptUserType` = ?,`pState` = ?,`actionlist` = ? WHERE `serviceId` = ?";
            }
        };
        this.__preparedStmtOfDeleteAllFastApps = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause: every fast_apps row goes, whatever its category.
                return "Delete from fast_apps";
            }
        };
        this.__preparedStmtOfDeleteFastAppsById = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The single placeholder is bound per call in deleteFastAppsById.
                return "Delete from fast_apps where categoryId = ?";
            }
        };
        this.__preparedStmtOfResetFastDiyApp = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause: isDiy becomes 0 on every rapid_apps row, including rows where
                // it already was 0.
                return "UPDATE rapid_apps SET isDiy = 0";
            }
        };
        this.__preparedStmtOfDeleteAllFastAppsCategory = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every category row; fast_apps rows that refer to those categories are
                // left in place by this statement.
                return "Delete from fast_app_category";
            }
        };
        this.__preparedStmtOfDeleteAllRapidFastApps = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Clears rapid_apps only; rapid_apps_new is emptied separately by deleteRapidData.
                return "Delete from rapid_apps";
            }
        };
        this.__preparedStmtOfDeleteRapidData = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Clears rapid_apps_new, which also triggers a refresh of any active LiveData from
                // getRapidDataObservable.
                return "Delete from rapid_apps_new";
            }
        };
    }

    /**
     * Returns an empty list because every column here maps to a String or an integer and needs no
     * type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns Object because this is a Kotlin suspend function seen from Java: the value is either
     * the result or a suspension marker, with the result delivered through the continuation.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object deleteAllFastApps(Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable in its transaction context, away from the
        // caller's thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released only after
                // it ends, so it returns to reuse even when execution throws.
                SupportSQLiteStatement acquire = FastAppDao_Impl.this.__preparedStmtOfDeleteAllFastApps.acquire();
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed; this method discards
                    // it and yields Unit.
                    acquire.executeUpdateDelete();
                    // If an exception skips this line, endTransaction rolls the delete back
                    // instead of committing it.
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended first and the statement released second, so the
                    // statement is not reused while the transaction is still open.
                    FastAppDao_Impl.this.__db.endTransaction();
                    FastAppDao_Impl.this.__preparedStmtOfDeleteAllFastApps.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Same acquire, transaction, release sequence as deleteAllFastApps, applied to
     * fast_app_category.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object deleteAllFastAppsCategory(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FastAppDao_Impl.this.__preparedStmtOfDeleteAllFastAppsCategory.acquire();
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                    FastAppDao_Impl.this.__preparedStmtOfDeleteAllFastAppsCategory.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Same sequence applied to rapid_apps; rapid_apps_new and its observers are not affected.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object deleteAllRapidFastApps(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FastAppDao_Impl.this.__preparedStmtOfDeleteAllRapidFastApps.acquire();
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                    FastAppDao_Impl.this.__preparedStmtOfDeleteAllRapidFastApps.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * The argument is matched against categoryId; a null argument binds NULL, and since categoryId
     * = NULL is never true in SQL, that call deletes nothing.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object deleteFastAppsById(final String str, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FastAppDao_Impl.this.__preparedStmtOfDeleteFastAppsById.acquire();
                // Binding happens inside the callable, on Room's worker thread, right after
                // acquire and before the transaction opens.
                String str2 = str;
                if (str2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str2);
                }
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                    FastAppDao_Impl.this.__preparedStmtOfDeleteFastAppsById.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Same sequence applied to rapid_apps_new; once the transaction commits, observers of
     * getRapidDataObservable receive an empty list.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object deleteRapidData(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FastAppDao_Impl.this.__preparedStmtOfDeleteRapidData.acquire();
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                    FastAppDao_Impl.this.__preparedStmtOfDeleteRapidData.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * One-shot read of the whole rapid_apps_new table, in storage order with no ORDER BY.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object getAllRapidData(Continuation<? super List<RapidFastAppEntity>> continuation) {
        // Zero bind arguments; the query is acquired on the caller's thread and released by the
        // callable once it has run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM rapid_apps_new", 0);
        // false runs the read without a transaction; the cancellation signal lets Room stop the
        // SQLite query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<RapidFastAppEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<RapidFastAppEntity> call() throws Exception {
                // Passing false reads the cursor directly rather than copying it first; a null
                // signal is passed here because the cancellation signal is handled by
                // CoroutinesRoom.
                Cursor query = DBUtil.query(FastAppDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column indexes are looked up by name once, before the row loop;
                    // getColumnIndexOrThrow throws if a column is absent, so a schema mismatch
                    // fails here instead of producing shifted data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "picIconSmallUrl");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cornerMarkUrl");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "brandName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "algoTraceId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "algoId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "brief");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "adaptUserType");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "pState");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "actionlist");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Arguments follow the RapidFastAppEntity constructor's parameter order,
                        // the same order as the table columns, with each SQL NULL mapped to null.
                        arrayList.add(new RapidFastAppEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12)));
                    }
                    return arrayList;
                } finally {
                    // Cursor and query are both released in finally, so a mapping exception does
                    // not leak either.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one fast_apps row by serviceId and resolves to null when there is none.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object getFastAppByService(final String str, Continuation<? super FastAppEntity> continuation) {
        // The single argument is bound here on the caller's thread, before the callable is handed
        // to Room; a null argument binds NULL, which matches no row, so the result is null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM fast_apps where serviceId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false runs the lookup without a transaction, with the same cancellation support as
        // getAllRapidData.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<FastAppEntity>() {
            @Override // java.util.concurrent.Callable
            public FastAppEntity call() throws Exception {
                FastAppEntity fastAppEntity;
                Cursor query = DBUtil.query(FastAppDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "picIconSmallUrl");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cornerMarkUrl");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "brandName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "algoTraceId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "algoId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "brief");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "adaptUserType");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "pState");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "actionlist");
                    // Only the first row is read: if several rows share the serviceId the rest are
                    // ignored, and an empty result returns null.
                    if (query.moveToFirst()) {
                        fastAppEntity = new FastAppEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                    } else {
                        fastAppEntity = null;
                    }
                    return fastAppEntity;
                } finally {
                    query.close();
                    // The query is released only after the cursor is closed, in finally so it
                    // happens on both the found and not-found paths.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns LiveData that reruns the query each time rapid_apps_new changes while it has active
     * observers.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public LiveData<List<RapidFastAppEntity>> getRapidDataObservable() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM rapid_apps_new", 0);
        // rapid_apps_new is the only table watched, so writes to rapid_apps or fast_apps do not
        // refresh this LiveData; false runs each refresh outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"rapid_apps_new"}, false, new Callable<List<RapidFastAppEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<RapidFastAppEntity> call() throws Exception {
                // Every refresh reuses the same acquired query object, which is why it is not
                // released in the finally block below.
                Cursor query = DBUtil.query(FastAppDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "picIconSmallUrl");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cornerMarkUrl");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "serviceName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "brandName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "algoTraceId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "algoId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "brief");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "adaptUserType");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "pState");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "actionlist");
                    // An empty table produces an empty list, so observers see [] rather than null
                    // after deleteRapidData.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new RapidFastAppEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed per refresh; the query stays alive for the next
                    // invalidation.
                    query.close();
                }
            }

            // The query is shared by every LiveData refresh, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Inserts one fast_apps row; a conflict is ignored, so the call completes normally even when
     * nothing new is stored.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object insertFastApp(final FastAppEntity fastAppEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    // insert binds the entity through the adapter's bind method and executes the
                    // cached INSERT OR IGNORE statement once.
                    FastAppDao_Impl.this.__insertionAdapterOfFastAppEntity.insert(fastAppEntity);
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes the whole category list in one transaction: if any row throws, endTransaction runs
     * without setTransactionSuccessful and none of the list is kept; an empty list commits
     * nothing.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object insertFastAppCategory(final List<FastAppCategoryEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    // The list overload binds and executes the same compiled statement once per
                    // element, in list order.
                    FastAppDao_Impl.this.__insertionAdapterOfFastAppCategoryEntity.insert(list);
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Batch counterpart of insertFastApp; conflicting rows are skipped one by one while the rest
     * of the list is still written.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object insertFastApps(final List<FastAppEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    FastAppDao_Impl.this.__insertionAdapterOfFastAppEntity.insert(list);
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts or replaces one rapid_apps row, so calling it again with the same serviceId
     * overwrites the stored flags.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object insertRapidFastApp(final RapidEntity rapidEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    FastAppDao_Impl.this.__insertionAdapterOfRapidEntity.insert(rapidEntity);
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Batch form of insertRapidFastApp in one transaction; when two elements conflict with each
     * other, the later one wins under REPLACE.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object insertRapidFastApps(final List<RapidEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    FastAppDao_Impl.this.__insertionAdapterOfRapidEntity.insert(list);
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Writes into rapid_apps_new under INSERT OR IGNORE; after commit the invalidation tracker
     * refreshes getRapidDataObservable.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object insertRapidFastAppsNew(final List<RapidFastAppEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    // Conflicting rows already in the table are kept and the new ones skipped, so
                    // refreshing existing entries needs deleteRapidData first.
                    FastAppDao_Impl.this.__insertionAdapterOfRapidFastAppEntity.insert(list);
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Sets isDiy to 0 on every rapid_apps row using the shared statement, with the same acquire,
     * transaction, release order as the delete methods.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object resetFastDiyApp(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FastAppDao_Impl.this.__preparedStmtOfResetFastDiyApp.acquire();
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                    FastAppDao_Impl.this.__preparedStmtOfResetFastDiyApp.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Updates the fast_apps row whose serviceId matches the entity and resolves to the number of
     * rows changed.
     */
    @Override // com.hihonor.servicecardcenter.feature.fastapp.data.database.FastAppDao
    public Object updateFastApp(final FastAppEntity fastAppEntity, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                FastAppDao_Impl.this.__db.beginTransaction();
                try {
                    // handle binds the entity into the UPDATE and returns the changed-row count,
                    // for example 0 when no row has that serviceId.
                    int handle = FastAppDao_Impl.this.__updateAdapterOfFastAppEntity.handle(fastAppEntity) + 0;
                    FastAppDao_Impl.this.__db.setTransactionSuccessful();
                    // The count is boxed to Integer because the continuation's result type is
                    // Integer.
                    return Integer.valueOf(handle);
                } finally {
                    FastAppDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}

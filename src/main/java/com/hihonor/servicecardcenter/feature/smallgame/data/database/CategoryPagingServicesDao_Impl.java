/*
 * Caches one game list per category in the game_category_services_paging table and reads it back.
 * Each public method wraps its SQL work in a Callable and hands it to CoroutinesRoom.execute,
 * which finishes the call through the given Continuation. On write, the bind code turns the
 * category and game list into strings with the two converter fields; on read, the task code turns
 * them back with the same converters. Each row carries an insertTime so that
 * clearInvalidCategoryServices can drop rows older than a cutoff and report how many it removed.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.CategoryConvert;
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.UniformModelConvert;
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.CategoryPagingServicesEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryPagingServicesDao_Impl implements CategoryPagingServicesDao {
    // Database that every statement and transaction in this class runs against.
    private final RoomDatabase __db;

    // Holds the insert SQL; its bind method fills the four placeholders for one entity each time
    // insert is called.
    private final EntityInsertionAdapter<CategoryPagingServicesEntity> __insertionAdapterOfCategoryPagingServicesEntity;

    // The same converter instance serves bind on write and the task on read, so object2Str and
    // str2Object form the round trip for the category column.
    private final CategoryConvert __categoryConvert = new CategoryConvert();

    // Shared by bind and the read task; services2String and string2Services form the round trip
    // for the gameInfoList column.
    private final UniformModelConvert __uniformModelConvert = new UniformModelConvert();

    // Reused statement; every acquire must be matched by a release, which the delete method does
    // in its finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryServices;

    private final SharedSQLiteStatement __preparedStmtOfClearInvalidCategoryServices;

    public CategoryPagingServicesDao_Impl(RoomDatabase database) {
        super();
        __db = database;
        __insertionAdapterOfCategoryPagingServicesEntity = new EntityInsertionAdapter<CategoryPagingServicesEntity>(database) {
            @Override
            public String createQuery() {
                // The placeholder order here fixes the bind indexes below: 1 code, 2 time, 3
                // category, 4 game list.
                return "INSERT OR REPLACE INTO `game_category_services_paging` (`categoryCode`,`insertTime`,`category`,`gameInfoList`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryPagingServicesEntity entity) {
                final String categoryCode = entity.getCategoryCode();
                // Each nullable value goes through bindNull, so bindString only ever receives
                // non-null text.
                if (categoryCode == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, categoryCode);
                }
                // insertTime is a primitive long, so it is always bound and never stored as NULL.
                statement.bindLong(2, entity.getInsertTime());
                // If the converter returns null, the category column is written as SQL NULL.
                final String convertCategory = __categoryConvert.object2Str(entity.getCategory());
                if (convertCategory == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, convertCategory);
                }
                final String convertServiceInfo = __uniformModelConvert.services2String(entity.getGameInfoList());
                if (convertServiceInfo == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, convertServiceInfo);
                }
            }
        };
        __preparedStmtOfDeleteCategoryServices = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM game_category_services_paging WHERE categoryCode=?";
                return query;
            }
        };
        __preparedStmtOfClearInvalidCategoryServices = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM game_category_services_paging WHERE insertTime < ?";
                return query;
            }
        };
    }

    // This DAO needs no extra converter classes, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertCategoryServices(final CategoryPagingServicesEntity entity,
            Continuation<? super Unit> $completion) {
        // The true flag marks this as transactional work for CoroutinesRoom; the explicit
        // begin/end below is what wraps the insert itself.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCategoryPagingServicesEntity.insert(entity);
                    // Marked successful only after insert returns; if insert throws,
                    // endTransaction in finally runs without this mark and the write is rolled
                    // back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteCategoryServices(final String categoryCode,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Parameters are bound before the transaction opens, and the statement is released
                // in finally after endTransaction, so it goes back to the pool even when the
                // delete throws.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteCategoryServices.acquire();
                int bindPosition = 1;
                // A null code binds NULL, and categoryCode=NULL is never true in SQL, so a null
                // argument deletes no rows.
                if (categoryCode == null) {
                    statement.bindNull(bindPosition);
                } else {
                    statement.bindString(bindPosition, categoryCode);
                }
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteCategoryServices.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object clearInvalidCategoryServices(final long efficientTime,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement statement = __preparedStmtOfClearInvalidCategoryServices.acquire();
                int bindPosition = 1;
                // The comparison is strict: with efficientTime 1000, a row with insertTime 999 is
                // deleted and one with 1000 is kept.
                statement.bindLong(bindPosition, efficientTime);
                __db.beginTransaction();
                try {
                    // executeUpdateDelete gives the number of rows removed, and that count becomes
                    // the coroutine's result.
                    final Integer deletedCount = statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return deletedCount;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearInvalidCategoryServices.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object getCategoryServices(final String categoryCode,
            Continuation<? super CategoryPagingServicesEntity> $completion) {
        // The query is acquired and bound on the calling thread, but it is released by the task's
        // finally block once the read has run.
        final String sql = "SELECT * FROM game_category_services_paging WHERE categoryCode=?";
        final RoomSQLiteQuery privateStatement = RoomSQLiteQuery.acquire(sql, 1);
        int indexBind = 1;
        if (categoryCode == null) {
            privateStatement.bindNull(indexBind);
        } else {
            privateStatement.bindString(indexBind, categoryCode);
        }
        // The signal is shared between execute and the task, so cancelling the coroutine can abort
        // the cursor query.
        final CancellationSignal cancellationSignalTask = DBUtil.createCancellationSignal();
        final CategoryServicesTask task = new CategoryServicesTask(privateStatement);
        task.cancellationSignal = cancellationSignalTask;
        // The false flag marks this as a plain read that is not run as transactional work.
        return CoroutinesRoom.execute(__db, false, cancellationSignalTask, task, $completion);
    }

    // The task carries the bound query and the cancellation signal; the signal must be set before
    // execute runs call.
    private final class CategoryServicesTask implements Callable<CategoryPagingServicesEntity> {
        private RoomSQLiteQuery privateStatement;

        private CancellationSignal cancellationSignal;

        CategoryServicesTask(RoomSQLiteQuery statement) {
            privateStatement = statement;
        }

        @Override
        public CategoryPagingServicesEntity call() throws Exception {
            final Cursor cursor = DBUtil.query(__db, privateStatement, false, cancellationSignal);
            try {
                // Columns are looked up by name because the query uses SELECT *; a missing column
                // throws instead of reading the wrong index.
                final int indexCode = CursorUtil.getColumnIndexOrThrow(cursor, "categoryCode");
                final int indexTime =  CursorUtil.getColumnIndexOrThrow(cursor, "insertTime");
                final int indexCategory =  CursorUtil.getColumnIndexOrThrow(cursor, "category");
                final int indexServicesList =  CursorUtil.getColumnIndexOrThrow(cursor, "gameInfoList");
                final CategoryPagingServicesEntity entity;
                // Only the first row is read and any others are ignored; if there are no rows, the
                // result is null.
                if (cursor.moveToFirst()) {
                    final String categoryCode;
                    if (cursor.isNull(indexCode)) {
                        categoryCode = null;
                    } else {
                        categoryCode = cursor.getString(indexCode);
                    }
                    final long insertTime;
                    insertTime = cursor.getLong(indexTime);
                    final Category category;
                    String categoryStr;
                    if (cursor.isNull(indexCategory)) {
                        categoryStr = null;
                    } else {
                        categoryStr = cursor.getString(indexCategory);
                    }
                    // When the column is NULL, str2Object receives null, and what it returns then
                    // depends on the converter.
                    category = __categoryConvert.str2Object(categoryStr);
                    final List<UniformModel> tempGameInfoList;
                    String tempServicesStr;
                    if (cursor.isNull(indexServicesList)) {
                        tempServicesStr = null;
                    } else {
                        tempServicesStr = cursor.getString(indexServicesList);
                    }
                    tempGameInfoList = __uniformModelConvert.string2Services(tempServicesStr);
                    entity = new CategoryPagingServicesEntity(categoryCode, insertTime, category, tempGameInfoList);
                } else {
                    entity = null;
                }
                return entity;
            } finally {
                // Both the cursor and the pooled query are freed here, whether the read succeeds,
                // throws or is cancelled.
                cursor.close();
                privateStatement.release();
            }
        }
    }
}

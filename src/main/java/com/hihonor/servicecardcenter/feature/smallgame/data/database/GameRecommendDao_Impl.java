/*
 * Stores and reads rows of the game_recent table through Room, exposing each operation as a
 * suspending call that takes a Kotlin Continuation and hands back its result through
 * CoroutinesRoom.execute. Writes run inside a database transaction. Inserts bind all eleven string
 * fields of RecommendGameEntity into a reusable INSERT OR REPLACE statement, and the delete clears
 * the whole table with a shared compiled statement. Reads select every row and map columns by name
 * back into entities, turning SQL NULL into null. The constructor builds the adapter and delete
 * statement that all later calls reuse against the one RoomDatabase passed in.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.RecommendGameEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class GameRecommendDao_Impl implements GameRecommendDao {
    /**
     * Database every operation runs against, and the owner of the transactions begun and ended
     * below.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert call; it binds one entity at a
     * time into the statement from its createQuery.
     */
    private final EntityInsertionAdapter<RecommendGameEntity> __insertionAdapterOfRecommendGameEntity;
    /**
     * Compiled DELETE handed out by acquire and given back by release, so repeated clears reuse
     * one statement instead of compiling it each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecentGameData;

    @Override // com.hihonor.servicecardcenter.feature.smallgame.data.database.GameRecommendDao
    public Object insertRecentGameData(final List<RecommendGameEntity> recentEntities, Continuation<? super Unit> continuation) {
        // The true flag marks the work as transactional, so Room runs the callable on its
        // transaction executor and resumes the caller with Unit when it finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                GameRecommendDao_Impl.this.__db.beginTransaction();
                try {
                    // Inserts each entity in list order. If one fails, setTransactionSuccessful is
                    // skipped and endTransaction rolls back every row written so far, so the batch
                    // is all or nothing. An empty list just commits an empty transaction.
                    GameRecommendDao_Impl.this.__insertionAdapterOfRecommendGameEntity.insert(recentEntities);
                    GameRecommendDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs even when the insert throws, so the transaction is always closed;
                    // without the success mark it rolls back.
                    GameRecommendDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.smallgame.data.database.GameRecommendDao
    public Object deleteRecentGameData(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquired before the transaction opens so the finally block can release it after
                // the transaction ends.
                SupportSQLiteStatement acquire = GameRecommendDao_Impl.this.__preparedStmtOfDeleteRecentGameData.acquire();
                GameRecommendDao_Impl.this.__db.beginTransaction();
                try {
                    // Removes every row. The affected-row count it returns is discarded, and on an
                    // already empty table it simply deletes nothing.
                    acquire.executeUpdateDelete();
                    GameRecommendDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GameRecommendDao_Impl.this.__db.endTransaction();
                    // Given back after endTransaction, whether the delete succeeded or threw, so
                    // the shared statement is free for the next call.
                    GameRecommendDao_Impl.this.__preparedStmtOfDeleteRecentGameData.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.smallgame.data.database.GameRecommendDao
    public Object getRecentGameData(Continuation<? super List<RecommendGameEntity>> continuation) {
        // Pooled query with zero bind arguments; the callable's finally block releases it, so it
        // must not be touched after the read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM game_recent", 0);
        // False means the read runs without a transaction; the cancellation signal lets a
        // cancelled coroutine abandon the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<RecommendGameEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<RecommendGameEntity> call() throws Exception {
                // Runs the SELECT without copying the cursor, and the null argument passes no
                // cancellation signal to the query itself.
                Cursor query = DBUtil.query(GameRecommendDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are found by name, so their physical order in the table does not
                    // matter. A missing column throws IllegalArgumentException before any row is
                    // read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "serviceId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "baseInfo");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "linkInfo");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "iconInfo");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "recallInfo");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "businessInfo");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "monitorInfo");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "launchInfo");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "tempInfo");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "appInfo");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "extras");
                    // Presized to the row count, so an empty table yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Arguments follow the entity constructor's order, which matches the
                        // eleven columns looked up above. Each isNull check maps SQL NULL to a
                        // null string; for example, a row whose extras column is NULL gives an
                        // entity whose getExtras() is null.
                        arrayList.add(new RecommendGameEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the pooled query happen even if mapping a
                    // row throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Builds both reusable statements up front; neither compiles its SQL until it is first
     * acquired.
     */
    public GameRecommendDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRecommendGameEntity = new EntityInsertionAdapter<RecommendGameEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement2, RecommendGameEntity recommendGameEntity) {
                // Placeholders are numbered from 1 in the column order of createQuery. A null
                // field binds NULL rather than calling bindString, which does not accept null.
                if (recommendGameEntity.getServiceId() == null) {
                    sqlStatement2.bindNull(1);
                } else {
                    sqlStatement2.bindString(1, recommendGameEntity.getServiceId());
                }
                if (recommendGameEntity.getBaseInfo() == null) {
                    sqlStatement2.bindNull(2);
                } else {
                    sqlStatement2.bindString(2, recommendGameEntity.getBaseInfo());
                }
                if (recommendGameEntity.getLinkInfo() == null) {
                    sqlStatement2.bindNull(3);
                } else {
                    sqlStatement2.bindString(3, recommendGameEntity.getLinkInfo());
                }
                if (recommendGameEntity.getIconInfo() == null) {
                    sqlStatement2.bindNull(4);
                } else {
                    sqlStatement2.bindString(4, recommendGameEntity.getIconInfo());
                }
                if (recommendGameEntity.getRecallInfo() == null) {
                    sqlStatement2.bindNull(5);
                } else {
                    sqlStatement2.bindString(5, recommendGameEntity.getRecallInfo());
                }
                if (recommendGameEntity.getBusinessInfo() == null) {
                    sqlStatement2.bindNull(6);
                } else {
                    sqlStatement2.bindString(6, recommendGameEntity.getBusinessInfo());
                }
                if (recommendGameEntity.getMonitorInfo() == null) {
                    sqlStatement2.bindNull(7);
                } else {
                    sqlStatement2.bindString(7, recommendGameEntity.getMonitorInfo());
                }
                if (recommendGameEntity.getLaunchInfo() == null) {
                    sqlStatement2.bindNull(8);
                } else {
                    sqlStatement2.bindString(8, recommendGameEntity.getLaunchInfo());
                }
                if (recommendGameEntity.getTempInfo() == null) {
                    sqlStatement2.bindNull(9);
                } else {
                    sqlStatement2.bindString(9, recommendGameEntity.getTempInfo());
                }
                if (recommendGameEntity.getAppInfo() == null) {
                    sqlStatement2.bindNull(10);
                } else {
                    sqlStatement2.bindString(10, recommendGameEntity.getAppInfo());
                }
                if (recommendGameEntity.getExtras() == null) {
                    sqlStatement2.bindNull(11);
                } else {
                    sqlStatement2.bindString(11, recommendGameEntity.getExtras());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE means an entity that conflicts with an existing row on a unique or
                // primary key overwrites that row instead of failing, so reinserting the same data
                // is not an error.
                return "INSERT OR REPLACE INTO `game_recent` (`serviceId`,`baseInfo`,`linkInfo`,`iconInfo`,`recallInfo`,`businessInfo`,`monitorInfo`,`launchInfo`,`tempInfo`,`appInfo`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteRecentGameData = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so every row of game_recent is removed.
                return "DELETE FROM game_recent";
            }
        };
    }

    /**
     * Empty because every column is bound and read as a plain string, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Keeps the game_sort_tab_data table through Room with suspending calls: insert, clear, a combined
 * delete-and-insert, and a read of all rows. Inserts and clears each run in a transaction via
 * CoroutinesRoom.execute, using an insertion adapter and a shared DELETE statement that the
 * constructor builds and every later call reuses. deleteAndInsert wraps the interface's default
 * logic in withTransaction so its steps share one transaction. Reads map the four string columns
 * by name into GameSortEntity objects, keeping SQL NULL as null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameSortEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class GameSortDao_Impl implements GameSortDao {
    private final RoomDatabase __db;
    /**
     * Binds the four fields of a GameSortEntity into the INSERT OR REPLACE statement; reused for
     * every insert call.
     */
    private final EntityInsertionAdapter<GameSortEntity> __insertionAdapterOfGameSortEntity;
    /**
     * Reused compiled DELETE for deleteAll; each use is paired as acquire, then release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    @Override // com.hihonor.servicecardcenter.feature.smallgame.data.database.GameSortDao
    public Object insert(final List<GameSortEntity> data, Continuation<? super Unit> continuation) {
        // Marked as transactional, so Room runs the callable on its transaction executor. When a
        // transaction is already open, as inside withTransaction, the work nests in it instead.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                GameSortDao_Impl.this.__db.beginTransaction();
                try {
                    // Any failure skips the success mark, so endTransaction rolls the whole list
                    // back.
                    GameSortDao_Impl.this.__insertionAdapterOfGameSortEntity.insert(data);
                    GameSortDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GameSortDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.smallgame.data.database.GameSortDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = GameSortDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                GameSortDao_Impl.this.__db.beginTransaction();
                try {
                    // Clears the table; the deleted-row count is ignored.
                    acquire.executeUpdateDelete();
                    GameSortDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GameSortDao_Impl.this.__db.endTransaction();
                    // Released after the transaction ends, on success or failure, so the statement
                    // can be reused.
                    GameSortDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * withTransaction suspends until the block completes and commits only if the block returns
     * normally; an exception thrown inside rolls back everything it wrote, leaving the old rows in
     * place.
     */
    @Override // com.hihonor.servicecardcenter.feature.smallgame.data.database.GameSortDao
    public Object deleteAndInsert(final List<GameSortEntity> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default delete-then-insert inside one transaction
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> GameSortDao.DefaultImpls.deleteAndInsert(this, list, transactionContinuation), continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.smallgame.data.database.GameSortDao
    public Object getGameSortList(Continuation<? super List<GameSortEntity>> continuation) {
        // Pooled, argument-free query that the finally block below releases.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM game_sort_tab_data", 0);
        // Read outside a transaction; the cancellation signal lets a cancelled caller stop the
        // read.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<GameSortEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<GameSortEntity> call() throws Exception {
                Cursor query = DBUtil.query(GameSortDao_Impl.this.__db, acquire, false, null);
                try {
                    // Looked up by name, so a missing column throws before any row is mapped.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "categoryCode");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "categoryType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "resourceType");
                    // Presized to the row count; an empty table gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor arguments follow categoryCode, categoryName, categoryType,
                        // resourceType, and a NULL column becomes a null string.
                        arrayList.add(new GameSortEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    // Runs even if mapping throws, so the cursor is closed and the query returns
                    // to the pool.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    public GameSortDao_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfGameSortEntity = new EntityInsertionAdapter<GameSortEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement2, GameSortEntity gameSortEntity) {
                // Indexes 1 to 4 match the column list in createQuery; null fields bind NULL
                // because bindString rejects null.
                if (gameSortEntity.getCategoryCode() == null) {
                    sqlStatement2.bindNull(1);
                } else {
                    sqlStatement2.bindString(1, gameSortEntity.getCategoryCode());
                }
                if (gameSortEntity.getCategoryName() == null) {
                    sqlStatement2.bindNull(2);
                } else {
                    sqlStatement2.bindString(2, gameSortEntity.getCategoryName());
                }
                if (gameSortEntity.getCategoryType() == null) {
                    sqlStatement2.bindNull(3);
                } else {
                    sqlStatement2.bindString(3, gameSortEntity.getCategoryType());
                }
                if (gameSortEntity.getResourceType() == null) {
                    sqlStatement2.bindNull(4);
                } else {
                    sqlStatement2.bindString(4, gameSortEntity.getResourceType());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A row conflicting on a unique or primary key is replaced instead of making the
                // insert fail.
                return "INSERT OR REPLACE INTO `game_sort_tab_data` (`categoryCode`,`categoryName`,`categoryType`,`resourceType`) VALUES (?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so every row of the table is removed.
                return "DELETE FROM game_sort_tab_data";
            }
        };
    }

    /**
     * Empty because all four columns are plain strings that need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

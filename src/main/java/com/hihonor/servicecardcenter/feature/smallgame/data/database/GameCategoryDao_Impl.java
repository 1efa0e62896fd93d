/*
 * Stores the full set of game categories in the game_category table, one row per entity, with no
 * per-key filtering in any query. insertCategoryGames writes a whole list in one transaction,
 * deleteCategoryGames empties the table, and getCategoryGameData reads every row back. Category
 * and game-list objects are stored as strings through the two converter fields on write and parsed
 * back on read. Every method runs through CoroutinesRoom.execute and completes through the
 * supplied Continuation.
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
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameCategoryDao_Impl implements GameCategoryDao {
    // Database that every statement and transaction in this class runs against.
    private final RoomDatabase __db;

    // Insert statement whose bind method maps one entity onto three placeholders; with a list, it
    // is applied once per element.
    private final EntityInsertionAdapter<GameCategoryEntity> __insertionAdapterOfGameCategoryEntity;

    // Used by bind on write and by the read task on read, so object2Str and str2Object must
    // round-trip.
    private final CategoryConvert __categoryConvert = new CategoryConvert();

    // Shared by bind and the read task; services2String and string2Services form the round trip
    // for gameInfoList.
    private final UniformModelConvert __uniformModelConvert = new UniformModelConvert();

    // Reused parameterless delete; acquire and release are paired in deleteCategoryGames.
    private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryGames;

    public GameCategoryDao_Impl(RoomDatabase database) {
        super();
        __db = database;
        __insertionAdapterOfGameCategoryEntity = new EntityInsertionAdapter<GameCategoryEntity>(database) {
            @Override
            public String createQuery() {
                // The placeholder order sets the bind indexes: 1 code, 2 category, 3 game list.
                return "INSERT OR REPLACE INTO `game_category` (`categoryCode`,`category`,`gameInfoList`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameCategoryEntity entity) {
                final String categoryCode = entity.getCategoryCode();
                // A null code goes through bindNull, so bindString only ever receives non-null
                // text.
                if (categoryCode == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, categoryCode);
                }

                // A null converter result is stored as SQL NULL in the category column.
                final String category = __categoryConvert.object2Str(entity.getCategory());
                if (category == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, category);
                }

                final String gameList = __uniformModelConvert.services2String(entity.getGameInfoList());
                if (gameList == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, gameList);
                }
            }
        };
        __preparedStmtOfDeleteCategoryGames = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM game_category";
                return query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertCategoryGames(final List<GameCategoryEntity> recentEntityList,
            Continuation<? super Unit> $completion) {
        // The true flag marks this as transactional work for CoroutinesRoom, and the begin/end
        // pair below wraps the insert itself.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Every element is inserted inside one transaction, so a failure on any
                    // element rolls back the whole batch; an empty list inserts nothing and still
                    // commits.
                    __insertionAdapterOfGameCategoryEntity.insert(recentEntityList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteCategoryGames(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement has no parameters, so it runs directly after being acquired.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteCategoryGames.acquire();
                __db.beginTransaction();
                try {
                    // Removes every row in the table; the deleted count is discarded and the
                    // result is Unit.
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction in finally, so the pooled statement is
                    // returned even if the delete throws.
                    __preparedStmtOfDeleteCategoryGames.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object getCategoryGameData(Continuation<? super List<GameCategoryEntity>> $completion) {
        final String sql = "SELECT * FROM game_category";
        // The second argument is the parameter count, zero here because the query has no
        // placeholders.
        final RoomSQLiteQuery privateStatement= RoomSQLiteQuery.acquire(sql, 0);
        // The signal is shared with execute so that cancelling the coroutine can abort the query.
        final CancellationSignal cancellationSignalTask = DBUtil.createCancellationSignal();
        final GameCategoryTask task = new GameCategoryTask(privateStatement);
        task.cancellationSignal = cancellationSignalTask;
        // The false flag marks this as a plain read that is not run as transactional work.
        return CoroutinesRoom.execute(__db, false, cancellationSignalTask, task, $completion);
    }

    // The task carries the query and the cancellation signal, which must be set before execute
    // calls it.
    private final class GameCategoryTask implements Callable<List<GameCategoryEntity>> {
        private RoomSQLiteQuery privateStatement;

        private CancellationSignal cancellationSignal;

        GameCategoryTask(RoomSQLiteQuery statement) {
            privateStatement = statement;
        }

        @Override
        public List<GameCategoryEntity> call() throws Exception {
            final Cursor cursor = DBUtil.query(__db, privateStatement, false, cancellationSignal);
            try {
                // Columns are looked up by name because of SELECT *; a missing column throws.
                final int indexCode = CursorUtil.getColumnIndexOrThrow(cursor, "categoryCode");
                final int indexCategory =  CursorUtil.getColumnIndexOrThrow(cursor, "category");
                final int indexServicesList =  CursorUtil.getColumnIndexOrThrow(cursor, "gameInfoList");
                // The list is pre-sized to the row count, so it does not grow while rows are
                // added.
                final List<GameCategoryEntity> entities = new ArrayList<GameCategoryEntity>(cursor.getCount());
                // moveToNext starts before the first row, so an empty table yields an empty list,
                // never null.
                while (cursor.moveToNext()) {
                    final GameCategoryEntity item;
                    final String categoryCode;
                    if (cursor.isNull(indexCode)) {
                        categoryCode = null;
                    } else {
                        categoryCode = cursor.getString(indexCode);
                    }
                    final Category category;
                    String categoryStr;
                    if (cursor.isNull(indexCategory)) {
                        categoryStr = null;
                    } else {
                        categoryStr = cursor.getString(indexCategory);
                    }
                    category = __categoryConvert.str2Object(categoryStr);

                    final List<UniformModel> tempGameInfoList;
                    String gameList;
                    if (cursor.isNull(indexServicesList)) {
                        gameList = null;
                    } else {
                        gameList = cursor.getString(indexServicesList);
                    }
                    // A NULL column passes null to string2Services, and what it returns then
                    // depends on the converter.
                    tempGameInfoList = __uniformModelConvert.string2Services(gameList);
                    item = new GameCategoryEntity(categoryCode, category, tempGameInfoList);
                    entities.add(item);
                }
                return entities;
            } finally {
                // The cursor and the pooled query are freed whether the loop finishes, throws or
                // is cancelled.
                cursor.close();
                privateStatement.release();
            }
        }
    }
}

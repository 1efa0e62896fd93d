/*
 * Stores the list of express source records in express_source_list through suspendable calls that
 * Room runs on its executors. One insertion adapter binds each entity's name, icon, cpBrand, citys
 * and position by column position, and one shared statement clears the table. Writes run inside
 * begin, mark-successful, end transactions. The reader maps each cursor row back into an entity,
 * then closes the cursor and releases the pooled query in a finally block.
 */
package com.hihonor.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.express.data.database.enetity.ExpressSourceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

/**
 * Methods return Object because they take a Continuation. The value is either the result or the
 * suspended marker, which Kotlin callers see as a suspend function.
 */
public final class IExpressSourceDao_Impl implements IExpressSourceDao {
    private final RoomDatabase __db;
    /**
     * Shared insert statement for insertExpressSources. With OR REPLACE, a row that clashes with
     * an existing key overwrites that row.
     */
    private final EntityInsertionAdapter<ExpressSourceEntity> __insertionAdapterOfExpressSourceEntity;
    /**
     * Compiled once and handed out through acquire. deleteAll releases it in its finally block so
     * later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IExpressSourceDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfExpressSourceEntity = new EntityInsertionAdapter<ExpressSourceEntity>(roomDatabase) {
            // Indexes 1 to 5 follow the column list in createQuery, and nullable strings bind NULL
            // explicitly.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExpressSourceEntity expressSourceEntity) {
                if (expressSourceEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, expressSourceEntity.getName());
                }
                if (expressSourceEntity.getIcon() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, expressSourceEntity.getIcon());
                }
                if (expressSourceEntity.getCpBrand() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, expressSourceEntity.getCpBrand());
                }
                if (expressSourceEntity.getCitys() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, expressSourceEntity.getCitys());
                }
                // nullif in the SQL turns a position of 0 into NULL. For example, 0 is stored as
                // NULL and 3 is stored as 3.
                supportSQLiteStatement.bindLong(5, expressSourceEntity.getPosition());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `express_source_list` (`name`,`icon`,`cpBrand`,`citys`,`position`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM express_source_list";
            }
        };
    }

    /**
     * Returns an empty list because all five columns are plain strings or integers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // true routes the block to Room's transaction executor. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the delete back, and the
        // statement is still released.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = IExpressSourceDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                IExpressSourceDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    IExpressSourceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    IExpressSourceDao_Impl.this.__db.endTransaction();
                    IExpressSourceDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getExpressSourceList(Continuation<? super List<ExpressSourceEntity>> continuation) {
        // Acquired here and released only in the callable's finally block, after the cursor is
        // closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM express_source_list", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ExpressSourceEntity>>() {
            @Override
            public List<ExpressSourceEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(IExpressSourceDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    // Indexes are resolved by column name, so a missing column throws rather than
                    // reading another field.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int cpBrandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cpBrand");
                    int citysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "citys");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // Pre-sized to the row count. An empty table returns an empty list, not null.
                    ArrayList<ExpressSourceEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String citys = null;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String cpBrand = cursor.isNull(cpBrandIndex) ? null : cursor.getString(cpBrandIndex);
                        if (!cursor.isNull(citysIndex)) {
                            citys = cursor.getString(citysIndex);
                        }
                        // position is not a constructor parameter, so it is set separately after
                        // construction.
                        ExpressSourceEntity expressSourceEntity = new ExpressSourceEntity(name, icon, cpBrand, citys);
                        expressSourceEntity.setPosition(cursor.getLong(positionIndex));
                        arrayList.add(expressSourceEntity);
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

    @Override
    public Object insertExpressSources(final List<ExpressSourceEntity> sources, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                IExpressSourceDao_Impl.this.__db.beginTransaction();
                try {
                    // All sources are inserted in one transaction, so a failure on any entity
                    // leaves none of them written. An empty list commits nothing.
                    IExpressSourceDao_Impl.this.__insertionAdapterOfExpressSourceEntity.insert(sources);
                    IExpressSourceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    IExpressSourceDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}

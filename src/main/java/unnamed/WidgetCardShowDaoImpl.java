/*
 * Room DAO for the widget_card_show_info table, where every method is a suspend function run
 * through CoroutinesRoom.execute. Reads bind the argument to a pooled RoomSQLiteQuery, run it with
 * a cancellation signal and map the cursor, closing the cursor and releasing the query in finally.
 * Deletes and the insert run in write mode inside an explicit transaction. They use the shared
 * statements and insert adapter built once in the constructor, and each delete hands its statement
 * back to its owner afterwards.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.hosmananger.cardevent.data.database.WidgetCardShowEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WidgetCardShowDaoImpl implements WidgetCardShowDao {
    public final RoomDatabase database;
    public final WidgetCardShowInsertAdapter insertAdapter;
    public final DeleteByProviderNameStatement deleteByProviderNameStatement;
    public final DeleteByWidgetIdStatement deleteByWidgetIdStatement;

    /**
     * The shared statements and insert adapter are created once per DAO and reused across calls,
     * so each acquire must be paired with a release.
     */
    public WidgetCardShowDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new WidgetCardShowInsertAdapter(roomDatabase);
        this.deleteByProviderNameStatement = new DeleteByProviderNameStatement(roomDatabase);
        this.deleteByWidgetIdStatement = new DeleteByWidgetIdStatement(roomDatabase);
    }

    @Override
    public final Object getByWidgetId(String widgetId, Continuation<? super WidgetCardShowEntity> continuation) {
        // Acquires a pooled query with one argument slot. A null widgetId binds SQL NULL, and
        // since "= NULL" never matches in SQLite, the lookup then finds no row.
        final RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("SELECT * FROM widget_card_show_info WHERE widgetId =?", 1);
        if (widgetId == null) {
            statement2.bindNull(1);
        } else {
            statement2.bindString(1, widgetId);
        }

        // The signal lets a cancelled coroutine abort the running query, and false runs the
        // callable outside a transaction.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                RoomDatabase roomDatabase = WidgetCardShowDaoImpl.this.database;
                RoomSQLiteQuery query = statement2;
                Object result = null;
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);

                WidgetCardShowEntity entity;
                try {
                    // Columns are looked up by name, so a renamed or absent column throws instead
                    // of reading the wrong index.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "lastNotifyTimestamp");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "currentNotifyTimes");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "widgetProviderName");
                    // Only the first row is read; with no rows, result stays null and the caller
                    // gets null for an unknown id.
                    if (cursor.moveToFirst()) {
                        String entityWidgetId;
                        if (cursor.isNull(columnIndexOrThrow)) {
                            entityWidgetId = null;
                        } else {
                            entityWidgetId = cursor.getString(columnIndexOrThrow);
                        }
                        // The two numeric columns are read without the null checks used for the
                        // string columns.
                        long lastNotifyTimestamp = cursor.getLong(columnIndexOrThrow1);
                        int currentNotifyTimes = cursor.getInt(columnIndexOrThrow2);
                        String providerName;
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            providerName = null;
                            // result briefly holds the provider name so it can be passed into the
                            // entity, and the entity then replaces it.
                            result = providerName;
                        } else {
                            providerName = cursor.getString(columnIndexOrThrow3);
                            result = providerName;
                        }

                        entity = new WidgetCardShowEntity(entityWidgetId, lastNotifyTimestamp, currentNotifyTimes, (String) result);
                        result = entity;
                    }
                } finally {
                    // Closes the cursor and returns the query to the pool even when mapping
                    // throws.
                    cursor.close();
                    statement2.release();
                }

                return result;
            }

        }, continuation);
    }

    @Override
    public final Object getAllProviderNames(Continuation<? super List<String>> continuation) {
        // The query takes no arguments, so it is acquired with zero slots.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT widgetProviderName FROM widget_card_show_info", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(WidgetCardShowDaoImpl.this.database, statement, false, null);

                ArrayList<String> list;
                try {
                    // The list is presized to the row count and keeps one entry per row, including
                    // nulls and duplicates, because the query has no WHERE, DISTINCT or NULL
                    // filter.
                    list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String providerName;
                        if (cursor.isNull(0)) {
                            providerName = null;
                        } else {
                            providerName = cursor.getString(0);
                        }

                        list.add(providerName);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }

                return list;
            }

        }, continuation);
    }

    @Override
    public final Object deleteByProviderName(String providerName, Continuation<? super Unit> continuation) {
        // true runs the callable in Room's transaction context, and the body still brackets the
        // delete with its own transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable() {

            @Override
            public final Object call() {
                SupportSQLiteStatement sqlStatement = WidgetCardShowDaoImpl.this.deleteByProviderNameStatement.acquire();
                String name = providerName;
                // A null name binds NULL, which "= ?" never matches, so the call deletes nothing.
                if (name == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, name);
                }

                // setTransactionSuccessful is reached only if executeUpdateDelete returns
                // normally, so a throwing delete is rolled back by endTransaction.
                WidgetCardShowDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    sqlStatement.executeUpdateDelete();
                    WidgetCardShowDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    // Both steps sit in finally so the transaction always ends and the shared
                    // statement is returned for reuse even after an error.
                    WidgetCardShowDaoImpl.this.database.endTransaction();
                    WidgetCardShowDaoImpl.this.deleteByProviderNameStatement.release(sqlStatement);
                }

                // The deleted-row count from executeUpdateDelete is discarded, and only Unit is
                // returned.
                return result;
            }

        }, continuation);
    }

    @Override
    public final Object getLastNotifyTimestamp(String widgetId, Continuation<? super Long> continuation) {
        // Same binding rule as getByWidgetId: a null id binds NULL and matches no row.
        final RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("SELECT lastNotifyTimestamp FROM widget_card_show_info WHERE widgetId =?", 1);
        if (widgetId == null) {
            statement2.bindNull(1);
        } else {
            statement2.bindString(1, widgetId);
        }

        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                RoomDatabase roomDatabase = WidgetCardShowDaoImpl.this.database;
                RoomSQLiteQuery query = statement2;
                Long missing = null;
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);

                Long timestamp;
                try {
                    // Gives null when no row matches or the stored timestamp is NULL; otherwise it
                    // gives the first row's value boxed as Long.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        timestamp = cursor.getLong(0);
                    } else {
                        timestamp = missing;
                    }
                } finally {
                    cursor.close();
                    statement2.release();
                }

                return timestamp;
            }

        }, continuation);
    }

    @Override
    public final Object deleteByWidgetId(String widgetId, Continuation<? super Unit> continuation) {
        // Mirrors deleteByProviderName, using the widgetId statement and releasing it to that
        // statement's owner.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement sqlStatement = WidgetCardShowDaoImpl.this.deleteByWidgetIdStatement.acquire();
                String id = widgetId;
                // A null id binds NULL and deletes no rows.
                if (id == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, id);
                }

                WidgetCardShowDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    sqlStatement.executeUpdateDelete();
                    WidgetCardShowDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    WidgetCardShowDaoImpl.this.database.endTransaction();
                    WidgetCardShowDaoImpl.this.deleteByWidgetIdStatement.release(sqlStatement);
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public final Object insert(WidgetCardShowEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {

            @Override
            public final Object call() {
                // The insert adapter's query is INSERT OR REPLACE, so an entity conflicting on a
                // unique or primary key replaces the existing row.
                WidgetCardShowDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    WidgetCardShowDaoImpl.this.insertAdapter.insert(entity);
                    WidgetCardShowDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    // Only the transaction is closed here; the insertion adapter acquires and
                    // releases its own statement inside insert.
                    WidgetCardShowDaoImpl.this.database.endTransaction();
                }

                return result;
            }

        }, continuation);
    }

}

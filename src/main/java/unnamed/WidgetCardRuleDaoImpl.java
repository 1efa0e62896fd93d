/*
 * Room data access for widget_card_rule_info: it inserts a batch, deletes all rows, and reads one
 * rule string by package, fingerprint and class name. Every operation goes through
 * CoroutinesRoom.execute, so it suspends the caller and runs the work off the calling thread. The
 * writes run inside a transaction that commits only when the work finishes without throwing.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.hihonor.hosmananger.cardevent.data.database.WidgetCardRuleEntity;

import java.util.List;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WidgetCardRuleDaoImpl implements WidgetCardRuleDao {
    public final RoomDatabase database;
    public final WidgetCardRuleInsertionAdapter insertionAdapter;
    public final WidgetCardRuleDeleteStatement deleteStatement;

    public WidgetCardRuleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new WidgetCardRuleInsertionAdapter(database);
        this.deleteStatement = new WidgetCardRuleDeleteStatement(database);
    }

    @Override
    public Object insert(final List<WidgetCardRuleEntity> entities, Continuation<? super Unit> $completion) {
        // Passing true marks this as a write that Room's coroutine runner treats as transactional.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                WidgetCardRuleDaoImpl.this.database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so a failure part way through
                    // commits none of it. Rows whose key already exists are replaced.
                    WidgetCardRuleDaoImpl.this.insertionAdapter.insert(entities);
                    WidgetCardRuleDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    WidgetCardRuleDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in the
                // finally block after the transaction ends, so a failed delete still returns it.
                SupportSQLiteStatement statement = WidgetCardRuleDaoImpl.this.deleteStatement.acquire();
                WidgetCardRuleDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    WidgetCardRuleDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    WidgetCardRuleDaoImpl.this.database.endTransaction();
                    WidgetCardRuleDaoImpl.this.deleteStatement.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object getMediaRuleList(String pkgName, String fingerPrint, String className, Continuation<? super String> $completion) {
        // The query object is taken from Room's pool here and handed back in the callable's
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT mediaRuleList FROM widget_card_rule_info WHERE pkgName =? AND fingerPrint =? AND className =?", 3);
        _statement.bindString(1, pkgName);
        _statement.bindString(2, fingerPrint);
        _statement.bindString(3, className);
        // A read-only run with a cancellation signal, so a cancelled coroutine can stop the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<String>() {
            @Override
            public String call() {
                String result;
                Cursor _cursor = DBUtil.query(WidgetCardRuleDaoImpl.this.database, _statement, false, null);
                try {
                    // Only the first row counts. No row, or a NULL value, gives null.
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            result = _cursor.getString(0);
                            return result;
                        }
                    }
                    result = null;
                    return result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}

/*
 * Room DAO implementation for the launcher_dialog_config table, exposed as suspend functions that
 * take a Continuation. Each operation is wrapped in a Callable and handed to
 * CoroutinesRoom.execute. Insert and deleteAll run inside an explicit transaction: begin, do the
 * work, mark it successful, and always end. getDialogConfig maps only the first row to a
 * DialogConfigEntity, or returns null when the table is empty.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogConfigEntity;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DialogConfigDao_Impl implements DialogConfigDao {
    public final RoomDatabase database;
    public final DialogConfigInsertAdapter insertAdapter;
    /**
     * A shared compiled statement; each use must pair acquire with release so the one statement
     * can be reused by later calls.
     */
    public final DialogConfigDeleteStatement deleteAdapter;

    public DialogConfigDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DialogConfigInsertAdapter(roomDatabase);
        this.deleteAdapter = new DialogConfigDeleteStatement(roomDatabase);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The true argument marks this as a write, so Room runs the callable on its transaction
        // executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally, after
                // endTransaction, so it goes back even when the delete throws.
                SupportSQLiteStatement statement = DialogConfigDao_Impl.this.deleteAdapter.acquire();
                DialogConfigDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this call endTransaction rolls the delete back; an exception skips
                    // it and leaves the table unchanged.
                    DialogConfigDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DialogConfigDao_Impl.this.database.endTransaction();
                    DialogConfigDao_Impl.this.deleteAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getDialogConfig(Continuation<? super DialogConfigEntity> continuation) {
        // The query has no bind arguments, hence the count of 0; it is released in the finally
        // block below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from launcher_dialog_config ", 0);
        // A read, so false is passed and the callable runs on Room's query executor with a
        // cancellation signal tied to the coroutine.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<DialogConfigEntity>() {
            @Override
            public final DialogConfigEntity call() throws Exception {
                String abtestExpRule;
                Cursor cursor = DBUtil.query(DialogConfigDao_Impl.this.database, query, false, null);
                try {
                    // Column indexes are looked up once; a missing column throws here, before any
                    // row is read.
                    int popIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popId");
                    int popNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popName");
                    int popTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popType");
                    int popAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popApp");
                    int popMainSloganIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popMainSlogan");
                    int popSubSloganIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popSubSlogan");
                    int popMaxNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popMaxNum");
                    int popMinTimeIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popMinTimeInterval");
                    int popTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popTime");
                    int judgeRecentServiceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "judgeRecentService");
                    int cardInfoJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardInfoJson");
                    int abtestExpRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abtestExpRule");
                    // Only the first row is mapped; any further rows are ignored, and an empty
                    // result falls through to return null.
                    if (cursor.moveToFirst()) {
                        // Every column is nullable, so a SQL NULL becomes a Java null instead of
                        // being read as a string.
                        String popId = cursor.isNull(popIdIndex) ? null : cursor.getString(popIdIndex);
                        String popName = cursor.isNull(popNameIndex) ? null : cursor.getString(popNameIndex);
                        String popType = cursor.isNull(popTypeIndex) ? null : cursor.getString(popTypeIndex);
                        String popApp = cursor.isNull(popAppIndex) ? null : cursor.getString(popAppIndex);
                        String popMainSlogan = cursor.isNull(popMainSloganIndex) ? null : cursor.getString(popMainSloganIndex);
                        String popSubSlogan = cursor.isNull(popSubSloganIndex) ? null : cursor.getString(popSubSloganIndex);
                        String popMaxNum = cursor.isNull(popMaxNumIndex) ? null : cursor.getString(popMaxNumIndex);
                        String popMinTimeInterval = cursor.isNull(popMinTimeIntervalIndex) ? null : cursor.getString(popMinTimeIntervalIndex);
                        String popTime = cursor.isNull(popTimeIndex) ? null : cursor.getString(popTimeIndex);
                        String judgeRecentService = cursor.isNull(judgeRecentServiceIndex) ? null : cursor.getString(judgeRecentServiceIndex);
                        String cardInfoJson = cursor.isNull(cardInfoJsonIndex) ? null : cursor.getString(cardInfoJsonIndex);
                        if (cursor.isNull(abtestExpRuleIndex)) {
                            abtestExpRule = null;
                        } else {
                            abtestExpRule = cursor.getString(abtestExpRuleIndex);
                        }
                        // Values are passed in the same order as the columns are read; a new
                        // column means adding it here and to the index lookups above.
                        return new DialogConfigEntity(popId, popName, popType, popApp, popMainSlogan, popSubSlogan, popMaxNum, popMinTimeInterval, popTime, judgeRecentService, cardInfoJson, abtestExpRule);
                    }
                    return null;
                } finally {
                    // The cursor is closed and the query returned to Room's pool even if mapping
                    // throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(final DialogConfigEntity dialogConfigEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // The adapter's INSERT OR REPLACE means a conflicting row is replaced instead of
                // making this call fail.
                DialogConfigDao_Impl.this.database.beginTransaction();
                try {
                    // The adapter acquires, binds, runs and releases its own statement inside the
                    // transaction opened above.
                    DialogConfigDao_Impl.this.insertAdapter.insert(dialogConfigEntity);
                    DialogConfigDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DialogConfigDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}

/*
 * Room data access for the launcher_dialog_shown table, offering delete-all, read-first-row and
 * insert as suspend calls. Each operation wraps its SQL work in a Callable and hands it to
 * CoroutinesRoom.execute along with the continuation. The write paths pass true so Room runs them
 * in its transaction context, and they also open an explicit transaction themselves. The delete
 * and insert SQL live in the shared statement and insertion adapter built in the constructor.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogShownEntity;

import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DialogShownDaoImpl implements DialogShownDao {
    public final RoomDatabase database;
    public final DialogShownDeleteAllStatement deleteAllStatement;
    public final DialogShownInsertionAdapter insertionAdapter;

    public DialogShownDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new DialogShownInsertionAdapter(roomDatabase);
        this.deleteAllStatement = new DialogShownDeleteAllStatement(roomDatabase);
    }

    @Override
    public final Object deleteAll(final Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {

            @Override
            public final Object call() throws Exception {
                // The shared statement is acquired per call and released in the finally block
                // after endTransaction, so it is returned for reuse even when the delete throws.
                SupportSQLiteStatement acquire = DialogShownDaoImpl.this.deleteAllStatement.acquire();
                DialogShownDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Without setTransactionSuccessful, endTransaction rolls the delete back.
                    DialogShownDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DialogShownDaoImpl.this.database.endTransaction();
                    DialogShownDaoImpl.this.deleteAllStatement.release(acquire);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getDialogShown(final Continuation<? super DialogShownEntity> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from launcher_dialog_shown ", 0);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new Callable<DialogShownEntity>() {
            @Override
            public final DialogShownEntity call() throws Exception {
                DialogShownEntity dialogShownEntity;
                // Passing false opens the cursor directly instead of copying it first.
                Cursor query = DBUtil.query(DialogShownDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "popId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "popName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "showDialogDate");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "poppedNum");
                    // Only the first row is read; an empty table resolves the call to null.
                    if (query.moveToFirst()) {
                        // The three text columns may be null and are checked; poppedNum is read
                        // with getInt directly.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        dialogShownEntity = new DialogShownEntity(string, string2, string3, query.getInt(columnIndexOrThrow4));
                    } else {
                        dialogShownEntity = null;
                    }
                } finally {
                    // The cursor is closed and the pooled query released even when a column is
                    // missing and getColumnIndexOrThrow throws.
                    query.close();
                    acquire.release();
                }
                return dialogShownEntity;
            }
        }, continuation);
    }

    @Override
    public final Object insert(final DialogShownEntity dialogShownEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                DialogShownDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter's INSERT OR REPLACE means inserting an entity whose key matches
                    // an existing row replaces that row.
                    DialogShownDaoImpl.this.insertionAdapter.insert(dialogShownEntity);
                    DialogShownDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DialogShownDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}

/*
 * Implements AmsDao over Room's privacy_record table. Each method takes a Continuation and hands a
 * Callable to CoroutinesRoom.execute, which runs it off the caller's thread. Writes go through the
 * shared delete statement or the insertion adapter inside an explicit transaction. Reads bind
 * arguments to a pooled RoomSQLiteQuery and map cursor rows into AmsLocalRecord objects. Every
 * acquired statement, query and cursor is released or closed in a finally block, so each exit path
 * returns it.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PrivacyRecordDao implements AmsDao {
    public final RoomDatabase database;
    public final PrivacyRecordInsertionAdapter insertionAdapter;
    public final DeleteByAccountStatement deleteByAccountStatement;

    public PrivacyRecordDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new PrivacyRecordInsertionAdapter(roomDatabase);
        this.deleteByAccountStatement = new DeleteByAccountStatement(roomDatabase);
        new DeleteAllStatement(roomDatabase);
    }

    @Override // unnamed.AmsDao
    public final Object deleteByAccountId(final String str, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                // acquire hands back the shared compiled statement when it is free, so the binding
                // below replaces its previous argument.
                SupportSQLiteStatement statement = PrivacyRecordDao.this.deleteByAccountStatement.acquire();
                String str2 = str;
                // SQL equality with NULL is never true, so a null account id deletes no rows, not
                // the rows whose accountId is NULL.
                if (str2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str2);
                }
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back. The finally also returns the statement to
                // the shared slot.
                PrivacyRecordDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    PrivacyRecordDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PrivacyRecordDao.this.database.endTransaction();
                    PrivacyRecordDao.this.deleteByAccountStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // unnamed.AmsDao
    public final Object findByAccountAndType(final String str, final String str2, Continuation<? super AmsLocalRecord> continuation) {
        // Parameter 1 is accountId and parameter 2 is type. Binding happens on the caller's thread
        // before the Callable runs, and the query is released only inside the Callable.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM privacy_record where accountId = ? AND type = ?", 2);
        // As with the delete, a null argument binds SQL NULL, which never matches under "=", so
        // the lookup then yields null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // Passing false means no transaction is opened. The cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<AmsLocalRecord>() {
            @Override // java.util.concurrent.Callable
            public final AmsLocalRecord call() throws Exception {
                AmsLocalRecord amsLocalRecord;
                Integer num;
                // Passing false keeps the live cursor instead of asking for a copied one.
                Cursor query = DBUtil.query(PrivacyRecordDao.this.database, acquire, false, null);
                try {
                    // Column indexes are looked up by name once, so the mapping does not depend on
                    // the table's column order. A missing column throws IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "jsonResult");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "saveTime");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "signStatus");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    // Only the first row is read. With no row the result is null, and any further
                    // rows for the same account and type are ignored.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                        if (query.isNull(columnIndexOrThrow4)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        }
                        // signStatus is stored as an integer: NULL maps to null, 0 to false, and
                        // any other value, for example 1 or 2, to true.
                        Boolean bool = num == null ? null : Boolean.valueOf(num.intValue() != 0);
                        amsLocalRecord = new AmsLocalRecord(string, string2, valueOf, bool, query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        // id is not a constructor argument, so it is set afterwards; getLong
                        // yields 0 for a NULL column.
                        amsLocalRecord.id = query.getLong(columnIndexOrThrow6);
                    } else {
                        amsLocalRecord = null;
                    }
                    return amsLocalRecord;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // unnamed.AmsDao
    public final Object getAll(Continuation<? super List<AmsLocalRecord>> continuation) {
        // The query has no arguments and no ORDER BY, so rows come back in whatever order SQLite
        // returns them.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM privacy_record", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<AmsLocalRecord>>() {
            @Override // java.util.concurrent.Callable
            public final List<AmsLocalRecord> call() throws Exception {
                AmsLocalRecord amsLocalRecord;
                Integer num;
                Cursor query = DBUtil.query(PrivacyRecordDao.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "jsonResult");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "saveTime");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "signStatus");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    // Capacity is preset to the row count. An empty table yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row, the
                    // first included, exactly once.
                    while (query.moveToNext()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                        if (query.isNull(columnIndexOrThrow4)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(columnIndexOrThrow4));
                        }
                        // Same mapping as the single lookup: NULL columns become null, and a
                        // nonzero signStatus becomes true.
                        amsLocalRecord = new AmsLocalRecord(string, string2, valueOf, num == null ? null : Boolean.valueOf(num.intValue() != 0), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        amsLocalRecord.id = query.getLong(columnIndexOrThrow6);
                        arrayList.add(amsLocalRecord);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // unnamed.AmsDao
    public final Object insert(final AmsLocalRecord amsLocalRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                // The explicit transaction runs inside the execute call made with true. If insert
                // throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
                // back.
                PrivacyRecordDao.this.database.beginTransaction();
                try {
                    // The adapter's INSERT OR REPLACE replaces an existing row that conflicts on a
                    // key instead of failing the insert.
                    PrivacyRecordDao.this.insertionAdapter.insert(amsLocalRecord);
                    PrivacyRecordDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PrivacyRecordDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}

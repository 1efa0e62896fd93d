/*
 * Reads and writes rows of the frequency_control_rules table through Room. Each operation is
 * exposed in suspend form by handing a Callable and the caller's Continuation to
 * CoroutinesRoom.execute. Writes run inside a transaction: insertRules goes through the insert
 * adapter, which replaces any row that conflicts on a unique key, and deleteData uses the shared
 * delete statement for one frequencyCtrlId. Reads acquire a RoomSQLiteQuery and map cursor rows to
 * FrequencyControlRulesEntity by column name, then close the cursor and release the query in a
 * finally block. All helpers share the single RoomDatabase given to the constructor.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FrequencyRulesDao implements BehaviorDao {
    /**
     * Every statement, transaction and query in this class runs against this database.
     */
    public final RoomDatabase database;
    /**
     * Created once here and reused for every insertRules call.
     */
    public final FrequencyRulesInsertAdapter insertAdapter;
    /**
     * Shared across calls: each use acquires the statement and must release it afterwards so the
     * next call can reuse it.
     */
    public final FrequencyRulesDeleteStatement deleteStatement;

    public FrequencyRulesDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new FrequencyRulesInsertAdapter(roomDatabase);
        this.deleteStatement = new FrequencyRulesDeleteStatement(roomDatabase);
    }

    @Override // unnamed.BehaviorDao
    public final Object insertRules(List<FrequencyControlRulesEntity> list, Continuation<? super Unit> continuation) {
        // The true argument runs the work as a transaction off the caller's thread; the returned
        // Object follows the Kotlin suspend convention of result or suspension marker.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                FrequencyRulesDao.this.database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so a failure part way leaves none of
                    // it stored; an empty list commits nothing.
                    FrequencyRulesDao.this.insertAdapter.insert(list);
                    // Marks the transaction for commit; if insert throws, this is skipped and
                    // endTransaction in the finally rolls everything back.
                    FrequencyRulesDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs even on failure, so no transaction is left open.
                    FrequencyRulesDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // unnamed.BehaviorDao
    public final Object deleteData(String str, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                SupportSQLiteStatement acquire = FrequencyRulesDao.this.deleteStatement.acquire();
                String frequencyCtrlId = str;
                // A null id binds SQL NULL, and because "frequencyCtrlId = NULL" matches no row in
                // SQL, the delete then removes nothing.
                if (frequencyCtrlId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, frequencyCtrlId);
                }
                FrequencyRulesDao.this.database.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so deleting an id that does not
                    // exist is not an error.
                    acquire.executeUpdateDelete();
                    FrequencyRulesDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FrequencyRulesDao.this.database.endTransaction();
                    // Released after the transaction ends, even when the delete threw, so the next
                    // deleteData call can reuse the statement.
                    FrequencyRulesDao.this.deleteStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // unnamed.BehaviorDao
    public final Object getRuleById(String str, Continuation<? super FrequencyControlRulesEntity> continuation) {
        // Acquired and bound on the caller's thread before the Callable runs; the 1 is the number
        // of bind arguments.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From frequency_control_rules where frequencyCtrlId =?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The false argument runs the read without a transaction, and the cancellation signal lets
        // a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<FrequencyControlRulesEntity>() {
            @Override // java.util.concurrent.Callable
            public final FrequencyControlRulesEntity call() {
                RoomDatabase roomDatabase = FrequencyRulesDao.this.database;
                RoomSQLiteQuery roomSQLiteQuery = acquire;
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    // Indexes are looked up by column name, so the order of the select-star
                    // columns does not matter, but a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlFlag");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ruleId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "ruleSceneType");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ruleCtlType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "enterCondition");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "exitCondition");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "effectiveTimeValue");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "reportSwitch");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "extra");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "insertTime");
                    FrequencyControlRulesEntity frequencyControlRulesEntity = null;
                    Long l = null;
                    // Only the first row is read; if no row matches, the method returns null.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // The only column read without a null check, so a NULL effectiveTimeValue
                        // is not kept as null.
                        long j = query.getLong(columnIndexOrThrow8);
                        String string8 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string10 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // insertTime is the one nullable numeric column, boxed as a Long so that a
                        // NULL stays null.
                        if (!query.isNull(columnIndexOrThrow12)) {
                            l = Long.valueOf(query.getLong(columnIndexOrThrow12));
                        }
                        frequencyControlRulesEntity = new FrequencyControlRulesEntity(string, string2, string3, string4, string5, string6, string7, j, string8, string9, string10, l);
                    }
                    return frequencyControlRulesEntity;
                } finally {
                    query.close();
                    // Runs after the cursor is closed, whether mapping succeeded or threw, so the
                    // pooled query is always given back.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // unnamed.BehaviorDao
    public final Object getAllRules(Continuation<? super List<FrequencyControlRulesEntity>> continuation) {
        // No bind arguments, hence the count of 0; the query is built here, before the Callable
        // runs.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From frequency_control_rules", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<FrequencyControlRulesEntity>>() {
            @Override // java.util.concurrent.Callable
            public final List<FrequencyControlRulesEntity> call() {
                String str;
                String str2;
                String str3;
                String str4;
                String str5;
                String str6;
                String str7;
                Long l;
                Cursor query = DBUtil.query(FrequencyRulesDao.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlFlag");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ruleId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "ruleSceneType");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ruleCtlType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "enterCondition");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "exitCondition");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "effectiveTimeValue");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "reportSwitch");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "extra");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "insertTime");
                    // Presized to the row count, so an empty table yields an empty list, never
                    // null.
                    ArrayList<FrequencyControlRulesEntity> arrayList = new ArrayList<>(query.getCount());
                    // moveToNext starts before the first row, so each row is visited once, in
                    // cursor order.
                    while (query.moveToNext()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        long j = query.getLong(columnIndexOrThrow8);
                        String string8 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string10 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // Both branches copy the same seven strings; they differ only in whether
                        // insertTime becomes null or a boxed Long.
                        if (query.isNull(columnIndexOrThrow12)) {
                            str6 = string;
                            str5 = string2;
                            str4 = string3;
                            str3 = string4;
                            str2 = string5;
                            str = string6;
                            str7 = string7;
                            l = null;
                        } else {
                            long j2 = query.getLong(columnIndexOrThrow12);
                            str6 = string;
                            str5 = string2;
                            str4 = string3;
                            str3 = string4;
                            str2 = string5;
                            str = string6;
                            str7 = string7;
                            l = Long.valueOf(j2);
                        }
                        // Constructor arguments follow the table's column order, with
                        // effectiveTimeValue eighth and insertTime last.
                        arrayList.add(new FrequencyControlRulesEntity(str6, str5, str4, str3, str2, str, str7, j, string8, string9, string10, l));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}

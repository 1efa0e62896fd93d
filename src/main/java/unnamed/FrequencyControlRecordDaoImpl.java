/*
 * Room data access for the frequency_control_record table: insert or replace a record, read all
 * records or only unreported ones, set a record's report flag, and delete by id. Every method
 * hands a Callable to CoroutinesRoom.execute with the caller's Continuation, so the work runs as a
 * suspending call and the returned Object is that call's result. Writes pass true and wrap the
 * work in begin, setTransactionSuccessful and end on the database; reads pass false plus a
 * cancellation signal. The three write statements are created once here and reused, each acquired
 * and released around a single use.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class FrequencyControlRecordDaoImpl implements FrequencyControlRecordDao {
    /**
     * Database every statement here is bound to and every transaction runs on.
     */
    public final RoomDatabase __db;
    /**
     * Binds an entity to the INSERT OR REPLACE statement; reused across insertRecord calls.
     */
    public final InsertionAdapter __insertionAdapterOfFrequencyControlRecordEntity;
    /**
     * Shared update statement; acquire and release must pair so it can be reused.
     */
    public final UpdateReportResultStatement __preparedStmtOfUpdateReportResult;
    /**
     * Shared delete statement, used only by deleteData.
     */
    public final DeleteStatement __preparedStmtOfDeleteData;

    /**
     * All three statements are built over the same database passed in, so their transactions match
     * the ones opened through __db.
     */
    public FrequencyControlRecordDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfFrequencyControlRecordEntity = new InsertionAdapter(db);
        this.__preparedStmtOfUpdateReportResult = new UpdateReportResultStatement(db);
        this.__preparedStmtOfDeleteData = new DeleteStatement(db);
    }

    @Override
    public Object insertRecord(final FrequencyControlRecordEntity entity, Continuation<? super kotlin.Unit> p1) {
        // The true argument tells Room this callable runs inside a transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally ends the transaction without committing, so no partial write remains.
                __db.beginTransaction();
                try {
                    // A row that conflicts with the new one is replaced rather than causing a
                    // failure, per INSERT OR REPLACE.
                    __insertionAdapterOfFrequencyControlRecordEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object getAllRecords(Continuation<? super List<com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity>> p0) {
        // No ORDER BY, so row order is whatever SQLite returns.
        final String _sql = "Select * From frequency_control_record";
        // Acquired with zero arguments as the query has no placeholders; released in the finally
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passed to execute so cancelling the calling coroutine can cancel the query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FrequencyControlRecordEntity>>() {
            @Override
            public List<FrequencyControlRecordEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once before the loop;
                    // getColumnIndexOrThrow throws if a column is absent, which would surface from
                    // the suspending call.
                    final int _cursorIndexOfFrequencyCtrlId = CursorUtil.getColumnIndexOrThrow(cursor, "frequencyCtrlId");
                    final int _cursorIndexOfFreqCtrlFlag = CursorUtil.getColumnIndexOrThrow(cursor, "freqCtrlFlag");
                    final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(cursor, "conditionId");
                    final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(cursor, "insertTime");
                    final int _cursorIndexOfEffectiveTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "effectiveTimeValue");
                    final int _cursorIndexOfEffectiveTimePeriod = CursorUtil.getColumnIndexOrThrow(cursor, "effectiveTimePeriod");
                    final int _cursorIndexOfReportResult = CursorUtil.getColumnIndexOrThrow(cursor, "reportResult");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
                    // Sized to the row count so the list need not grow.
                    final List<FrequencyControlRecordEntity> _result = new ArrayList<FrequencyControlRecordEntity>(cursor.getCount());
                    // moveToNext starts before the first row, so an empty table yields an empty
                    // list.
                    while (cursor.moveToNext()) {
                        final FrequencyControlRecordEntity _item;
                        final String _tmpFrequencyCtrlId;
                        // Text columns are checked for NULL first and passed to the entity as
                        // null.
                        if (cursor.isNull(_cursorIndexOfFrequencyCtrlId)) {
                            _tmpFrequencyCtrlId = null;
                        } else {
                            _tmpFrequencyCtrlId = cursor.getString(_cursorIndexOfFrequencyCtrlId);
                        }
                        final String _tmpFreqCtrlFlag;
                        if (cursor.isNull(_cursorIndexOfFreqCtrlFlag)) {
                            _tmpFreqCtrlFlag = null;
                        } else {
                            _tmpFreqCtrlFlag = cursor.getString(_cursorIndexOfFreqCtrlFlag);
                        }
                        final String _tmpConditionId;
                        if (cursor.isNull(_cursorIndexOfConditionId)) {
                            _tmpConditionId = null;
                        } else {
                            _tmpConditionId = cursor.getString(_cursorIndexOfConditionId);
                        }
                        // The three long columns are read without a NULL check.
                        final long _tmpInsertTime;
                        _tmpInsertTime = cursor.getLong(_cursorIndexOfInsertTime);
                        final long _tmpEffectiveTimeValue;
                        _tmpEffectiveTimeValue = cursor.getLong(_cursorIndexOfEffectiveTimeValue);
                        final long _tmpEffectiveTimePeriod;
                        _tmpEffectiveTimePeriod = cursor.getLong(_cursorIndexOfEffectiveTimePeriod);
                        final boolean _tmpReportResult;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfReportResult);
                        // reportResult is stored as an integer; any non-zero value reads as true,
                        // e.g. 1 gives true and 0 gives false.
                        _tmpReportResult = _tmp != 0;
                        final String _tmpExtra;
                        if (cursor.isNull(_cursorIndexOfExtra)) {
                            _tmpExtra = null;
                        } else {
                            _tmpExtra = cursor.getString(_cursorIndexOfExtra);
                        }
                        // Argument order must match the entity constructor; swapping two String or
                        // two long columns would compile but misplace data.
                        _item = new FrequencyControlRecordEntity(_tmpFrequencyCtrlId,_tmpFreqCtrlFlag,_tmpConditionId,_tmpInsertTime,_tmpEffectiveTimeValue,_tmpEffectiveTimePeriod,_tmpReportResult,_tmpExtra);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Both steps sit in finally so the cursor closes and the query returns to its
                    // pool even when mapping throws.
                    cursor.close();
                    _statement.release();
                }
            }
        }, p0);
    }

    @Override
    public Object getUnreportedRecords(Continuation<? super List<com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity>> p0) {
        // Newest insertTime first; the placeholder is bound to 0 below.
        final String _sql = "Select * From frequency_control_record where reportResult = (?) ORDER BY insertTime DESC";
        // One argument slot for the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds 0, the value the insertion adapter stores for false, so only records not yet
        // reported are returned.
        _statement.bindLong(_argIndex, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FrequencyControlRecordEntity>>() {
            @Override
            public List<FrequencyControlRecordEntity> call() throws Exception {
                // Cursor mapping is identical to getAllRecords; a column change must be made in
                // both places.
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFrequencyCtrlId = CursorUtil.getColumnIndexOrThrow(cursor, "frequencyCtrlId");
                    final int _cursorIndexOfFreqCtrlFlag = CursorUtil.getColumnIndexOrThrow(cursor, "freqCtrlFlag");
                    final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(cursor, "conditionId");
                    final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(cursor, "insertTime");
                    final int _cursorIndexOfEffectiveTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "effectiveTimeValue");
                    final int _cursorIndexOfEffectiveTimePeriod = CursorUtil.getColumnIndexOrThrow(cursor, "effectiveTimePeriod");
                    final int _cursorIndexOfReportResult = CursorUtil.getColumnIndexOrThrow(cursor, "reportResult");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(cursor, "extra");
                    final List<FrequencyControlRecordEntity> _result = new ArrayList<FrequencyControlRecordEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final FrequencyControlRecordEntity _item;
                        final String _tmpFrequencyCtrlId;
                        if (cursor.isNull(_cursorIndexOfFrequencyCtrlId)) {
                            _tmpFrequencyCtrlId = null;
                        } else {
                            _tmpFrequencyCtrlId = cursor.getString(_cursorIndexOfFrequencyCtrlId);
                        }
                        final String _tmpFreqCtrlFlag;
                        if (cursor.isNull(_cursorIndexOfFreqCtrlFlag)) {
                            _tmpFreqCtrlFlag = null;
                        } else {
                            _tmpFreqCtrlFlag = cursor.getString(_cursorIndexOfFreqCtrlFlag);
                        }
                        final String _tmpConditionId;
                        if (cursor.isNull(_cursorIndexOfConditionId)) {
                            _tmpConditionId = null;
                        } else {
                            _tmpConditionId = cursor.getString(_cursorIndexOfConditionId);
                        }
                        final long _tmpInsertTime;
                        _tmpInsertTime = cursor.getLong(_cursorIndexOfInsertTime);
                        final long _tmpEffectiveTimeValue;
                        _tmpEffectiveTimeValue = cursor.getLong(_cursorIndexOfEffectiveTimeValue);
                        final long _tmpEffectiveTimePeriod;
                        _tmpEffectiveTimePeriod = cursor.getLong(_cursorIndexOfEffectiveTimePeriod);
                        final boolean _tmpReportResult;
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfReportResult);
                        _tmpReportResult = _tmp != 0;
                        final String _tmpExtra;
                        if (cursor.isNull(_cursorIndexOfExtra)) {
                            _tmpExtra = null;
                        } else {
                            _tmpExtra = cursor.getString(_cursorIndexOfExtra);
                        }
                        _item = new FrequencyControlRecordEntity(_tmpFrequencyCtrlId,_tmpFreqCtrlFlag,_tmpConditionId,_tmpInsertTime,_tmpEffectiveTimeValue,_tmpEffectiveTimePeriod,_tmpReportResult,_tmpExtra);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, p0);
    }

    @Override
    public Object updateReportResult(final String frequencyCtrlId, final boolean reportResult,
            Continuation<? super kotlin.Unit> p2) {
        // A write, so execute runs it inside a transaction like insertRecord.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Acquires the shared update statement, then binds reportResult as 1 or 0 at index
                // 1 and the id at index 2, matching the placeholders in
                // UpdateReportResultStatement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportResult.acquire();
                int _argIndex = 1;
                final int _tmp = reportResult ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                // A null id binds NULL, and since frequencyCtrlId = NULL is never true in SQL, no
                // row is updated.
                if (frequencyCtrlId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, frequencyCtrlId);
                }
                // Binding happens before the transaction opens; only the execute step is inside
                // it.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction so the statement is returned to the
                    // shared slot for the next call even on failure.
                    __preparedStmtOfUpdateReportResult.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object deleteData(final String frequencyCtrlId, Continuation<? super kotlin.Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Same acquire, bind, transaction and release sequence as updateReportResult, with
                // the id as the only argument.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
                int _argIndex = 1;
                // As in the update, a null id matches no row, so nothing is deleted.
                if (frequencyCtrlId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, frequencyCtrlId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Returns the statement for reuse even if the delete throws.
                    __preparedStmtOfDeleteData.release(_stmt);
                }
            }
        }, p1);
    }
}

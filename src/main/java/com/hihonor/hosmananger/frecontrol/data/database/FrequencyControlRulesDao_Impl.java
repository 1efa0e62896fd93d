/*
 * Stores and reads frequency-control rule rows in the SQLite table frequency_control_rules through
 * Room, converting each row to and from FrequencyControlRulesEntity. The constructor builds three
 * reusable statements on the shared RoomDatabase: an insert-or-replace adapter that binds 28
 * columns, an update of the user counter columns, and a delete by frequencyCtrlId. insertData,
 * updateUserActionRule and deleteData use those statements, each wrapping its single write in
 * beginTransaction and endTransaction. The three queryData overloads each take a pooled
 * RoomSQLiteQuery, run it, look up every column index by name and rebuild entities, turning
 * nullable integers back into Boolean flags. Pooled queries and shared statements are released in
 * finally blocks, so a failing query or write does not keep them checked out.
 */
package com.hihonor.hosmananger.frecontrol.data.database;

import android.database.Cursor;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.StringUtil;
import unnamed.e2;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Implements FrequencyControlRulesDao as blocking calls against one RoomDatabase; every public
 * data method runs Room's assertNotSuspendingTransaction check before touching the database, so
 * none of them may be called from inside a suspending transaction.
 */
public final class FrequencyControlRulesDao_Impl implements FrequencyControlRulesDao {
    /**
     * The database every statement and query in this class is created from and executed against;
     * it also owns the transactions the write methods open and close.
     */
    private final RoomDatabase __db;

    /**
     * Insert helper whose SQL and binding live in the anonymous subclass below; insertData reuses
     * it for every row instead of building a new statement each time.
     */
    private final EntityInsertionAdapter<FrequencyControlRulesEntity> __insertionAdapterOfFrequencyControlRulesEntity;

    /**
     * Shared statement for the four-column counter update; acquired and released around each
     * updateUserActionRule call so the compiled SQL can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateUserActionRule;

    /**
     * Shared statement for deleting one rule row by frequencyCtrlId; deleteData acquires it, binds
     * the id and releases it in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    /**
     * The SQL strings are supplied through createQuery callbacks that the Room statement classes
     * call when they need a statement, so this constructor only wires the three helpers to the
     * given database.
     */
    public FrequencyControlRulesDao_Impl(RoomDatabase db) {
        this.__db = db;
        // The bind override below must fill placeholders in exactly the column order listed in
        // createQuery; adding, removing or reordering a column means renumbering every bind index
        // after it.
        this.__insertionAdapterOfFrequencyControlRulesEntity = new EntityInsertionAdapter<FrequencyControlRulesEntity>(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that when the new row would break a uniqueness
                // constraint, SQLite deletes the conflicting row and inserts this one, so
                // inserting an existing rule overwrites it instead of failing. The 28 placeholders
                // map one-to-one onto the 28 listed columns.
                return "INSERT OR REPLACE INTO `frequency_control_rules` (`frequencyCtrlId`,`frequencyCtrlFlag`,`thresholdId`,`ruleSceneType`,`ruleCtlType`,`thresholdClick`,`thresholdExposureCnt`,`thresholdTime`,`userClick`,`userExposureCnt`,`userThresholdTime`,`clickCalCrossDay`,`exposureCntCalCrossDay`,`exposureTimeCalCrossDay`,`clickCalTimePeriodType`,`exposureCntCalTimePeriodType`,`exposureTimeCalTimePeriodType`,`exposureTimeAbsStartTime`,`exposureTimeAbsEndTime`,`clickCalTimePeriod`,`exposureCntCalTimePeriod`,`effectiveTimeValue`,`calendarDay`,`effectiveTimePeriod`,`insertTime`,`updateTime`,`reportSwitch`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entity into the insert statement; index n here is the nth column of the
            // INSERT list, for example index 12 is clickCalCrossDay and index 28 is extra.
            @Override
            public void bind(SupportSQLiteStatement stmt, FrequencyControlRulesEntity entity) {
                // Nullable text columns take an explicit bindNull because bindString does not
                // accept a null value; the same null-then-value pattern repeats for each nullable
                // String field below.
                if (entity.getFrequencyCtrlId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getFrequencyCtrlId());
                }
                if (entity.getFrequencyCtrlFlag() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getFrequencyCtrlFlag());
                }
                if (entity.getThresholdId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getThresholdId());
                }
                if (entity.getRuleSceneType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getRuleSceneType());
                }
                if (entity.getRuleCtlType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getRuleCtlType());
                }
                // Numeric wrapper fields are checked for null before bindLong, since bindLong
                // takes a primitive and unboxing a null Integer or Long would throw a
                // NullPointerException.
                if (entity.getThresholdClick() == null) {
                    stmt.bindNull(6);
                } else {
                    // The Integer value is widened to long for binding; on read-back the query
                    // methods use getInt, so it returns as an Integer again.
                    stmt.bindLong(6, entity.getThresholdClick());
                }
                if (entity.getThresholdExposureCnt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, entity.getThresholdExposureCnt());
                }
                if (entity.getThresholdTime() == null) {
                    stmt.bindNull(8);
                } else {
                    // thresholdTime is a Long, bound at full 64-bit width and read back with
                    // getLong.
                    stmt.bindLong(8, entity.getThresholdTime());
                }
                if (entity.getUserClick() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, entity.getUserClick());
                }
                if (entity.getUserExposureCnt() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getUserExposureCnt());
                }
                // userThresholdTime is the third of the three counter columns that
                // updateUserActionRule later rewrites in place without reinserting the row.
                if (entity.getUserThresholdTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, entity.getUserThresholdTime());
                }
                // SQLite has no boolean type, so each nullable Boolean is first mapped to a
                // nullable Integer: true becomes 1, false becomes 0, and null stays null so the
                // column can be bound as NULL.
                final Integer _tmp;
                // Example: a clickCalCrossDay of Boolean.TRUE gives _tmp = 1 and binds 1 at index
                // 12; a null getter result gives _tmp = null and binds NULL.
                _tmp = entity.getClickCalCrossDay() == null ? null : (entity.getClickCalCrossDay() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                final Integer _tmp_1;
                // Same three-way mapping for exposureCntCalCrossDay at index 13, so a stored 0 or
                // 1 reads back as false or true and NULL reads back as null.
                _tmp_1 = entity.getExposureCntCalCrossDay() == null ? null : (entity.getExposureCntCalCrossDay() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                final Integer _tmp_2;
                // Same mapping for exposureTimeCalCrossDay at index 14; the query methods reverse
                // it by treating any non-zero integer as true.
                _tmp_2 = entity.getExposureTimeCalCrossDay() == null ? null : (entity.getExposureTimeCalCrossDay() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
                // The three period-type columns and the two absolute start and end time columns
                // that follow are stored as text, each bound as NULL when the getter returns null.
                if (entity.getClickCalTimePeriodType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getClickCalTimePeriodType());
                }
                if (entity.getExposureCntCalTimePeriodType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getExposureCntCalTimePeriodType());
                }
                if (entity.getExposureTimeCalTimePeriodType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getExposureTimeCalTimePeriodType());
                }
                if (entity.getExposureTimeAbsStartTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getExposureTimeAbsStartTime());
                }
                if (entity.getExposureTimeAbsEndTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getExposureTimeAbsEndTime());
                }
                // The two calculation period values are nullable Long fields, bound as 64-bit
                // integers or NULL.
                if (entity.getClickCalTimePeriod() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, entity.getClickCalTimePeriod());
                }
                if (entity.getExposureCntCalTimePeriod() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, entity.getExposureCntCalTimePeriod());
                }
                // effectiveTimeValue is a primitive long, so it is always bound and can never be
                // NULL in rows written by this adapter.
                stmt.bindLong(22, entity.getEffectiveTimeValue());
                final Integer _tmp_3;
                // calendarDay is the fourth Boolean column and uses the same true to 1, false to
                // 0, null to NULL mapping at index 23.
                _tmp_3 = entity.getCalendarDay() == null ? null : (entity.getCalendarDay() ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_3);
                }
                // effectiveTimePeriod, insertTime and updateTime are primitive longs, bound
                // directly with no null branch; the query methods likewise read them without an
                // isNull check.
                stmt.bindLong(24, entity.getEffectiveTimePeriod());
                stmt.bindLong(25, entity.getInsertTime());
                stmt.bindLong(26, entity.getUpdateTime());
                // The two trailing text columns, reportSwitch and extra, close out the 28
                // bindings; extra must stay at index 28 to match the last placeholder.
                if (entity.getReportSwitch() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.getReportSwitch());
                }
                if (entity.getExtra() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.getExtra());
                }
            }
        };
        // Placeholders in this UPDATE are numbered left to right: 1 userClick, 2 userExposureCnt,
        // 3 userThresholdTime, 4 updateTime, 5 the frequencyCtrlId in the WHERE clause.
        // updateUserActionRule binds them in that order.
        this.__preparedStmtOfUpdateUserActionRule = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "Update frequency_control_rules Set userClick = (?),userExposureCnt =(?),userThresholdTime =(?),updateTime=(?) Where frequencyCtrlId = ?";
                return _query;
            }
        };
        // One placeholder, the frequencyCtrlId of the row to remove; rows with any other id are
        // untouched.
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM frequency_control_rules where frequencyCtrlId = ?";
                return _query;
            }
        };
    }

    /**
     * Removes the rules whose frequencyCtrlId equals the argument; the number of deleted rows is
     * not reported, and deleting an id that is not present is not an error.
     */
    @Override
    public void deleteData(final String frequencyCtrlId) {
        // Runs before the statement is acquired, so a call made from a suspending transaction
        // fails without holding the shared statement.
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; every path below must reach release,
        // which the finally block guarantees.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        int _argIndex = 1;
        // A null id binds SQL NULL, and in SQL NULL = NULL is never true, so deleteData(null)
        // removes no rows, including rows whose frequencyCtrlId is NULL.
        if (frequencyCtrlId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, frequencyCtrlId);
        }
        // The delete runs inside a transaction; if the database is already in a transaction on
        // this thread, this one nests inside it.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the affected row count, which is discarded here; zero
            // matching rows simply completes normally.
            _stmt.executeUpdateDelete();
            // Reached only if the delete did not throw; when it throws, the transaction is never
            // marked successful and endTransaction rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back depending on whether setTransactionSuccessful
            // ran, and must run before the statement is released.
            __db.endTransaction();
            // Returns the shared statement so the next deleteData call can reuse it; skipping this
            // would leave it checked out.
            __preparedStmtOfDeleteData.release(_stmt);
        }
    }

    /**
     * Writes one entity with the insert-or-replace adapter, so a row that conflicts on a
     * uniqueness constraint is replaced rather than rejected.
     */
    @Override
    public void insertData(final FrequencyControlRulesEntity data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its statement, fills all 28 placeholders through bind above,
            // executes the insert and releases the statement itself.
            __insertionAdapterOfFrequencyControlRulesEntity.insert(data);
            // Marks the insert for commit only when insert returned normally; an exception skips
            // this line and the finally block rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Looks up one rule by frequencyCtrlId and returns it as an entity, or null when no row
     * matches.
     */
    @Override
    public FrequencyControlRulesEntity queryData(final String frequencyCtrlId) {
        // Takes a pooled query sized for one argument; the pooled object is returned by release in
        // the finally block and must not be used afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From frequency_control_rules where frequencyCtrlId =?", 1);
        int _argIndex = 1;
        if (frequencyCtrlId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A null id binds NULL, which matches no row under SQL equality, so the method then
            // returns null.
            _statement.bindString(_argIndex, frequencyCtrlId);
        }
        // The assertion comes after binding but before the query, so a call from a suspending
        // transaction fails before any cursor is opened; the pooled query is not released on this
        // path.
        __db.assertNotSuspendingTransaction();
        // Runs the query on __db and returns an open cursor, which the finally block closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are resolved by name once, before reading any row, so the table's
            // physical column order does not matter; a missing column throws
            // IllegalArgumentException and no entity is built.
            final int _cursorIndexOfFrequencyCtrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyCtrlId");
            final int _cursorIndexOfFrequencyCtrlFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyCtrlFlag");
            final int _cursorIndexOfThresholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdId");
            final int _cursorIndexOfRuleSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSceneType");
            final int _cursorIndexOfRuleCtlType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleCtlType");
            final int _cursorIndexOfThresholdClick = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdClick");
            final int _cursorIndexOfThresholdExposureCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdExposureCnt");
            final int _cursorIndexOfThresholdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdTime");
            final int _cursorIndexOfUserClick = CursorUtil.getColumnIndexOrThrow(_cursor, "userClick");
            final int _cursorIndexOfUserExposureCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "userExposureCnt");
            final int _cursorIndexOfUserThresholdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userThresholdTime");
            final int _cursorIndexOfClickCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalCrossDay");
            final int _cursorIndexOfExposureCntCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalCrossDay");
            final int _cursorIndexOfExposureTimeCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeCalCrossDay");
            final int _cursorIndexOfClickCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalTimePeriodType");
            final int _cursorIndexOfExposureCntCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalTimePeriodType");
            final int _cursorIndexOfExposureTimeCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeCalTimePeriodType");
            final int _cursorIndexOfExposureTimeAbsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeAbsStartTime");
            final int _cursorIndexOfExposureTimeAbsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeAbsEndTime");
            final int _cursorIndexOfClickCalTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalTimePeriod");
            final int _cursorIndexOfExposureCntCalTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalTimePeriod");
            final int _cursorIndexOfEffectiveTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTimeValue");
            final int _cursorIndexOfCalendarDay = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDay");
            final int _cursorIndexOfEffectiveTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTimePeriod");
            final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfReportSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSwitch");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final FrequencyControlRulesEntity _result;
            // Only the first row is read; if more than one row shares this id, the others are
            // ignored, and an empty result takes the else branch.
            if (_cursor.moveToFirst()) {
                final String _tmpFrequencyCtrlId;
                // Every nullable column is tested with isNull first, because the typed getters
                // cannot report NULL and would return a default value instead.
                if (_cursor.isNull(_cursorIndexOfFrequencyCtrlId)) {
                    _tmpFrequencyCtrlId = null;
                } else {
                    _tmpFrequencyCtrlId = _cursor.getString(_cursorIndexOfFrequencyCtrlId);
                }
                final String _tmpFrequencyCtrlFlag;
                if (_cursor.isNull(_cursorIndexOfFrequencyCtrlFlag)) {
                    _tmpFrequencyCtrlFlag = null;
                } else {
                    _tmpFrequencyCtrlFlag = _cursor.getString(_cursorIndexOfFrequencyCtrlFlag);
                }
                final String _tmpThresholdId;
                if (_cursor.isNull(_cursorIndexOfThresholdId)) {
                    _tmpThresholdId = null;
                } else {
                    _tmpThresholdId = _cursor.getString(_cursorIndexOfThresholdId);
                }
                final String _tmpRuleSceneType;
                if (_cursor.isNull(_cursorIndexOfRuleSceneType)) {
                    _tmpRuleSceneType = null;
                } else {
                    _tmpRuleSceneType = _cursor.getString(_cursorIndexOfRuleSceneType);
                }
                final String _tmpRuleCtlType;
                if (_cursor.isNull(_cursorIndexOfRuleCtlType)) {
                    _tmpRuleCtlType = null;
                } else {
                    _tmpRuleCtlType = _cursor.getString(_cursorIndexOfRuleCtlType);
                }
                // Integer-typed fields are read with getInt and boxed; thresholdExposureCnt,
                // userClick and userExposureCnt below follow the same pattern.
                final Integer _tmpThresholdClick;
                if (_cursor.isNull(_cursorIndexOfThresholdClick)) {
                    _tmpThresholdClick = null;
                } else {
                    _tmpThresholdClick = _cursor.getInt(_cursorIndexOfThresholdClick);
                }
                final Integer _tmpThresholdExposureCnt;
                if (_cursor.isNull(_cursorIndexOfThresholdExposureCnt)) {
                    _tmpThresholdExposureCnt = null;
                } else {
                    _tmpThresholdExposureCnt = _cursor.getInt(_cursorIndexOfThresholdExposureCnt);
                }
                // Long-typed fields such as thresholdTime and userThresholdTime are read with
                // getLong so the full 64-bit value is kept.
                final Long _tmpThresholdTime;
                if (_cursor.isNull(_cursorIndexOfThresholdTime)) {
                    _tmpThresholdTime = null;
                } else {
                    _tmpThresholdTime = _cursor.getLong(_cursorIndexOfThresholdTime);
                }
                final Integer _tmpUserClick;
                if (_cursor.isNull(_cursorIndexOfUserClick)) {
                    _tmpUserClick = null;
                } else {
                    _tmpUserClick = _cursor.getInt(_cursorIndexOfUserClick);
                }
                final Integer _tmpUserExposureCnt;
                if (_cursor.isNull(_cursorIndexOfUserExposureCnt)) {
                    _tmpUserExposureCnt = null;
                } else {
                    _tmpUserExposureCnt = _cursor.getInt(_cursorIndexOfUserExposureCnt);
                }
                final Long _tmpUserThresholdTime;
                if (_cursor.isNull(_cursorIndexOfUserThresholdTime)) {
                    _tmpUserThresholdTime = null;
                } else {
                    _tmpUserThresholdTime = _cursor.getLong(_cursorIndexOfUserThresholdTime);
                }
                // Boolean fields are rebuilt in two steps: read the column as a nullable Integer,
                // then map it to a nullable Boolean.
                final Boolean _tmpClickCalCrossDay;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfClickCalCrossDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfClickCalCrossDay);
                }
                // Any non-zero value maps to true: a stored 1 or 2 gives true, 0 gives false, and
                // NULL gives null, reversing the 1/0/NULL mapping used by the insert adapter.
                _tmpClickCalCrossDay = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpExposureCntCalCrossDay;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalCrossDay)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfExposureCntCalCrossDay);
                }
                // Same reverse mapping for exposureCntCalCrossDay.
                _tmpExposureCntCalCrossDay = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmpExposureTimeCalCrossDay;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExposureTimeCalCrossDay)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfExposureTimeCalCrossDay);
                }
                // Same reverse mapping for exposureTimeCalCrossDay.
                _tmpExposureTimeCalCrossDay = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpClickCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfClickCalTimePeriodType)) {
                    _tmpClickCalTimePeriodType = null;
                } else {
                    _tmpClickCalTimePeriodType = _cursor.getString(_cursorIndexOfClickCalTimePeriodType);
                }
                final String _tmpExposureCntCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalTimePeriodType)) {
                    _tmpExposureCntCalTimePeriodType = null;
                } else {
                    _tmpExposureCntCalTimePeriodType = _cursor.getString(_cursorIndexOfExposureCntCalTimePeriodType);
                }
                final String _tmpExposureTimeCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfExposureTimeCalTimePeriodType)) {
                    _tmpExposureTimeCalTimePeriodType = null;
                } else {
                    _tmpExposureTimeCalTimePeriodType = _cursor.getString(_cursorIndexOfExposureTimeCalTimePeriodType);
                }
                final String _tmpExposureTimeAbsStartTime;
                if (_cursor.isNull(_cursorIndexOfExposureTimeAbsStartTime)) {
                    _tmpExposureTimeAbsStartTime = null;
                } else {
                    _tmpExposureTimeAbsStartTime = _cursor.getString(_cursorIndexOfExposureTimeAbsStartTime);
                }
                final String _tmpExposureTimeAbsEndTime;
                if (_cursor.isNull(_cursorIndexOfExposureTimeAbsEndTime)) {
                    _tmpExposureTimeAbsEndTime = null;
                } else {
                    _tmpExposureTimeAbsEndTime = _cursor.getString(_cursorIndexOfExposureTimeAbsEndTime);
                }
                // The two calculation period columns come back as nullable Long values, matching
                // the bindLong or bindNull used when inserting.
                final Long _tmpClickCalTimePeriod;
                if (_cursor.isNull(_cursorIndexOfClickCalTimePeriod)) {
                    _tmpClickCalTimePeriod = null;
                } else {
                    _tmpClickCalTimePeriod = _cursor.getLong(_cursorIndexOfClickCalTimePeriod);
                }
                final Long _tmpExposureCntCalTimePeriod;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalTimePeriod)) {
                    _tmpExposureCntCalTimePeriod = null;
                } else {
                    _tmpExposureCntCalTimePeriod = _cursor.getLong(_cursorIndexOfExposureCntCalTimePeriod);
                }
                // Primitive fields are read with no isNull test, since the entity takes a plain
                // long here and rows written by this DAO always store a value.
                final long _tmpEffectiveTimeValue;
                _tmpEffectiveTimeValue = _cursor.getLong(_cursorIndexOfEffectiveTimeValue);
                final Boolean _tmpCalendarDay;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCalendarDay)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCalendarDay);
                }
                // calendarDay is rebuilt with the same non-zero-is-true rule as the other Boolean
                // columns.
                _tmpCalendarDay = _tmp_3 == null ? null : _tmp_3 != 0;
                final long _tmpEffectiveTimePeriod;
                _tmpEffectiveTimePeriod = _cursor.getLong(_cursorIndexOfEffectiveTimePeriod);
                final long _tmpInsertTime;
                _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpReportSwitch;
                if (_cursor.isNull(_cursorIndexOfReportSwitch)) {
                    _tmpReportSwitch = null;
                } else {
                    _tmpReportSwitch = _cursor.getString(_cursorIndexOfReportSwitch);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                // The entity constructor takes its 28 values by position, in the same order as the
                // INSERT column list; a change to that constructor's parameters needs the same
                // change here and in both list queries.
                _result = new FrequencyControlRulesEntity(_tmpFrequencyCtrlId,_tmpFrequencyCtrlFlag,_tmpThresholdId,_tmpRuleSceneType,_tmpRuleCtlType,_tmpThresholdClick,_tmpThresholdExposureCnt,_tmpThresholdTime,_tmpUserClick,_tmpUserExposureCnt,_tmpUserThresholdTime,_tmpClickCalCrossDay,_tmpExposureCntCalCrossDay,_tmpExposureTimeCalCrossDay,_tmpClickCalTimePeriodType,_tmpExposureCntCalTimePeriodType,_tmpExposureTimeCalTimePeriodType,_tmpExposureTimeAbsStartTime,_tmpExposureTimeAbsEndTime,_tmpClickCalTimePeriod,_tmpExposureCntCalTimePeriod,_tmpEffectiveTimeValue,_tmpCalendarDay,_tmpEffectiveTimePeriod,_tmpInsertTime,_tmpUpdateTime,_tmpReportSwitch,_tmpExtra);
            } else {
                // No matching row yields null rather than an exception, so callers have to
                // null-check the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both the success and
            // the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every rule row in the table as a new list; an empty table gives an empty list, never
     * null.
     */
    @Override
    public List<FrequencyControlRulesEntity> queryData() {
        // No WHERE clause and therefore zero bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From frequency_control_rules", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfFrequencyCtrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyCtrlId");
            final int _cursorIndexOfFrequencyCtrlFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyCtrlFlag");
            final int _cursorIndexOfThresholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdId");
            final int _cursorIndexOfRuleSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSceneType");
            final int _cursorIndexOfRuleCtlType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleCtlType");
            final int _cursorIndexOfThresholdClick = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdClick");
            final int _cursorIndexOfThresholdExposureCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdExposureCnt");
            final int _cursorIndexOfThresholdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdTime");
            final int _cursorIndexOfUserClick = CursorUtil.getColumnIndexOrThrow(_cursor, "userClick");
            final int _cursorIndexOfUserExposureCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "userExposureCnt");
            final int _cursorIndexOfUserThresholdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userThresholdTime");
            final int _cursorIndexOfClickCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalCrossDay");
            final int _cursorIndexOfExposureCntCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalCrossDay");
            final int _cursorIndexOfExposureTimeCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeCalCrossDay");
            final int _cursorIndexOfClickCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalTimePeriodType");
            final int _cursorIndexOfExposureCntCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalTimePeriodType");
            final int _cursorIndexOfExposureTimeCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeCalTimePeriodType");
            final int _cursorIndexOfExposureTimeAbsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeAbsStartTime");
            final int _cursorIndexOfExposureTimeAbsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeAbsEndTime");
            final int _cursorIndexOfClickCalTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalTimePeriod");
            final int _cursorIndexOfExposureCntCalTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalTimePeriod");
            final int _cursorIndexOfEffectiveTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTimeValue");
            final int _cursorIndexOfCalendarDay = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDay");
            final int _cursorIndexOfEffectiveTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTimePeriod");
            final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfReportSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSwitch");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            // getCount sizes the list up front so adding all rows never needs to grow it.
            final List<FrequencyControlRulesEntity> _result = new ArrayList<FrequencyControlRulesEntity>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row once and
            // stops at once when there are none.
            while(_cursor.moveToNext()) {
                final FrequencyControlRulesEntity _item;
                final String _tmpFrequencyCtrlId;
                if (_cursor.isNull(_cursorIndexOfFrequencyCtrlId)) {
                    _tmpFrequencyCtrlId = null;
                } else {
                    _tmpFrequencyCtrlId = _cursor.getString(_cursorIndexOfFrequencyCtrlId);
                }
                final String _tmpFrequencyCtrlFlag;
                if (_cursor.isNull(_cursorIndexOfFrequencyCtrlFlag)) {
                    _tmpFrequencyCtrlFlag = null;
                } else {
                    _tmpFrequencyCtrlFlag = _cursor.getString(_cursorIndexOfFrequencyCtrlFlag);
                }
                final String _tmpThresholdId;
                if (_cursor.isNull(_cursorIndexOfThresholdId)) {
                    _tmpThresholdId = null;
                } else {
                    _tmpThresholdId = _cursor.getString(_cursorIndexOfThresholdId);
                }
                final String _tmpRuleSceneType;
                if (_cursor.isNull(_cursorIndexOfRuleSceneType)) {
                    _tmpRuleSceneType = null;
                } else {
                    _tmpRuleSceneType = _cursor.getString(_cursorIndexOfRuleSceneType);
                }
                final String _tmpRuleCtlType;
                if (_cursor.isNull(_cursorIndexOfRuleCtlType)) {
                    _tmpRuleCtlType = null;
                } else {
                    _tmpRuleCtlType = _cursor.getString(_cursorIndexOfRuleCtlType);
                }
                final Integer _tmpThresholdClick;
                if (_cursor.isNull(_cursorIndexOfThresholdClick)) {
                    _tmpThresholdClick = null;
                } else {
                    _tmpThresholdClick = _cursor.getInt(_cursorIndexOfThresholdClick);
                }
                final Integer _tmpThresholdExposureCnt;
                if (_cursor.isNull(_cursorIndexOfThresholdExposureCnt)) {
                    _tmpThresholdExposureCnt = null;
                } else {
                    _tmpThresholdExposureCnt = _cursor.getInt(_cursorIndexOfThresholdExposureCnt);
                }
                final Long _tmpThresholdTime;
                if (_cursor.isNull(_cursorIndexOfThresholdTime)) {
                    _tmpThresholdTime = null;
                } else {
                    _tmpThresholdTime = _cursor.getLong(_cursorIndexOfThresholdTime);
                }
                final Integer _tmpUserClick;
                if (_cursor.isNull(_cursorIndexOfUserClick)) {
                    _tmpUserClick = null;
                } else {
                    _tmpUserClick = _cursor.getInt(_cursorIndexOfUserClick);
                }
                final Integer _tmpUserExposureCnt;
                if (_cursor.isNull(_cursorIndexOfUserExposureCnt)) {
                    _tmpUserExposureCnt = null;
                } else {
                    _tmpUserExposureCnt = _cursor.getInt(_cursorIndexOfUserExposureCnt);
                }
                final Long _tmpUserThresholdTime;
                if (_cursor.isNull(_cursorIndexOfUserThresholdTime)) {
                    _tmpUserThresholdTime = null;
                } else {
                    _tmpUserThresholdTime = _cursor.getLong(_cursorIndexOfUserThresholdTime);
                }
                final Boolean _tmpClickCalCrossDay;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfClickCalCrossDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfClickCalCrossDay);
                }
                _tmpClickCalCrossDay = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpExposureCntCalCrossDay;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalCrossDay)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfExposureCntCalCrossDay);
                }
                _tmpExposureCntCalCrossDay = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmpExposureTimeCalCrossDay;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExposureTimeCalCrossDay)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfExposureTimeCalCrossDay);
                }
                _tmpExposureTimeCalCrossDay = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpClickCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfClickCalTimePeriodType)) {
                    _tmpClickCalTimePeriodType = null;
                } else {
                    _tmpClickCalTimePeriodType = _cursor.getString(_cursorIndexOfClickCalTimePeriodType);
                }
                final String _tmpExposureCntCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalTimePeriodType)) {
                    _tmpExposureCntCalTimePeriodType = null;
                } else {
                    _tmpExposureCntCalTimePeriodType = _cursor.getString(_cursorIndexOfExposureCntCalTimePeriodType);
                }
                final String _tmpExposureTimeCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfExposureTimeCalTimePeriodType)) {
                    _tmpExposureTimeCalTimePeriodType = null;
                } else {
                    _tmpExposureTimeCalTimePeriodType = _cursor.getString(_cursorIndexOfExposureTimeCalTimePeriodType);
                }
                final String _tmpExposureTimeAbsStartTime;
                if (_cursor.isNull(_cursorIndexOfExposureTimeAbsStartTime)) {
                    _tmpExposureTimeAbsStartTime = null;
                } else {
                    _tmpExposureTimeAbsStartTime = _cursor.getString(_cursorIndexOfExposureTimeAbsStartTime);
                }
                final String _tmpExposureTimeAbsEndTime;
                if (_cursor.isNull(_cursorIndexOfExposureTimeAbsEndTime)) {
                    _tmpExposureTimeAbsEndTime = null;
                } else {
                    _tmpExposureTimeAbsEndTime = _cursor.getString(_cursorIndexOfExposureTimeAbsEndTime);
                }
                final Long _tmpClickCalTimePeriod;
                if (_cursor.isNull(_cursorIndexOfClickCalTimePeriod)) {
                    _tmpClickCalTimePeriod = null;
                } else {
                    _tmpClickCalTimePeriod = _cursor.getLong(_cursorIndexOfClickCalTimePeriod);
                }
                final Long _tmpExposureCntCalTimePeriod;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalTimePeriod)) {
                    _tmpExposureCntCalTimePeriod = null;
                } else {
                    _tmpExposureCntCalTimePeriod = _cursor.getLong(_cursorIndexOfExposureCntCalTimePeriod);
                }
                final long _tmpEffectiveTimeValue;
                _tmpEffectiveTimeValue = _cursor.getLong(_cursorIndexOfEffectiveTimeValue);
                final Boolean _tmpCalendarDay;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCalendarDay)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCalendarDay);
                }
                _tmpCalendarDay = _tmp_3 == null ? null : _tmp_3 != 0;
                final long _tmpEffectiveTimePeriod;
                _tmpEffectiveTimePeriod = _cursor.getLong(_cursorIndexOfEffectiveTimePeriod);
                final long _tmpInsertTime;
                _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpReportSwitch;
                if (_cursor.isNull(_cursorIndexOfReportSwitch)) {
                    _tmpReportSwitch = null;
                } else {
                    _tmpReportSwitch = _cursor.getString(_cursorIndexOfReportSwitch);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                // Built from the same positional argument order as the single-row query; each row
                // becomes a separate entity.
                _item = new FrequencyControlRulesEntity(_tmpFrequencyCtrlId,_tmpFrequencyCtrlFlag,_tmpThresholdId,_tmpRuleSceneType,_tmpRuleCtlType,_tmpThresholdClick,_tmpThresholdExposureCnt,_tmpThresholdTime,_tmpUserClick,_tmpUserExposureCnt,_tmpUserThresholdTime,_tmpClickCalCrossDay,_tmpExposureCntCalCrossDay,_tmpExposureTimeCalCrossDay,_tmpClickCalTimePeriodType,_tmpExposureCntCalTimePeriodType,_tmpExposureTimeCalTimePeriodType,_tmpExposureTimeAbsStartTime,_tmpExposureTimeAbsEndTime,_tmpClickCalTimePeriod,_tmpExposureCntCalTimePeriod,_tmpEffectiveTimeValue,_tmpCalendarDay,_tmpEffectiveTimePeriod,_tmpInsertTime,_tmpUpdateTime,_tmpReportSwitch,_tmpExtra);
                // Rows are added in cursor order; the query has no ORDER BY, so callers should not
                // rely on a particular order.
                _result.add(_item);
            }
            // The list is returned before the finally block closes the cursor, which is fine
            // because every entity has already been fully read.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rules whose frequencyCtrlId is in the given list; each matching row appears once
     * even if its id is listed several times.
     */
    @Override
    public List<FrequencyControlRulesEntity> queryData(final List<String> id) {
        final StringBuilder _stringBuilder = e2.b("Select * From frequency_control_rules where frequencyCtrlId In (");
        // Calling size on a null list throws NullPointerException here, before any SQL is built or
        // any query is acquired.
        final int _inputSize = id.size();
        // Appends one question mark per id, separated by commas; for a list of three ids the SQL
        // ends in In (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bind argument per placeholder, so for three ids the pooled query is acquired with
        // room for 3 arguments.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list iteration order to indices 1, 2, 3 and so on, matching the
        // placeholders appended above.
        for (String _item : id) {
            // A null element binds NULL, which never equals any stored id, so it adds no rows to
            // the result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // As in the other queries, this check runs after binding, so the pooled query is not
        // released if it fails.
        __db.assertNotSuspendingTransaction();
        // The IN query can match many rows, so the loop below reads them all instead of only the
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfFrequencyCtrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyCtrlId");
            final int _cursorIndexOfFrequencyCtrlFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyCtrlFlag");
            final int _cursorIndexOfThresholdId = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdId");
            final int _cursorIndexOfRuleSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleSceneType");
            final int _cursorIndexOfRuleCtlType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleCtlType");
            final int _cursorIndexOfThresholdClick = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdClick");
            final int _cursorIndexOfThresholdExposureCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdExposureCnt");
            final int _cursorIndexOfThresholdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "thresholdTime");
            final int _cursorIndexOfUserClick = CursorUtil.getColumnIndexOrThrow(_cursor, "userClick");
            final int _cursorIndexOfUserExposureCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "userExposureCnt");
            final int _cursorIndexOfUserThresholdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userThresholdTime");
            final int _cursorIndexOfClickCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalCrossDay");
            final int _cursorIndexOfExposureCntCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalCrossDay");
            final int _cursorIndexOfExposureTimeCalCrossDay = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeCalCrossDay");
            final int _cursorIndexOfClickCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalTimePeriodType");
            final int _cursorIndexOfExposureCntCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalTimePeriodType");
            final int _cursorIndexOfExposureTimeCalTimePeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeCalTimePeriodType");
            final int _cursorIndexOfExposureTimeAbsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeAbsStartTime");
            final int _cursorIndexOfExposureTimeAbsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTimeAbsEndTime");
            final int _cursorIndexOfClickCalTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCalTimePeriod");
            final int _cursorIndexOfExposureCntCalTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCntCalTimePeriod");
            final int _cursorIndexOfEffectiveTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTimeValue");
            final int _cursorIndexOfCalendarDay = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDay");
            final int _cursorIndexOfEffectiveTimePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveTimePeriod");
            final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfReportSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSwitch");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            // Capacity comes from the matched row count, which can be smaller than the id list
            // when some ids are absent or repeated.
            final List<FrequencyControlRulesEntity> _result = new ArrayList<FrequencyControlRulesEntity>(_cursor.getCount());
            // Same row-by-row conversion as the list-all query, with identical null handling and
            // Boolean mapping.
            while(_cursor.moveToNext()) {
                final FrequencyControlRulesEntity _item_1;
                final String _tmpFrequencyCtrlId;
                if (_cursor.isNull(_cursorIndexOfFrequencyCtrlId)) {
                    _tmpFrequencyCtrlId = null;
                } else {
                    _tmpFrequencyCtrlId = _cursor.getString(_cursorIndexOfFrequencyCtrlId);
                }
                final String _tmpFrequencyCtrlFlag;
                if (_cursor.isNull(_cursorIndexOfFrequencyCtrlFlag)) {
                    _tmpFrequencyCtrlFlag = null;
                } else {
                    _tmpFrequencyCtrlFlag = _cursor.getString(_cursorIndexOfFrequencyCtrlFlag);
                }
                final String _tmpThresholdId;
                if (_cursor.isNull(_cursorIndexOfThresholdId)) {
                    _tmpThresholdId = null;
                } else {
                    _tmpThresholdId = _cursor.getString(_cursorIndexOfThresholdId);
                }
                final String _tmpRuleSceneType;
                if (_cursor.isNull(_cursorIndexOfRuleSceneType)) {
                    _tmpRuleSceneType = null;
                } else {
                    _tmpRuleSceneType = _cursor.getString(_cursorIndexOfRuleSceneType);
                }
                final String _tmpRuleCtlType;
                if (_cursor.isNull(_cursorIndexOfRuleCtlType)) {
                    _tmpRuleCtlType = null;
                } else {
                    _tmpRuleCtlType = _cursor.getString(_cursorIndexOfRuleCtlType);
                }
                final Integer _tmpThresholdClick;
                if (_cursor.isNull(_cursorIndexOfThresholdClick)) {
                    _tmpThresholdClick = null;
                } else {
                    _tmpThresholdClick = _cursor.getInt(_cursorIndexOfThresholdClick);
                }
                final Integer _tmpThresholdExposureCnt;
                if (_cursor.isNull(_cursorIndexOfThresholdExposureCnt)) {
                    _tmpThresholdExposureCnt = null;
                } else {
                    _tmpThresholdExposureCnt = _cursor.getInt(_cursorIndexOfThresholdExposureCnt);
                }
                final Long _tmpThresholdTime;
                if (_cursor.isNull(_cursorIndexOfThresholdTime)) {
                    _tmpThresholdTime = null;
                } else {
                    _tmpThresholdTime = _cursor.getLong(_cursorIndexOfThresholdTime);
                }
                final Integer _tmpUserClick;
                if (_cursor.isNull(_cursorIndexOfUserClick)) {
                    _tmpUserClick = null;
                } else {
                    _tmpUserClick = _cursor.getInt(_cursorIndexOfUserClick);
                }
                final Integer _tmpUserExposureCnt;
                if (_cursor.isNull(_cursorIndexOfUserExposureCnt)) {
                    _tmpUserExposureCnt = null;
                } else {
                    _tmpUserExposureCnt = _cursor.getInt(_cursorIndexOfUserExposureCnt);
                }
                final Long _tmpUserThresholdTime;
                if (_cursor.isNull(_cursorIndexOfUserThresholdTime)) {
                    _tmpUserThresholdTime = null;
                } else {
                    _tmpUserThresholdTime = _cursor.getLong(_cursorIndexOfUserThresholdTime);
                }
                final Boolean _tmpClickCalCrossDay;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfClickCalCrossDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfClickCalCrossDay);
                }
                _tmpClickCalCrossDay = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpExposureCntCalCrossDay;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalCrossDay)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfExposureCntCalCrossDay);
                }
                _tmpExposureCntCalCrossDay = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmpExposureTimeCalCrossDay;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExposureTimeCalCrossDay)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfExposureTimeCalCrossDay);
                }
                _tmpExposureTimeCalCrossDay = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpClickCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfClickCalTimePeriodType)) {
                    _tmpClickCalTimePeriodType = null;
                } else {
                    _tmpClickCalTimePeriodType = _cursor.getString(_cursorIndexOfClickCalTimePeriodType);
                }
                final String _tmpExposureCntCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalTimePeriodType)) {
                    _tmpExposureCntCalTimePeriodType = null;
                } else {
                    _tmpExposureCntCalTimePeriodType = _cursor.getString(_cursorIndexOfExposureCntCalTimePeriodType);
                }
                final String _tmpExposureTimeCalTimePeriodType;
                if (_cursor.isNull(_cursorIndexOfExposureTimeCalTimePeriodType)) {
                    _tmpExposureTimeCalTimePeriodType = null;
                } else {
                    _tmpExposureTimeCalTimePeriodType = _cursor.getString(_cursorIndexOfExposureTimeCalTimePeriodType);
                }
                final String _tmpExposureTimeAbsStartTime;
                if (_cursor.isNull(_cursorIndexOfExposureTimeAbsStartTime)) {
                    _tmpExposureTimeAbsStartTime = null;
                } else {
                    _tmpExposureTimeAbsStartTime = _cursor.getString(_cursorIndexOfExposureTimeAbsStartTime);
                }
                final String _tmpExposureTimeAbsEndTime;
                if (_cursor.isNull(_cursorIndexOfExposureTimeAbsEndTime)) {
                    _tmpExposureTimeAbsEndTime = null;
                } else {
                    _tmpExposureTimeAbsEndTime = _cursor.getString(_cursorIndexOfExposureTimeAbsEndTime);
                }
                final Long _tmpClickCalTimePeriod;
                if (_cursor.isNull(_cursorIndexOfClickCalTimePeriod)) {
                    _tmpClickCalTimePeriod = null;
                } else {
                    _tmpClickCalTimePeriod = _cursor.getLong(_cursorIndexOfClickCalTimePeriod);
                }
                final Long _tmpExposureCntCalTimePeriod;
                if (_cursor.isNull(_cursorIndexOfExposureCntCalTimePeriod)) {
                    _tmpExposureCntCalTimePeriod = null;
                } else {
                    _tmpExposureCntCalTimePeriod = _cursor.getLong(_cursorIndexOfExposureCntCalTimePeriod);
                }
                final long _tmpEffectiveTimeValue;
                _tmpEffectiveTimeValue = _cursor.getLong(_cursorIndexOfEffectiveTimeValue);
                final Boolean _tmpCalendarDay;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCalendarDay)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCalendarDay);
                }
                _tmpCalendarDay = _tmp_3 == null ? null : _tmp_3 != 0;
                final long _tmpEffectiveTimePeriod;
                _tmpEffectiveTimePeriod = _cursor.getLong(_cursorIndexOfEffectiveTimePeriod);
                final long _tmpInsertTime;
                _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpReportSwitch;
                if (_cursor.isNull(_cursorIndexOfReportSwitch)) {
                    _tmpReportSwitch = null;
                } else {
                    _tmpReportSwitch = _cursor.getString(_cursorIndexOfReportSwitch);
                }
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                // The loop variable is _item_1 because _item is already the loop variable of the
                // id-binding loop above.
                _item_1 = new FrequencyControlRulesEntity(_tmpFrequencyCtrlId,_tmpFrequencyCtrlFlag,_tmpThresholdId,_tmpRuleSceneType,_tmpRuleCtlType,_tmpThresholdClick,_tmpThresholdExposureCnt,_tmpThresholdTime,_tmpUserClick,_tmpUserExposureCnt,_tmpUserThresholdTime,_tmpClickCalCrossDay,_tmpExposureCntCalCrossDay,_tmpExposureTimeCalCrossDay,_tmpClickCalTimePeriodType,_tmpExposureCntCalTimePeriodType,_tmpExposureTimeCalTimePeriodType,_tmpExposureTimeAbsStartTime,_tmpExposureTimeAbsEndTime,_tmpClickCalTimePeriod,_tmpExposureCntCalTimePeriod,_tmpEffectiveTimeValue,_tmpCalendarDay,_tmpEffectiveTimePeriod,_tmpInsertTime,_tmpUpdateTime,_tmpReportSwitch,_tmpExtra);
                // An id list with no matches produces an empty list, not null.
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Overwrites the three user counter columns and updateTime for the rule whose frequencyCtrlId
     * equals id; every other column keeps its stored value.
     */
    @Override
    public void updateUserActionRule(final String id, final int click, final int exposure,
            final long exposureTime, final String updateTime) {
        // Checked before acquiring the shared statement, so a failing call leaves nothing checked
        // out.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserActionRule.acquire();
        int _argIndex = 1;
        // The int counters are widened to long for binding; for example click = 3 and exposure = 5
        // bind 3 and 5 at indices 1 and 2.
        _stmt.bindLong(_argIndex, click);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, exposure);
        _argIndex = 3;
        // exposureTime fills placeholder 3, the userThresholdTime column.
        _stmt.bindLong(_argIndex, exposureTime);
        _argIndex = 4;
        // updateTime is received as a String and bound as text at index 4, or NULL when it is
        // null.
        if (updateTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, updateTime);
        }
        _argIndex = 5;
        // id goes last because it fills the WHERE placeholder; a null id matches no row, so the
        // update changes nothing.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // The update runs in its own transaction, committed only if executeUpdateDelete returns
        // without throwing.
        __db.beginTransaction();
        try {
            // An id that matches no row updates zero rows and completes normally; the count is not
            // returned to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the shared update statement after the transaction has ended, on both the
            // success and the failure path.
            __preparedStmtOfUpdateUserActionRule.release(_stmt);
        }
    }

    /**
     * Reports the type converter classes this DAO relies on; the list is empty because every
     * column is mapped with built-in String, integer, long and 0/1 Boolean handling in the code
     * above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

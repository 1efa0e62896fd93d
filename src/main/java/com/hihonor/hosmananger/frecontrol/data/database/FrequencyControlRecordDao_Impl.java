/*
 * Data access object for the frequency_control_record table; it runs every statement through the
 * shared RoomDatabase. Writes use a reusable INSERT OR REPLACE adapter or one of two shared UPDATE
 * and DELETE statements, and each write runs in its own transaction. Reads build a
 * RoomSQLiteQuery, read the cursor by column name and map each row into a
 * FrequencyControlRecordEntity. Every method first asserts that it is not inside a suspending
 * transaction. Every acquired statement or query is released in a finally block so it can be
 * reused.
 */
package com.hihonor.hosmananger.frecontrol.data.database;

import android.database.Cursor;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrequencyControlRecordDao_Impl implements FrequencyControlRecordDao {
    /**
     * Database that all statements and transactions of this DAO run against; the adapters below
     * are bound to it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FrequencyControlRecordEntity> __insertionAdapterOfFrequencyControlRecordEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;
    private final SharedSQLiteStatement __preparedStmtOfUpdateReportData;

    public FrequencyControlRecordDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Bind positions 1 to 6 follow the column list in createQuery. Changing either side alone
        // shifts values into the wrong columns.
        this.__insertionAdapterOfFrequencyControlRecordEntity = new EntityInsertionAdapter<FrequencyControlRecordEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FrequencyControlRecordEntity frequencyControlRecordEntity) {
                // Null strings are bound as SQL NULL instead of being passed to bindString.
                if (frequencyControlRecordEntity.getFrequencyCtrlId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, frequencyControlRecordEntity.getFrequencyCtrlId());
                }
                supportSQLiteStatement.bindLong(2, frequencyControlRecordEntity.getInsertTime());
                supportSQLiteStatement.bindLong(3, frequencyControlRecordEntity.getEffectiveTimeValue());
                supportSQLiteStatement.bindLong(4, frequencyControlRecordEntity.getEffectiveTimePeriod());
                // The boolean is stored as 1 or 0, and readers treat any nonzero value as true.
                supportSQLiteStatement.bindLong(5, frequencyControlRecordEntity.getReportResult() ? 1L : 0L);
                if (frequencyControlRecordEntity.getExtra() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, frequencyControlRecordEntity.getExtra());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR REPLACE, inserting a record that conflicts with an existing row on a
                // unique key replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `frequency_control_record` (`frequencyCtrlId`,`insertTime`,`effectiveTimeValue`,`effectiveTimePeriod`,`reportResult`,`extra`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfUpdateReportData = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The first placeholder is the new reportResult and the second is the record id;
                // updateReportData binds them in this order.
                return "Update frequency_control_record Set reportResult = (?) Where frequencyCtrlId = ?";
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM frequency_control_record where frequencyCtrlId = ?";
            }
        };
    }

    /**
     * The DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.hihonor.hosmananger.frecontrol.data.database.FrequencyControlRecordDao
    public void deleteData(String str) {
        // The shared statement is taken from its pool before binding and is always handed back in
        // finally, even if the delete throws.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteData.acquire();
        // A null id binds NULL, and frequencyCtrlId = NULL is never true in SQL, so nothing is
        // deleted.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteData.release(acquire);
        }
    }

    @Override // com.hihonor.hosmananger.frecontrol.data.database.FrequencyControlRecordDao
    public void insertData(FrequencyControlRecordEntity frequencyControlRecordEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds and executes the insert. A failure skips setTransactionSuccessful,
            // so endTransaction rolls the insert back.
            this.__insertionAdapterOfFrequencyControlRecordEntity.insert(frequencyControlRecordEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.hihonor.hosmananger.frecontrol.data.database.FrequencyControlRecordDao
    public List<FrequencyControlRecordEntity> queryData() {
        // There is no ORDER BY, so rows come back in whatever order SQLite yields.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From frequency_control_record", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            // Column indexes are looked up by name once. A missing column throws
            // IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "insertTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "effectiveTimeValue");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "effectiveTimePeriod");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "reportResult");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "extra");
            // The list is sized from the row count, and each row becomes one entity. A NULL id or
            // extra is read as null, and a nonzero reportResult becomes true. An empty table
            // yields an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new FrequencyControlRecordEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally returns the pooled query even
            // when mapping throws.
            query.close();
            acquire.release();
        }
    }

    @Override // com.hihonor.hosmananger.frecontrol.data.database.FrequencyControlRecordDao
    public List<FrequencyControlRecordEntity> queryDataByIds(List<String> list) {
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("Select * From frequency_control_record where frequencyCtrlId In (");
        // A null list throws NullPointerException here. The placeholder count equals the list
        // size: for [a, b, c] the SQL ends in In (?,?,?), and the values bind to positions 1, 2
        // and 3.
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 0);
        int i = 1;
        for (String str : list) {
            // A null entry binds NULL, which IN never matches, so it adds no rows. Duplicate ids
            // do not return a row twice.
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "insertTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "effectiveTimeValue");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "effectiveTimePeriod");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "reportResult");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "extra");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new FrequencyControlRecordEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hihonor.hosmananger.frecontrol.data.database.FrequencyControlRecordDao
    public List<FrequencyControlRecordEntity> queryNeedReportData(boolean z) {
        // Returns records whose reportResult equals the flag, newest insertTime first. The flag is
        // bound as 1 or 0 to match how inserts store it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * From frequency_control_record where reportResult = (?) ORDER BY insertTime DESC", 1);
        acquire.bindLong(1, z ? 1L : 0L);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "frequencyCtrlId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "insertTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "effectiveTimeValue");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "effectiveTimePeriod");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "reportResult");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "extra");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new FrequencyControlRecordEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hihonor.hosmananger.frecontrol.data.database.FrequencyControlRecordDao
    public void updateReportData(String str, boolean z) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateReportData.acquire();
        // Binding follows the query order: position 1 is the new reportResult as 1 or 0, and
        // position 2 is the id. A null id matches no row, so nothing is updated.
        acquire.bindLong(1, z ? 1L : 0L);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            // The changed-row count is discarded, so updating an absent id does nothing and
            // reports nothing.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateReportData.release(acquire);
        }
    }
}

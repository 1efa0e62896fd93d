/*
 * Implements RecommendSubjectDao over the recommend_subject table, turning each RecommendSubject
 * into a thirteen-column row and back. Plain strings are stored as TEXT and three boxed Integer
 * fields as integers. The nested SubjectDetail goes through SubjectDetailBeanTypeConverter as a
 * string in both directions. Each suspend method hands a Callable to CoroutinesRoom.execute;
 * inserts and the full delete run in a transaction with a reused prepared statement, and getAll
 * reads every row through a pooled query.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.SubjectDetail;
import com.hihonor.servicecardcenter.feature.mainpage.data.convert.SubjectDetailBeanTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;

public final class RecommendSubjectDao_Impl implements RecommendSubjectDao {
    private final RoomDatabase __db;
    /**
     * One converter instance serves both writing (bean2String) and reading (string2Bean), so a
     * detail read back is only as faithful as that pair's round trip.
     */
    private final SubjectDetailBeanTypeConverter __subjectDetailBeanTypeConverter = new SubjectDetailBeanTypeConverter();
    private final EntityInsertionAdapter<RecommendSubject> __insertionAdapterOfRecommendSubject;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecommendSubjectDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecommendSubject = new EntityInsertionAdapter<RecommendSubject>(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Thirteen placeholders in column order, which bind fills by the same 1-based
                // positions: subjectDetail is position 6 and titleFontColor is 13, so adding a
                // column means changing both places. OR REPLACE makes a row that conflicts with a
                // unique constraint of the table overwrite the existing row.
                return "INSERT OR REPLACE INTO `recommend_subject` (`id`,`subjectCode`,`coverPic`,`atmosPic`,`serviceType`,`subjectDetail`,`subjectSubTitle`,`subjectTag`,`subjectTitle`,`subjectType`,`supportAppRecall`,`effectStatus`,`titleFontColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RecommendSubject value) {
                // Each nullable field is bound as SQL NULL when null, and otherwise with the bind
                // call for its own type.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getSubjectCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSubjectCode());
                }
                if (value.getCoverPic() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCoverPic());
                }
                if (value.getAtmosPic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAtmosPic());
                }
                if (value.getServiceType() == null) {
                    statement.bindNull(5);
                } else {
                    // serviceType, subjectType and supportAppRecall are boxed Integers: intValue
                    // unboxes after the null check and the value widens to long for bindLong, so 7
                    // is stored as the integer 7.
                    statement.bindLong(5, value.getServiceType().intValue());
                }
                // The detail is converted before the null test, so whenever the converter returns
                // null, column 6 gets NULL.
                String bean2String = RecommendSubjectDao_Impl.this.__subjectDetailBeanTypeConverter.bean2String(value.getSubjectDetail());
                if (bean2String == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bean2String);
                }
                if (value.getSubjectSubTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSubjectSubTitle());
                }
                if (value.getSubjectTag() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSubjectTag());
                }
                if (value.getSubjectTitle() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getSubjectTitle());
                }
                if (value.getSubjectType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getSubjectType().intValue());
                }
                if (value.getSupportAppRecall() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getSupportAppRecall().intValue());
                }
                if (value.getEffectStatus() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getEffectStatus());
                }
                if (value.getTitleFontColor() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getTitleFontColor());
                }
            }
        };
        // Shared full-table delete, compiled once and reused by each deleteAll call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM recommend_subject";
            }
        };
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RecommendSubjectDao
    public Object insert(final List<RecommendSubject> subjectList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // All subjects in the list are written in one transaction. A failure on any row
                // skips setTransactionSuccessful, and endTransaction rolls back the whole list.
                RecommendSubjectDao_Impl.this.__db.beginTransaction();
                try {
                    RecommendSubjectDao_Impl.this.__insertionAdapterOfRecommendSubject.insert(subjectList);
                    RecommendSubjectDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecommendSubjectDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RecommendSubjectDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it returns to the shared slot even if the delete throws.
                SupportSQLiteStatement acquire = RecommendSubjectDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                RecommendSubjectDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RecommendSubjectDao_Impl.this.__db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    RecommendSubjectDao_Impl.this.__db.endTransaction();
                    RecommendSubjectDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.RecommendSubjectDao
    public Object getAll(Continuation<? super List<RecommendSubject>> continuation) {
        // The query has no bind arguments; it comes from Room's pool and is released in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recommend_subject", 0);
        // Passed to execute so that cancelling the calling coroutine can also cancel the running
        // query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<RecommendSubject>>() {
            @Override // java.util.concurrent.Callable
            public List<RecommendSubject> call() throws Exception {
                Integer valueOf;
                Integer valueOf2;
                String string;
                Cursor query = DBUtil.query(RecommendSubjectDao_Impl.this.__db, _statement, false);
                try {
                    // All thirteen column indices are resolved by name once, before the loop; a
                    // missing column throws IllegalArgumentException instead of reading the wrong
                    // slot.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "subjectCode");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "coverPic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "atmosPic");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "serviceType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subjectDetail");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "subjectSubTitle");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "subjectTag");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "subjectTitle");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "subjectType");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "supportAppRecall");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "effectStatus");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "titleFontColor");
                    // Sized from the cursor's row count; no rows gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string4 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string5 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // On Android's SQLite cursors getInt returns 0 for NULL, so isNull is
                        // tested first to keep a missing serviceType as null rather than 0.
                        if (query.isNull(columnIndexOrThrow5)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow6);
                        }
                        // The converter is called even when the column is NULL, so string is null
                        // here and string2Bean decides what subjectDetail becomes for such rows.
                        SubjectDetail string2Bean = RecommendSubjectDao_Impl.this.__subjectDetailBeanTypeConverter.string2Bean(string);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string7 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string8 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        if (query.isNull(columnIndexOrThrow10)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow10));
                        }
                        Integer valueOf3 = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                        String string9 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String string10 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        // Arguments go in column order: id, subjectCode, coverPic, atmosPic,
                        // serviceType, subjectDetail, subjectSubTitle, subjectTag, subjectTitle,
                        // subjectType, supportAppRecall, effectStatus, titleFontColor.
                        arrayList.add(new RecommendSubject(string2, string3, string4, string5, valueOf2, string2Bean, string6, string7, string8, valueOf, valueOf3, string9, string10));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the pooled statement returned even when a row
                    // conversion throws.
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // Returns no converter classes; the converter this DAO uses is created directly in its own
        // field.
        return Collections.emptyList();
    }
}

/*
 * Stores, removes and loads RecommendSubject rows in the recommend_subject table, with each
 * operation taking a Continuation and running its database work through CoroutinesRoom.execute.
 * The constructor builds two reusable statements bound to the database: an insertion adapter that
 * writes all 13 fields in column order, and a shared delete statement keyed by subjectCode.
 * insertSubject and deleteSubject wrap their statement in a transaction. getSubject reads only the
 * first matching row and maps its columns back into a RecommendSubject. The subjectDetail field
 * passes through the same SubjectDetailBeanTypeConverter in both directions: bean to string on
 * write, and string to bean on read.
 */
package com.hihonor.servicecardcenter.feature.subject.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.convert.SubjectDetailBeanTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDetailDao_Impl implements SubjectDetailDao {
    // The database every statement and query here runs against; the adapter and shared statement
    // below are tied to it in the constructor.
    private final RoomDatabase __db;
    // Reused for every insertSubject call; its bind and createQuery must agree on column order.
    private final EntityInsertionAdapter<RecommendSubject> __insertionAdapterOfRecommendSubject;
    // One converter instance serves both bind and getSubject, so whatever bean2String writes must
    // be readable by string2Bean.
    private final SubjectDetailBeanTypeConverter __subjectDetailBeanTypeConverter = new SubjectDetailBeanTypeConverter();
    // Must be acquired before binding and released after use so the underlying compiled statement
    // can be reused by later deletes.
    private final SharedSQLiteStatement __preparedStmtOfDeleteSubject;

    public SubjectDetailDao_Impl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfRecommendSubject = new EntityInsertionAdapter<RecommendSubject>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, RecommendSubject value) {
                // Each nullable field binds SQL NULL rather than a value, and indices 1 to 13
                // follow the column list in createQuery, so reordering one side needs the other.
                // The table declares id NOT NULL, so a null id makes the insert fail with a
                // constraint error.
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
                    // Boxed Integer fields are unboxed and bound as INTEGER; for example,
                    // serviceType 3 is stored as 3, while a null Integer stays NULL instead of
                    // becoming 0.
                    statement.bindLong(5, value.getServiceType().intValue());
                }
                // A null result from the converter is stored as NULL, just like a null field.
                String subjectDetailStr = SubjectDetailDao_Impl.this.__subjectDetailBeanTypeConverter.bean2String(value.getSubjectDetail());
                if (subjectDetailStr == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, subjectDetailStr);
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

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE turns a second insert with the same id (the primary key) into an
                // overwrite, so insertSubject acts as an upsert by id; subjectCode is not unique,
                // so different ids may share one subjectCode.
                return "INSERT OR REPLACE INTO `recommend_subject` (`id`,`subjectCode`,`coverPic`,`atmosPic`,`serviceType`,`subjectDetail`,`subjectSubTitle`,`subjectTag`,`subjectTitle`,`subjectType`,`supportAppRecall`,`effectStatus`,`titleFontColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteSubject = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every row with the given subjectCode, which can be more than one because
                // subjectCode is not a key.
                return "DELETE FROM recommend_subject WHERE subjectCode=?";
            }
        };
    }

    @Override
    public Object insertSubject(RecommendSubject subject, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that the block runs inside a transaction; the return
        // value is what the suspending call yields to the caller.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // If insert throws, endTransaction runs without setTransactionSuccessful, so the
                // write is rolled back and the exception reaches the caller.
                SubjectDetailDao_Impl.this.__db.beginTransaction();
                try {
                    SubjectDetailDao_Impl.this.__insertionAdapterOfRecommendSubject.insert(subject);
                    SubjectDetailDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubjectDetailDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteSubject(String subjectCode, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = SubjectDetailDao_Impl.this.__preparedStmtOfDeleteSubject.acquire();
                String str = subjectCode;
                // A null code binds NULL, and subjectCode=NULL never matches in SQL, so nothing is
                // deleted.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                SubjectDetailDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows is discarded; zero matches is not treated as an
                    // error.
                    acquire.executeUpdateDelete();
                    SubjectDetailDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubjectDetailDao_Impl.this.__db.endTransaction();
                    // The statement is released after the transaction ends, even on failure, so it
                    // is never left acquired.
                    SubjectDetailDao_Impl.this.__preparedStmtOfDeleteSubject.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getSubject(String str, Continuation<? super RecommendSubject> continuation) {
        // The query is built and bound on the calling thread but released inside the callable's
        // finally block. A null code binds NULL, which matches no row, so the result is null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM recommend_subject WHERE subjectCode=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The false flag means the read is not wrapped in a transaction, and the cancellation
        // signal lets the query be aborted if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<RecommendSubject>() {
            @Override // java.util.concurrent.Callable
            public RecommendSubject call() throws Exception {
                RecommendSubject recommendSubject;
                int columnIndexOrThrow;
                int columnIndexOrThrow2;
                String str;
                Cursor query = DBUtil.query(SubjectDetailDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are found by name, so the order of SELECT * does not matter; a
                    // missing column throws instead of reading the wrong field.
                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "subjectCode");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "coverPic");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "atmosPic");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "serviceType");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "subjectDetail");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "subjectSubTitle");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "subjectTag");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "subjectTitle");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "subjectType");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "supportAppRecall");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "effectStatus");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "titleFontColor");
                    // Only the first row is used, so when several rows share a subjectCode the
                    // rest are ignored; an empty result yields null.
                    if (query.moveToFirst()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        // isNull is checked before getInt because getInt returns 0 for NULL, which
                        // would make a stored NULL look like a real 0.
                        Integer valueOf = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        if (query.isNull(columnIndexOrThrow8)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow8);
                        }
                        // Arguments follow the same field order as bind, and the subjectDetail
                        // string (possibly null) is passed to string2Bean before construction.
                        recommendSubject = new RecommendSubject(string, string2, string3, string4, valueOf, SubjectDetailDao_Impl.this.__subjectDetailBeanTypeConverter.string2Bean(str), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)), query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13)), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                    } else {
                        recommendSubject = null;
                    }
                    return recommendSubject;
                } finally {
                    // The cursor is closed and the query released on every path, including when a
                    // column lookup throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    // Empty because the only converter this DAO uses is created directly in the field above, so
    // the database needs to supply none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

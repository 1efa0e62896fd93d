/*
 * Stores, looks up and deletes RecommendSubject rows in the recommend_subject table. id is the
 * primary key, while reads and deletes select by subjectCode. Each public method wraps its SQL in
 * a Callable and passes it to CoroutinesRoom.execute, which resumes the given Continuation with
 * the result. Inserts bind all thirteen columns through an EntityInsertionAdapter and turn the
 * SubjectDetail bean into text with SubjectDetailBeanTypeConverter; getSubject reads the columns
 * by name and turns that text back into a bean. The delete reuses one shared prepared statement,
 * which must be acquired and released around each use.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.SubjectDetail;
import com.hihonor.servicecardcenter.feature.mainpage.data.convert.SubjectDetailBeanTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class SubjectDetailDao_Impl implements SubjectDetailDao {
    /**
     * One converter instance serves both insert binding and query mapping, so whatever text
     * bean2String writes must be readable by string2Bean.
     */
    private final SubjectDetailBeanTypeConverter __subjectDetailBeanTypeConverter = new SubjectDetailBeanTypeConverter();
    private final RoomDatabase __db;
    /**
     * Writes one RecommendSubject per insert call through the INSERT OR REPLACE statement below.
     */
    private final EntityInsertionAdapter<RecommendSubject> __insertionAdapterOfRecommendSubject;
    /**
     * A prepared DELETE statement that is reused across calls. acquire hands out the compiled
     * statement and release returns it, so every acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSubject;

    public SubjectDetailDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Placeholder positions 1 to 13 in bind follow the column order in createQuery. Reordering
        // one without the other writes values into the wrong columns.
        this.__insertionAdapterOfRecommendSubject = new EntityInsertionAdapter<RecommendSubject>(roomDatabase) {

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RecommendSubject recommendSubject) {
                // The id column is NOT NULL in the table schema, so binding NULL here makes the
                // insert fail with a constraint error instead of storing a row.
                if (recommendSubject.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, recommendSubject.getId());
                }
                if (recommendSubject.getSubjectCode() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, recommendSubject.getSubjectCode());
                }
                if (recommendSubject.getCoverPic() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, recommendSubject.getCoverPic());
                }
                if (recommendSubject.getAtmosPic() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, recommendSubject.getAtmosPic());
                }
                if (recommendSubject.getServiceType() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // Integer fields are bound as long through intValue; for example, a
                    // serviceType of 3 binds as 3L, and null binds SQL NULL.
                    supportSQLiteStatement.bindLong(5, (long) recommendSubject.getServiceType().intValue());
                }
                // The SubjectDetail bean is stored as text in column 6. If the converter returns
                // null, the column is set to NULL.
                String bean2String = SubjectDetailDao_Impl.this.__subjectDetailBeanTypeConverter.bean2String(recommendSubject.getSubjectDetail());
                if (bean2String == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, bean2String);
                }
                if (recommendSubject.getSubjectSubTitle() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, recommendSubject.getSubjectSubTitle());
                }
                if (recommendSubject.getSubjectTag() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, recommendSubject.getSubjectTag());
                }
                if (recommendSubject.getSubjectTitle() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, recommendSubject.getSubjectTitle());
                }
                if (recommendSubject.getSubjectType() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, (long) recommendSubject.getSubjectType().intValue());
                }
                if (recommendSubject.getSupportAppRecall() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, (long) recommendSubject.getSupportAppRecall().intValue());
                }
                if (recommendSubject.getEffectStatus() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, recommendSubject.getEffectStatus());
                }
                if (recommendSubject.getTitleFontColor() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, recommendSubject.getTitleFontColor());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that already has this id and writes the new
                // one, so inserting acts as an upsert keyed by id. Two rows with different ids may
                // still share a subjectCode.
                return "INSERT OR REPLACE INTO `recommend_subject` (`id`,`subjectCode`,`coverPic`,`atmosPic`,`serviceType`,`subjectDetail`,`subjectSubTitle`,`subjectTag`,`subjectTitle`,`subjectType`,`supportAppRecall`,`effectStatus`,`titleFontColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteSubject = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every row whose subjectCode matches, not just one.
                return "DELETE FROM recommend_subject WHERE subjectCode=?";
            }
        };
    }

    /**
     * The empty list means the database builder supplies no converters for this DAO, because the
     * DAO creates its own SubjectDetailBeanTypeConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.SubjectDetailDao
    public Object deleteSubject(final String code, Continuation<? super Unit> continuation) {
        // The true flag makes CoroutinesRoom run the callable inside a transaction. The explicit
        // begin and end calls inside the callable nest within that transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = SubjectDetailDao_Impl.this.__preparedStmtOfDeleteSubject.acquire();
                String str = code;
                // A null code binds SQL NULL, and subjectCode=NULL is never true in SQL, so a null
                // code deletes nothing.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                // Wrapped in a transaction so that the delete commits only after
                // setTransactionSuccessful. If executeUpdateDelete throws, the delete is rolled
                // back.
                SubjectDetailDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    SubjectDetailDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubjectDetailDao_Impl.this.__db.endTransaction();
                    // Released in the finally block so that the shared statement is returned even
                    // when the delete throws.
                    SubjectDetailDao_Impl.this.__preparedStmtOfDeleteSubject.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.SubjectDetailDao
    public Object getSubject(String str, Continuation<? super RecommendSubject> continuation) {
        // The query is built with one argument slot and bound on the caller's thread before
        // execution. It is released inside the callable once the cursor is done.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM recommend_subject WHERE subjectCode=?", 1);
        if (str == null) {
            // As with delete, a null code matches no row, so the result is null.
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // The false flag means the read does not run in a transaction. The CancellationSignal lets
        // coroutine cancellation stop a query that is already running.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<RecommendSubject>() {

            @Override // java.util.concurrent.Callable
            public RecommendSubject call() throws Exception {
                RecommendSubject recommendSubject;
                String id;
                String subjectCode;
                String coverPic;
                String atmosPic;
                String subjectDetailText;
                Integer serviceType;
                String subjectSubTitle;
                String subjectTag;
                Integer subjectType;
                Integer supportAppRecall;
                String subjectTitle;
                String effectStatus;
                String titleFontColor;
                Cursor cursor = DBUtil.query(SubjectDetailDao_Impl.this.__db, statement, false);
                try {
                    // Columns are found by name, so their order in SELECT * does not matter. A
                    // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(cursor, "subjectCode");
                    int indexOfCoverPic = CursorUtil.getColumnIndexOrThrow(cursor, "coverPic");
                    int indexOfAtmosPic = CursorUtil.getColumnIndexOrThrow(cursor, "atmosPic");
                    int indexOfServiceType = CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
                    int indexOfSubjectDetail = CursorUtil.getColumnIndexOrThrow(cursor, "subjectDetail");
                    int indexOfSubjectSubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "subjectSubTitle");
                    int indexOfSubjectTag = CursorUtil.getColumnIndexOrThrow(cursor, "subjectTag");
                    int indexOfSubjectTitle = CursorUtil.getColumnIndexOrThrow(cursor, "subjectTitle");
                    int indexOfSubjectType = CursorUtil.getColumnIndexOrThrow(cursor, "subjectType");
                    int indexOfSupportAppRecall = CursorUtil.getColumnIndexOrThrow(cursor, "supportAppRecall");
                    int indexOfEffectStatus = CursorUtil.getColumnIndexOrThrow(cursor, "effectStatus");
                    int indexOfTitleFontColor = CursorUtil.getColumnIndexOrThrow(cursor, "titleFontColor");
                    // Only the first row is mapped, and any further rows with the same subjectCode
                    // are ignored. Without ORDER BY, SQLite does not fix which row comes first. An
                    // empty result yields null.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(indexOfId)) {
                            id = null;
                        } else {
                            id = cursor.getString(indexOfId);
                        }
                        if (cursor.isNull(indexOfSubjectCode)) {
                            subjectCode = null;
                        } else {
                            subjectCode = cursor.getString(indexOfSubjectCode);
                        }
                        if (cursor.isNull(indexOfCoverPic)) {
                            coverPic = null;
                        } else {
                            coverPic = cursor.getString(indexOfCoverPic);
                        }
                        if (cursor.isNull(indexOfAtmosPic)) {
                            atmosPic = null;
                        } else {
                            atmosPic = cursor.getString(indexOfAtmosPic);
                        }
                        if (cursor.isNull(indexOfServiceType)) {
                            serviceType = null;
                        } else {
                            // Integer columns become an Integer only when not NULL. A stored NULL
                            // therefore stays null instead of becoming the 0 that getInt returns.
                            serviceType = Integer.valueOf(cursor.getInt(indexOfServiceType));
                        }
                        if (cursor.isNull(indexOfSubjectDetail)) {
                            subjectDetailText = null;
                        } else {
                            subjectDetailText = cursor.getString(indexOfSubjectDetail);
                        }
                        // The converter is called even when the column was NULL, so its handling
                        // of null decides the subjectDetail value passed to the bean.
                        SubjectDetail subjectDetail = SubjectDetailDao_Impl.this.__subjectDetailBeanTypeConverter.string2Bean(subjectDetailText);
                        if (cursor.isNull(indexOfSubjectSubTitle)) {
                            subjectSubTitle = null;
                        } else {
                            subjectSubTitle = cursor.getString(indexOfSubjectSubTitle);
                        }
                        if (cursor.isNull(indexOfSubjectTag)) {
                            subjectTag = null;
                        } else {
                            subjectTag = cursor.getString(indexOfSubjectTag);
                        }
                        if (cursor.isNull(indexOfSubjectTitle)) {
                            subjectTitle = null;
                        } else {
                            subjectTitle = cursor.getString(indexOfSubjectTitle);
                        }
                        if (cursor.isNull(indexOfSubjectType)) {
                            subjectType = null;
                        } else {
                            subjectType = Integer.valueOf(cursor.getInt(indexOfSubjectType));
                        }
                        if (cursor.isNull(indexOfSupportAppRecall)) {
                            supportAppRecall = null;
                        } else {
                            supportAppRecall = Integer.valueOf(cursor.getInt(indexOfSupportAppRecall));
                        }
                        if (cursor.isNull(indexOfEffectStatus)) {
                            effectStatus = null;
                        } else {
                            effectStatus = cursor.getString(indexOfEffectStatus);
                        }
                        if (cursor.isNull(indexOfTitleFontColor)) {
                            titleFontColor = null;
                        } else {
                            titleFontColor = cursor.getString(indexOfTitleFontColor);
                        }
                        // The arguments follow the constructor's parameter order in
                        // RecommendSubject, which matches the table's column order.
                        recommendSubject = new RecommendSubject(id, subjectCode, coverPic, atmosPic, serviceType, subjectDetail, subjectSubTitle, subjectTag, subjectTitle, subjectType, supportAppRecall, effectStatus, titleFontColor);
                    } else {
                        recommendSubject = null;
                    }
                    return recommendSubject;
                } finally {
                    // The cursor is closed and the query released in the finally block, even when
                    // the mapping throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.mainpage.data.db.SubjectDetailDao
    public Object insertSubject(final RecommendSubject recommendSubject, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The insert is committed only if setTransactionSuccessful is reached. Otherwise
                // endTransaction rolls it back.
                SubjectDetailDao_Impl.this.__db.beginTransaction();
                try {
                    SubjectDetailDao_Impl.this.__insertionAdapterOfRecommendSubject.insert(recommendSubject);
                    SubjectDetailDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubjectDetailDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}

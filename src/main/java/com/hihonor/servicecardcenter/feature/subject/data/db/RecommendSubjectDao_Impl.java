/*
 * Stores and reads `RecommendSubject` rows in the `recommend_subject` table. Each public method
 * takes a `Continuation` and hands a `Callable` to `CoroutinesRoom.execute`. The constructor
 * builds two statements once, both tied to the same `RoomDatabase`: an `INSERT OR REPLACE` adapter
 * that binds the thirteen entity fields by position, and a shared `DELETE` statement. `insert` and
 * `deleteAll` wrap their work in an explicit transaction and pass `true` as the transaction flag.
 * `getAll` passes `false` plus a cancellation signal and rebuilds each entity from a cursor. The
 * `subjectDetail` field goes through one `SubjectDetailBeanTypeConverter` instance both ways:
 * turned into a string on insert and parsed back on read.
 */
package com.hihonor.servicecardcenter.feature.subject.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubjectDetail;
import com.hihonor.servicecardcenter.feature.subject.data.convert.SubjectDetailBeanTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class RecommendSubjectDao_Impl implements RecommendSubjectDao {
  /**
   * Database that every statement, transaction and query in this DAO runs against; it is supplied
   * by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every list passed to `insert`.
   */
  private final EntityInsertionAdapter<RecommendSubject> __insertionAdapterOfRecommendSubject;

  /**
   * Each `deleteAll` acquires this statement and returns it in a `finally` block, so the acquire
   * and release calls stay paired even when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both `bind` and `getAll`, so the string written for a
   * `SubjectDetail` is parsed back by the same code.
   */
  private final SubjectDetailBeanTypeConverter __subjectDetailBeanTypeConverter = new SubjectDetailBeanTypeConverter();

  public RecommendSubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendSubject = new EntityInsertionAdapter<RecommendSubject>(__db) {
      @Override
      public String createQuery() {
        // `OR REPLACE` means a row whose `id` matches an existing row overwrites it instead of
        // failing. The placeholder order 1 to 13 must stay in step with the bind indexes below and
        // with the constructor argument order in `getAll`.
        return "INSERT OR REPLACE INTO `recommend_subject` (`id`,`subjectCode`,`coverPic`,`atmosPic`,`serviceType`,`subjectDetail`,`subjectSubTitle`,`subjectTag`,`subjectTitle`,`subjectType`,`supportAppRecall`,`effectStatus`,`titleFontColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecommendSubject value) {
        // Every field is checked for null first and bound as SQL NULL when absent. The bind index
        // equals the column's position in the insert query.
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
          // The `Integer` fields (`serviceType`, `subjectType`, `supportAppRecall`) go into
          // INTEGER columns through `bindLong` of their int value.
          statement.bindLong(5, value.getServiceType().intValue());
        }
        // `subjectDetail` is serialized by the converter before binding. A null result from the
        // converter is stored as NULL, not as text.
        final String _tmp = __subjectDetailBeanTypeConverter.bean2String(value.getSubjectDetail());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommend_subject";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    // `true` tells `CoroutinesRoom` this work writes inside a transaction. The `Callable` body is
    // what actually touches the database.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The statement is acquired before the transaction begins. The `finally` block ends the
        // transaction first and then releases the statement, so neither leaks when the delete
        // throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this mark, `endTransaction` rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<RecommendSubject>> continuation) {
    final String _sql = "SELECT * FROM recommend_subject";
    // The query has no placeholders, so zero bind arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal lets cancellation of the calling coroutine reach the query through
    // `CoroutinesRoom`.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecommendSubject>>() {
      @Override
      public List<RecommendSubject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the row loop. A column missing from
          // the result throws here rather than inside the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectCode");
          final int _cursorIndexOfCoverPic = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPic");
          final int _cursorIndexOfAtmosPic = CursorUtil.getColumnIndexOrThrow(_cursor, "atmosPic");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfSubjectDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectDetail");
          final int _cursorIndexOfSubjectSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectSubTitle");
          final int _cursorIndexOfSubjectTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectTag");
          final int _cursorIndexOfSubjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectTitle");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectType");
          final int _cursorIndexOfSupportAppRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAppRecall");
          final int _cursorIndexOfEffectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "effectStatus");
          final int _cursorIndexOfTitleFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleFontColor");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<RecommendSubject> _result = new ArrayList<RecommendSubject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecommendSubject _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSubjectCode;
            if (_cursor.isNull(_cursorIndexOfSubjectCode)) {
              _tmpSubjectCode = null;
            } else {
              _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            }
            final String _tmpCoverPic;
            if (_cursor.isNull(_cursorIndexOfCoverPic)) {
              _tmpCoverPic = null;
            } else {
              _tmpCoverPic = _cursor.getString(_cursorIndexOfCoverPic);
            }
            final String _tmpAtmosPic;
            if (_cursor.isNull(_cursorIndexOfAtmosPic)) {
              _tmpAtmosPic = null;
            } else {
              _tmpAtmosPic = _cursor.getString(_cursorIndexOfAtmosPic);
            }
            final Integer _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              // Nullness is checked before `getInt`, so a NULL column stays null in the `Integer`
              // field instead of turning into a number.
              _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
            }
            final SubjectDetail _tmpSubjectDetail;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubjectDetail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubjectDetail);
            }
            // The converter is called even when the column is NULL. Whatever it returns for a null
            // string becomes the entity's `subjectDetail`.
            _tmpSubjectDetail = __subjectDetailBeanTypeConverter.string2Bean(_tmp);
            final String _tmpSubjectSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubjectSubTitle)) {
              _tmpSubjectSubTitle = null;
            } else {
              _tmpSubjectSubTitle = _cursor.getString(_cursorIndexOfSubjectSubTitle);
            }
            final String _tmpSubjectTag;
            if (_cursor.isNull(_cursorIndexOfSubjectTag)) {
              _tmpSubjectTag = null;
            } else {
              _tmpSubjectTag = _cursor.getString(_cursorIndexOfSubjectTag);
            }
            final String _tmpSubjectTitle;
            if (_cursor.isNull(_cursorIndexOfSubjectTitle)) {
              _tmpSubjectTitle = null;
            } else {
              _tmpSubjectTitle = _cursor.getString(_cursorIndexOfSubjectTitle);
            }
            final Integer _tmpSubjectType;
            if (_cursor.isNull(_cursorIndexOfSubjectType)) {
              _tmpSubjectType = null;
            } else {
              _tmpSubjectType = _cursor.getInt(_cursorIndexOfSubjectType);
            }
            final Integer _tmpSupportAppRecall;
            if (_cursor.isNull(_cursorIndexOfSupportAppRecall)) {
              _tmpSupportAppRecall = null;
            } else {
              _tmpSupportAppRecall = _cursor.getInt(_cursorIndexOfSupportAppRecall);
            }
            final String _tmpEffectStatus;
            if (_cursor.isNull(_cursorIndexOfEffectStatus)) {
              _tmpEffectStatus = null;
            } else {
              _tmpEffectStatus = _cursor.getString(_cursorIndexOfEffectStatus);
            }
            final String _tmpTitleFontColor;
            if (_cursor.isNull(_cursorIndexOfTitleFontColor)) {
              _tmpTitleFontColor = null;
            } else {
              _tmpTitleFontColor = _cursor.getString(_cursorIndexOfTitleFontColor);
            }
            // Constructor arguments follow the same column order as the insert query.
            _item = new RecommendSubject(_tmpId,_tmpSubjectCode,_tmpCoverPic,_tmpAtmosPic,_tmpServiceType,_tmpSubjectDetail,_tmpSubjectSubTitle,_tmpSubjectTag,_tmpSubjectTitle,_tmpSubjectType,_tmpSupportAppRecall,_tmpEffectStatus,_tmpTitleFontColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both success and failure.
          // `_statement` must not be used after `release`.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<RecommendSubject> subjectList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: if any row throws, none of the list's rows
        // are committed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecommendSubject.insert(subjectList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so this DAO needs no converters supplied from outside.
   * `getRequiredTypeConverters` in the database class reports this list for the DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.hihonor.servicecardcenter.uniteshelf.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.CategoryConvert;
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.CategoryExtendConvert;
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.CategoryExtend;
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Room DAO for unite_category (written by hand in the style of UniteCategoryServiceDao_Impl: this
 * build runs no annotation processor). SQL as UniteCategoryDao's annotations give it; values are
 * bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UniteCategoryDao_Impl implements UniteCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UniteCategoryEntity> __insertionAdapterOfUniteCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory_1;

  private final CategoryConvert __categoryConvert = new CategoryConvert();

  private final CategoryExtendConvert __categoryExtendConvert = new CategoryExtendConvert();

  public UniteCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniteCategoryEntity = new EntityInsertionAdapter<UniteCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unite_category` (`id`,`bizDomain`,`flag`,`category`,`extend`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UniteCategoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getBizDomain() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBizDomain());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFlag());
        }
        final String _tmp = __categoryConvert.object2Str(entity.getCategory());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __categoryExtendConvert.object2Str(entity.getExtend());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unite_category where bizDomain=? and flag=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategory_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unite_category where bizDomain=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCategories(final List<UniteCategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUniteCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCategory(final String bizDomain, final String flag,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
        bindString(_stmt, 1, bizDomain);
        bindString(_stmt, 2, flag);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCategory(final String bizDomain,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory_1.acquire();
        bindString(_stmt, 1, bizDomain);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCategory_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCategories(final String bizDomain, final String flag,
      final Continuation<? super List<UniteCategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM unite_category where bizDomain=? and flag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindString(_statement, 1, bizDomain);
    bindString(_statement, 2, flag);
    return query(_statement, $completion);
  }

  @Override
  public Object getCategories(final String bizDomain,
      final Continuation<? super List<UniteCategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM unite_category where bizDomain=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, bizDomain);
    return query(_statement, $completion);
  }

  private static void bindString(androidx.sqlite.db.SupportSQLiteProgram _stmt, int _argIndex, String value) {
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
  }

  private Object query(final RoomSQLiteQuery _statement,
      final Continuation<? super List<UniteCategoryEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UniteCategoryEntity>>() {
      @Override
      public List<UniteCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBizDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "bizDomain");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
          final List<UniteCategoryEntity> _result = new ArrayList<UniteCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
            final String _tmpBizDomain = _cursor.isNull(_cursorIndexOfBizDomain) ? null : _cursor.getString(_cursorIndexOfBizDomain);
            final String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
            final String _tmp = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
            final Category _tmpCategory = __categoryConvert.str2Object(_tmp);
            final String _tmp_1 = _cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend);
            final CategoryExtend _tmpExtend = __categoryExtendConvert.str2Obj(_tmp_1);
            _result.add(new UniteCategoryEntity(_tmpId, _tmpBizDomain, _tmpFlag, _tmpCategory, _tmpExtend));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

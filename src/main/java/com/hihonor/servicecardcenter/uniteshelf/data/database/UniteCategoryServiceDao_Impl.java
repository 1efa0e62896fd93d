/*
 * Stores and reads rows of the unite_category_service table through Room, with each call run as a
 * suspending operation. Inserts and deletes run inside a write transaction, while the read builds
 * its query first and then maps the cursor into entities. The serviceModel column holds text. One
 * shared UniformModelConvert turns a UniformModel into that text on insert with object2Str and
 * turns it back with string2Bean when rows are read. The delete and the select both filter on the
 * same pair of bizDomain and categoryCode, so rows inserted under one pair are the ones that pair
 * later finds or removes.
 */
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

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.UniformModelConvert;
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UniteCategoryServiceDao_Impl implements UniteCategoryServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UniteCategoryServiceEntity> __insertionAdapterOfUniteCategoryServiceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryService;

  // The insert binder and the query mapper use this one instance, so text written by object2Str is
  // read back by its matching string2Bean.
  private final UniformModelConvert __uniformModelConvert = new UniformModelConvert();

  public UniteCategoryServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that clashes with an existing key or unique constraint
    // overwrite the old row instead of failing the batch.
    this.__insertionAdapterOfUniteCategoryServiceEntity = new EntityInsertionAdapter<UniteCategoryServiceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unite_category_service` (`id`,`bizDomain`,`categoryCode`,`serviceModel`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UniteCategoryServiceEntity entity) {
        // Placeholders 1 to 4 follow the column order of the INSERT text. A null field is bound
        // with bindNull, because the typed binders are not given nulls here.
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
        if (entity.getCategoryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryCode());
        }
        // A null serialized model is stored as SQL NULL rather than as text.
        final String _tmp = __uniformModelConvert.object2Str(entity.getServiceModel());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    // The compiled DELETE is reused between calls. Each use is bracketed by acquire and release.
    this.__preparedStmtOfDeleteCategoryService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unite_category_service where bizDomain=?  AND categoryCode=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCategoryServices(final List<UniteCategoryServiceEntity> serviceList,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the block on Room's transaction path. The explicit transaction makes the
    // whole list land together, or, if any row throws, none of it does.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUniteCategoryServiceEntity.insert(serviceList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCategoryService(final String bizDomain, final String categoryCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken here and handed back in the finally block, even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryService.acquire();
        int _argIndex = 1;
        // A null argument is bound as NULL, and bizDomain=NULL is never true in SQL. So
        // deleteCategoryService(null, "x") removes no rows.
        if (bizDomain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bizDomain);
        }
        _argIndex = 2;
        if (categoryCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryCode);
        }
        // The affected-row count from executeUpdateDelete is discarded. The caller learns nothing
        // of how many rows went.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCategoryService.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCategoryServices(final String bizDomain, final String categoryCode,
      final Continuation<? super List<UniteCategoryServiceEntity>> $completion) {
    final String _sql = "SELECT * FROM unite_category_service where bizDomain=?  AND categoryCode=?";
    // Both arguments are bound on the calling thread before execution. The pooled query object is
    // released only after the cursor work finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the delete, a null bizDomain or categoryCode matches nothing, so the result is an
    // empty list.
    if (bizDomain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bizDomain);
    }
    _argIndex = 2;
    if (categoryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryCode);
    }
    // The signal goes to CoroutinesRoom.execute, which ties cancelling the coroutine to this
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UniteCategoryServiceEntity>>() {
      @Override
      public List<UniteCategoryServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once per query. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBizDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "bizDomain");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfServiceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceModel");
          // The list is sized to the row count up front, and with no rows it is returned empty
          // rather than null.
          final List<UniteCategoryServiceEntity> _result = new ArrayList<UniteCategoryServiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UniteCategoryServiceEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpBizDomain;
            if (_cursor.isNull(_cursorIndexOfBizDomain)) {
              _tmpBizDomain = null;
            } else {
              _tmpBizDomain = _cursor.getString(_cursorIndexOfBizDomain);
            }
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final UniformModel _tmpServiceModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfServiceModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfServiceModel);
            }
            // A NULL column reaches string2Bean as null. The resulting model is whatever the
            // converter returns for null.
            _tmpServiceModel = __uniformModelConvert.string2Bean(_tmp);
            _item = new UniteCategoryServiceEntity(_tmpId,_tmpBizDomain,_tmpCategoryCode,_tmpServiceModel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query is returned to its pool. After this the
          // statement must not be reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The converter used here is created directly in this class rather than registered as a type
  // converter, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores shelf categories and sub-categories in two SQLite tables through Room and reads them
 * back, always filtered by the pair of flag and bizDomain. On writes, insertion adapters turn each
 * entity into one row, passing the nested category, extend, sub-category and services values
 * through converter instances into string columns. On reads, cursor rows are rebuilt into entities
 * by sending those same columns back through the matching converters. Every public operation
 * returns through CoroutinesRoom.execute, so callers suspend while the work runs; insert and
 * delete run inside an explicit transaction. The two delete statements are compiled once and
 * shared, so each call must acquire one and release it after use.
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

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.CategoryConvert;
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.CategoryExtendConvert;
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.SubCategoryConvert;
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.UniformModelListConvert;
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.CategoryExtend;
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfCategoryEntity;
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfSubCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class UniteShelfDao_Impl implements UniteShelfDao {
  /**
   * Single database handle shared by both adapters, both shared statements and every callable
   * below; transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes category rows with INSERT OR REPLACE, so a row that conflicts with a unique constraint
   * replaces the stored row instead of failing the batch.
   */
  private final EntityInsertionAdapter<UniteShelfCategoryEntity> __insertionAdapterOfUniteShelfCategoryEntity;

  private final EntityInsertionAdapter<UniteShelfSubCategoryEntity> __insertionAdapterOfUniteShelfSubCategoryEntity;

  /**
   * Each converter is one instance used both when binding on insert and when mapping on read, so a
   * column is written and parsed by the same conversion.
   */
  private final CategoryConvert __categoryConvert = new CategoryConvert();

  private final CategoryExtendConvert __categoryExtendConvert = new CategoryExtendConvert();

  private final UniformModelListConvert __uniformModelListConvert = new UniformModelListConvert();

  private final SubCategoryConvert __subCategoryConvert = new SubCategoryConvert();

  /**
   * Compiled once and reused across calls; a caller must acquire it before binding and release it
   * afterwards so the next delete can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteShelfCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCategory;

  public UniteShelfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 6 must follow the column order listed in createQuery; reordering either
    // side without the other would put values into the wrong columns.
    this.__insertionAdapterOfUniteShelfCategoryEntity = new EntityInsertionAdapter<UniteShelfCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unite_shelf_category` (`categoryCode`,`flag`,`bizDomain`,`category`,`extend`,`services`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UniteShelfCategoryEntity value) {
        if (value.getCategoryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryCode());
        }
        if (value.getFlag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFlag());
        }
        if (value.getBizDomain() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBizDomain());
        }
        // The category object is flattened to a string before binding; when the converter returns
        // null the column is stored as SQL NULL instead.
        final String _tmp = __categoryConvert.object2Str(value.getCategory());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __categoryExtendConvert.object2Str(value.getExtend());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // The services list is stored as a single string column, so the whole list is replaced
        // whenever the row is replaced.
        final String _tmp_2 = __uniformModelListConvert.services2String(value.getServices());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
      }
    };
    // Unlike the category table, subCategory sits at position 2, ahead of flag and bizDomain, and
    // categoryCode comes fifth; bind must keep that order.
    this.__insertionAdapterOfUniteShelfSubCategoryEntity = new EntityInsertionAdapter<UniteShelfSubCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unite_shelf_sub_categories` (`subCategoryCode`,`subCategory`,`flag`,`bizDomain`,`categoryCode`,`services`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UniteShelfSubCategoryEntity value) {
        if (value.getSubCategoryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSubCategoryCode());
        }
        final String _tmp = __subCategoryConvert.object2Str(value.getSubCategory());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getFlag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFlag());
        }
        if (value.getBizDomain() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBizDomain());
        }
        if (value.getCategoryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCategoryCode());
        }
        final String _tmp_1 = __uniformModelListConvert.services2String(value.getServices());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
      }
    };
    // A null argument is bound as NULL, and in SQL "flag = NULL" matches no row, so a null flag or
    // bizDomain deletes nothing.
    this.__preparedStmtOfDeleteShelfCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unite_shelf_category where flag = ? AND bizDomain=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unite_shelf_sub_categories where flag = ? AND bizDomain=?";
        return _query;
      }
    };
  }

  /**
   * The true argument tells CoroutinesRoom the block runs in a transaction; the whole list is
   * inserted in one transaction, so an exception on any row rolls back all of them, and an empty
   * list commits without writing.
   */
  @Override
  public Object insertShelfCategories(final List<UniteShelfCategoryEntity> categories,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Order matters: setTransactionSuccessful is reached only if insert returns normally, and
        // endTransaction in finally then commits, or rolls back if an exception skipped that call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUniteShelfCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSubCategories(final List<UniteShelfSubCategoryEntity> categories,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUniteShelfSubCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every category row whose flag and bizDomain both equal the arguments; for example "A"
   * and "B" bind to positions 1 and 2 and remove only rows holding exactly that pair.
   */
  @Override
  public Object deleteShelfCategory(final String flag, final String bizDomain,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens, so an exception during binding leaves
        // no transaction open.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShelfCategory.acquire();
        int _argIndex = 1;
        if (flag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, flag);
        }
        _argIndex = 2;
        if (bizDomain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bizDomain);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after endTransaction, so it goes back to the shared
          // slot whether the delete succeeded or threw.
          __preparedStmtOfDeleteShelfCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same steps as deleteShelfCategory but against the sub-category table; a caller that wants both
   * tables cleared must call both methods, since each runs in its own transaction.
   */
  @Override
  public Object deleteSubCategory(final String flag, final String bizDomain,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCategory.acquire();
        int _argIndex = 1;
        if (flag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, flag);
        }
        _argIndex = 2;
        if (bizDomain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bizDomain);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSubCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The query is acquired and bound before the coroutine work starts; false marks it as a read
   * outside a transaction, and the cancellation signal lets a cancelled coroutine stop the running
   * query.
   */
  @Override
  public Object getShelfCategories(final String flag, final String bizDomain,
      Continuation<? super List<UniteShelfCategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM unite_shelf_category where flag = ? AND bizDomain=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    _argIndex = 2;
    if (bizDomain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bizDomain);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UniteShelfCategoryEntity>>() {
      @Override
      public List<UniteShelfCategoryEntity> call() throws Exception {
        // Column indices are looked up by name once, before the loop, so the result does not
        // depend on the order in which SELECT * returns columns; a missing column throws instead
        // of returning garbage.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfBizDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "bizDomain");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          // The list is sized to the row count up front, so with three matching rows the capacity
          // is three; when no row matches, an empty list is returned, not null.
          final List<UniteShelfCategoryEntity> _result = new ArrayList<UniteShelfCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UniteShelfCategoryEntity _item;
            final String _tmpCategoryCode;
            if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
              _tmpCategoryCode = null;
            } else {
              _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpBizDomain;
            if (_cursor.isNull(_cursorIndexOfBizDomain)) {
              _tmpBizDomain = null;
            } else {
              _tmpBizDomain = _cursor.getString(_cursorIndexOfBizDomain);
            }
            final Category _tmpCategory;
            final String _tmp;
            // A NULL column is passed to the converter as null rather than skipped, so what the
            // entity receives in that case is decided by the converter.
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __categoryConvert.str2Object(_tmp);
            final CategoryExtend _tmpExtend;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExtend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExtend);
            }
            _tmpExtend = __categoryExtendConvert.str2Obj(_tmp_1);
            final List<UniformModel> _tmpServices;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = __uniformModelListConvert.string2Services(_tmp_2);
            // Constructor arguments follow the entity's parameter order, which differs from the
            // SELECT column order; the indices found above map each column to its argument.
            _item = new UniteShelfCategoryEntity(_tmpCategoryCode,_tmpFlag,_tmpBizDomain,_tmpCategory,_tmpExtend,_tmpServices);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both normal return and
          // exception, so a converter throwing mid-loop does not leak either.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads sub-category rows for one flag and bizDomain pair; null arguments bind as NULL, which
   * the equality filter never matches, so they yield an empty list.
   */
  @Override
  public Object getSubCategories(final String flag, final String bizDomain,
      Continuation<? super List<UniteShelfSubCategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM unite_shelf_sub_categories where flag = ? AND bizDomain=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    _argIndex = 2;
    if (bizDomain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bizDomain);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UniteShelfSubCategoryEntity>>() {
      @Override
      public List<UniteShelfSubCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same by-name lookup as for categories; here subCategoryCode and the serialized
          // subCategory come first, and categoryCode is an ordinary column read back as text.
          final int _cursorIndexOfSubCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryCode");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfBizDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "bizDomain");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final List<UniteShelfSubCategoryEntity> _result = new ArrayList<UniteShelfSubCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UniteShelfSubCategoryEntity _item;
            final String _tmpSubCategoryCode;
            if (_cursor.isNull(_cursorIndexOfSubCategoryCode)) {
              _tmpSubCategoryCode = null;
            } else {
              _tmpSubCategoryCode = _cursor.getString(_cursorIndexOfSubCategoryCode);
            }
            final SubCategory _tmpSubCategory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubCategory);
            }
            // Only subCategory and services go through converters; the other four columns are read
            // as plain strings or null.
            _tmpSubCategory = __subCategoryConvert.str2Object(_tmp);
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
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
            final List<UniformModel> _tmpServices;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = __uniformModelListConvert.string2Services(_tmp_1);
            // Arguments are passed in the entity's parameter order, which here matches the insert
            // column order of the sub-category table.
            _item = new UniteShelfSubCategoryEntity(_tmpSubCategoryCode,_tmpSubCategory,_tmpFlag,_tmpBizDomain,_tmpCategoryCode,_tmpServices);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because no converter has to be supplied from outside; all four are
   * created as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

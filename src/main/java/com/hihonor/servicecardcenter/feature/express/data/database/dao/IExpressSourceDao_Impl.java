package com.hihonor.servicecardcenter.feature.express.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressSourceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.il0;
import unnamed.in0;
import unnamed.ju5;
import unnamed.ko6;
import unnamed.o71;
import unnamed.om5;
import unnamed.u55;
import unnamed.x66;
import unnamed.z55;
import unnamed.zn0;

/**
 * Data access for express_source_list. Writes run in transactions, and reads map each row to an
 * ExpressSourceEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IExpressSourceDao_Impl implements IExpressSourceDao {
  private final u55 __db;

  private final o71<ExpressSourceEntity> __insertionAdapterOfExpressSourceEntity;

  private final om5 __preparedStmtOfDeleteAll;

  public IExpressSourceDao_Impl(final u55 __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpressSourceEntity = new o71<ExpressSourceEntity>(__db) {
      @Override
      public String createQuery() {
        // A row with an existing key is replaced. Position 0 is stored as NULL through nullif, so
        // 0 becomes NULL and 3 stays 3.
        return "INSERT OR REPLACE INTO `express_source_list` (`name`,`icon`,`cpBrand`,`citys`,`position`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final ju5 stmt, final ExpressSourceEntity value) {
        // Null strings take a separate branch. Indices 1 to 4 follow the column order of the
        // query.
        if (value.getName() == null) {
          stmt.x0(1);
        } else {
          stmt.u(1, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.x0(2);
        } else {
          stmt.u(2, value.getIcon());
        }
        if (value.getCpBrand() == null) {
          stmt.x0(3);
        } else {
          stmt.u(3, value.getCpBrand());
        }
        if (value.getCitys() == null) {
          stmt.x0(4);
        } else {
          stmt.u(4, value.getCitys());
        }
        // position is a primitive and is always bound.
        stmt.R(5, value.getPosition());
      }
    };
    this.__preparedStmtOfDeleteAll = new om5(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM express_source_list";
        return _query;
      }
    };
  }

  @Override
  public Object insertExpressSources(final List<ExpressSourceEntity> expressSourceList,
      final il0<? super x66> continuation) {
    return ko6.n(__db, new Callable<x66>() {
      @Override
      public x66 call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are written in one transaction, so a failure part way leaves the table
          // unchanged.
          __insertionAdapterOfExpressSourceEntity.insert(expressSourceList);
          __db.setTransactionSuccessful();
          return x66.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final il0<? super x66> continuation) {
    return ko6.n(__db, new Callable<x66>() {
      @Override
      public x66 call() throws Exception {
        // The statement is released in finally, whether or not the delete succeeds, so the next
        // deleteAll can reuse it.
        final ju5 _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.z();
          __db.setTransactionSuccessful();
          return x66.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getExpressSourceList(
      final il0<? super List<ExpressSourceEntity>> continuation) {
    // There is no ORDER BY, so the query does not define the list order.
    final String _sql = "SELECT * FROM express_source_list";
    final z55 _statement = z55.c(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return ko6.m(__db, _cancellationSignal, new Callable<List<ExpressSourceEntity>>() {
      @Override
      public List<ExpressSourceEntity> call() throws Exception {
        // The cursor and statement are freed in finally even when mapping a row throws.
        final Cursor _cursor = zn0.b(__db, _statement, false);
        try {
          final int _cursorIndexOfName = in0.b(_cursor, "name");
          final int _cursorIndexOfIcon = in0.b(_cursor, "icon");
          final int _cursorIndexOfCpBrand = in0.b(_cursor, "cpBrand");
          final int _cursorIndexOfCitys = in0.b(_cursor, "citys");
          final int _cursorIndexOfPosition = in0.b(_cursor, "position");
          // Presized to the row count; an empty table gives an empty list.
          final List<ExpressSourceEntity> _result = new ArrayList<ExpressSourceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExpressSourceEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCpBrand;
            if (_cursor.isNull(_cursorIndexOfCpBrand)) {
              _tmpCpBrand = null;
            } else {
              _tmpCpBrand = _cursor.getString(_cursorIndexOfCpBrand);
            }
            final String _tmpCitys;
            if (_cursor.isNull(_cursorIndexOfCitys)) {
              _tmpCitys = null;
            } else {
              _tmpCitys = _cursor.getString(_cursorIndexOfCitys);
            }
            _item = new ExpressSourceEntity(_tmpName,_tmpIcon,_tmpCpBrand,_tmpCitys);
            final long _tmpPosition;
            // position is set outside the constructor and is read with no null check.
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists read e-book card records in the have_read_ebook_card_services table through Room. It
 * uses the same three columns and the same string converter for the nested card entity as the
 * click table. Writes are a single insert and a list insert that return row ids, a delete by
 * service id, and a delete of all rows; each runs as a suspend call inside a transaction. Reads
 * return the newest 40 rows by click time, either once as a suspend call or as LiveData that Room
 * re-queries whenever the table changes. The insertion adapter and both shared delete statements
 * are built once in the constructor and reused by every call.
 */
package com.hihonor.servicecardcenter.feature.person.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.person.data.database.convert.RecentCardServiceEntityConvert;
import com.hihonor.servicecardcenter.feature.person.data.database.model.HaveReadEbookCardServiceEntity;
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentHaveReadEBookDao_Impl implements RecentHaveReadEBookDao {
  // Database that supplies the adapter, shared statements, transactions and the invalidation
  // tracker behind the LiveData query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HaveReadEbookCardServiceEntity> __insertionAdapterOfHaveReadEbookCardServiceEntity;

  // One converter instance serves both the insert binding and the row mapping in both read paths,
  // so stored text and rebuilt objects use the same conversion.
  private final RecentCardServiceEntityConvert __recentCardServiceEntityConvert = new RecentCardServiceEntityConvert();

  private final SharedSQLiteStatement __preparedStmtOfDeleteHaveReadData;

  // Backs the no-argument deleteHaveReadData overload that clears the table. The _1 suffix only
  // separates it from the statement of the by-id overload with the same name.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHaveReadData_1;

  public RecentHaveReadEBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Rows that conflict on a key or unique constraint are replaced, so re-inserting a record for
    // an existing entry overwrites it rather than raising an error.
    this.__insertionAdapterOfHaveReadEbookCardServiceEntity = new EntityInsertionAdapter<HaveReadEbookCardServiceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `have_read_ebook_card_services` (`serviceId`,`clickTime`,`recentCardServiceEntity`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HaveReadEbookCardServiceEntity value) {
        // Placeholder 1 is serviceId, 2 is clickTime, 3 is the converted entity. Each null field
        // is bound as SQL NULL so no slot is left unset.
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }

        if (value.getClickTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClickTime());
        }
        // The nested entity becomes text through the converter; a null result is stored as NULL.
        final String _tmp = __recentCardServiceEntityConvert.object2Str(value.getRecentCardServiceEntity());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Deletes one serviceId; deleteHaveReadData(String) acquires and releases it on each call.
    this.__preparedStmtOfDeleteHaveReadData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM have_read_ebook_card_services Where serviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHaveReadData_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM have_read_ebook_card_services";
        return _query;
      }
    };
  }

  @Override
  public Object insertHaveReadData(final HaveReadEbookCardServiceEntity recentCardServiceEntity,
      Continuation<? super Long> paramContinuation) {
    // Runs in Room's transaction context. The id is returned only after setTransactionSuccessful,
    // and any exception skips that call, so endTransaction rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite rowid of the row just written, including when
          // REPLACE overwrote an older row.
          long _result = __insertionAdapterOfHaveReadEbookCardServiceEntity.insertAndReturnId(recentCardServiceEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, paramContinuation);
  }

  @Override
  public Object insertHaveReadDatas(final List<HaveReadEbookCardServiceEntity> recentCardServiceEntitys,
      Continuation<? super List<Long>> paramContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list is written in one transaction, so if any row throws, none of them are
        // kept. The returned ids follow the order of the input list.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfHaveReadEbookCardServiceEntity.insertAndReturnIdsList(recentCardServiceEntitys);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, paramContinuation);
  }

  @Override
  public Object deleteHaveReadData(final String serviceId, Continuation<? super Unit> paramContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHaveReadData.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and serviceId = NULL matches no row in SQL, so such a call deletes
        // nothing.
        if (serviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serviceId);
        }
        // Binding precedes the transaction, and release follows endTransaction, so the shared
        // statement returns to the pool only after the delete is committed or rolled back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHaveReadData.release(_stmt);
        }
      }
    }, paramContinuation);
  }

  @Override
  public Object deleteHaveReadData(Continuation<? super Unit> paramContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears every row in the table, with the same acquire, transaction and release order as
        // the by-id delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHaveReadData_1.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHaveReadData_1.release(_stmt);
        }
      }
    }, paramContinuation);
  }

  @Override
  public Object getAllHaveReadData(Continuation<? super List<HaveReadEbookCardServiceEntity>> paramContinuation) {
    // Returns newest first, capped at 40 rows. NULL click times sort lowest in SQLite, so under
    // desc they come last and are the first cut off.
    final String _sql = "select * from have_read_ebook_card_services order by clickTime desc limit 40";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is opened for this read. The cancellation signal aborts the query if the
    // calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HaveReadEbookCardServiceEntity>>() {
      @Override
      public List<HaveReadEbookCardServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name, throwing if a column is missing, and reused
          // for each row.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfRecentCardServiceEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCardServiceEntity");
          final List<HaveReadEbookCardServiceEntity> _result = new ArrayList<HaveReadEbookCardServiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HaveReadEbookCardServiceEntity _item;
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            final Long _tmpClickTime;
            // Checking isNull first keeps a NULL click time as a null Long rather than a value
            // produced by the numeric getter.
            if (_cursor.isNull(_cursorIndexOfClickTime)) {
              _tmpClickTime = null;
            } else {
              _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecentCardServiceEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecentCardServiceEntity);
            }
            final RecentCardServiceEntity _tmpRecentCardServiceEntity;
            // str2Object receives null whenever the column is NULL, so its result for null becomes
            // the entity's nested value.
            _tmpRecentCardServiceEntity = __recentCardServiceEntityConvert.str2Object(_tmp);
            _item = new HaveReadEbookCardServiceEntity(_tmpServiceId,_tmpClickTime,_tmpRecentCardServiceEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping throws, because this
          // statement is used for this single call.
          _cursor.close();
          _statement.release();
        }
      }
    }, paramContinuation);
  }

  @Override
  public LiveData<List<HaveReadEbookCardServiceEntity>> getAllHaveReadDataObservable() {
    // Same query as getAllHaveReadData, but the RoomSQLiteQuery is kept for the life of the
    // LiveData because the callable below can run many times.
    final String _sql = "select * from have_read_ebook_card_services order by clickTime desc limit 40";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker re-runs the callable whenever have_read_ebook_card_services
    // changes while the LiveData is observed; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"have_read_ebook_card_services"}, false, new Callable<List<HaveReadEbookCardServiceEntity>>() {
      @Override
      public List<HaveReadEbookCardServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfRecentCardServiceEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCardServiceEntity");
          final List<HaveReadEbookCardServiceEntity> _result = new ArrayList<HaveReadEbookCardServiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HaveReadEbookCardServiceEntity _item;
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            final Long _tmpClickTime;
            if (_cursor.isNull(_cursorIndexOfClickTime)) {
              _tmpClickTime = null;
            } else {
              _tmpClickTime = _cursor.getLong(_cursorIndexOfClickTime);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRecentCardServiceEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRecentCardServiceEntity);
            }
            final RecentCardServiceEntity _tmpRecentCardServiceEntity;
            _tmpRecentCardServiceEntity = __recentCardServiceEntityConvert.str2Object(_tmp);
            _item = new HaveReadEbookCardServiceEntity(_tmpServiceId,_tmpClickTime,_tmpRecentCardServiceEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement has to stay usable for later
          // re-queries.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, since the
      // LiveData may invoke it again until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside, since the converter is created
  // directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

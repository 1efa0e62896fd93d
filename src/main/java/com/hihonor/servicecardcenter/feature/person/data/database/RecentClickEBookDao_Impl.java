/*
 * Stores and reads recently clicked e-book card records in the recent_click_ebook_card_services
 * table through Room. Each record has a service id, a click time and a nested card entity. The
 * shared converter turns that entity into a string column on write and back into an object on
 * read. The constructor builds one insertion adapter and two reusable delete statements once. The
 * suspend methods run them through CoroutinesRoom: writes inside a transaction, and the read with
 * a cancellation signal, returning the newest 20 rows by click time.
 */
package com.hihonor.servicecardcenter.feature.person.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.person.data.database.convert.RecentCardServiceEntityConvert;
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity;
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentClickEBookCardServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentClickEBookDao_Impl implements RecentClickEBookDao {
  // Database that every statement, transaction and query here runs against; the adapter and shared
  // statements are bound to it in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentClickEBookCardServiceEntity> __insertionAdapterOfRecentClickEBookCardServiceEntity;

  // A single converter instance is used both to bind the nested entity on insert and to rebuild it
  // from the stored string on read, so both directions go through the same conversion.
  private final RecentCardServiceEntityConvert __recentCardServiceEntityConvert = new RecentCardServiceEntityConvert();

  private final SharedSQLiteStatement __preparedStmtOfDeleteClickReadData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClickBookData;

  public RecentClickEBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with an existing one on a key or unique
    // constraint overwrites it instead of failing.
    this.__insertionAdapterOfRecentClickEBookCardServiceEntity = new EntityInsertionAdapter<RecentClickEBookCardServiceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_click_ebook_card_services` (`serviceId`,`clickTime`,`recentCardServiceEntity`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentClickEBookCardServiceEntity value) {
        // Placeholders are 1-based and follow the column list order: 1 is serviceId, 2 is
        // clickTime, 3 is the converted entity. Null fields are bound as SQL NULL rather than
        // skipped, so every slot is set.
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
        // The nested object is stored as text. If the converter yields null, the column is NULL,
        // and str2Object receives null when the row is read back.
        final String _tmp = __recentCardServiceEntityConvert.object2Str(value.getRecentCardServiceEntity());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // SharedSQLiteStatement compiles the SQL once and hands the same statement out through
    // acquire, so each use must release it afterwards.
    this.__preparedStmtOfDeleteClickReadData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_click_ebook_card_services Where serviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClickBookData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_click_ebook_card_services";
        return _query;
      }
    };
  }

  @Override
  public Object insertClickBookData(final RecentClickEBookCardServiceEntity recentCardServiceEntity,
      Continuation<? super Unit> paramContinuation) {
    // The true flag makes Room run this callable in its transaction context off the caller's
    // thread. The explicit begin, setTransactionSuccessful and end below commit only if insert
    // returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentClickEBookCardServiceEntity.insert(recentCardServiceEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, paramContinuation);
  }

  @Override
  public Object deleteClickReadData(final String serviceId, Continuation<? super Unit> paramContinuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClickReadData.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and since serviceId = NULL is never true in SQL, such a call
        // deletes nothing.
        if (serviceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serviceId);
        }
        // Binding happens before the transaction opens. endTransaction runs before release, so the
        // statement is handed back only after the write is committed or rolled back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteClickReadData.release(_stmt);
        }
      }
    }, paramContinuation);
  }

  @Override
  public Object deleteClickBookData(Continuation<? super Unit> paramContinuation) {
    // Clears every row of the table with no filter, using the same acquire, transaction and
    // release order as the single-row delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClickBookData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteClickBookData.release(_stmt);
        }
      }
    }, paramContinuation);
  }

  @Override
  public Object getClickBookData(Continuation<? super List<RecentClickEBookCardServiceEntity>> paramContinuation) {
    // Returns newest first, capped at 20 rows. SQLite sorts NULL below all numbers, so rows with a
    // NULL clickTime come last under desc and are the first cut by the limit.
    final String _sql = "select * from recent_click_ebook_card_services order by clickTime desc limit 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened. The cancellation signal lets a cancelled coroutine
    // abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentClickEBookCardServiceEntity>>() {
      @Override
      public List<RecentClickEBookCardServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, throwing if a column is missing, and then
          // reused for every row.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clickTime");
          final int _cursorIndexOfRecentCardServiceEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCardServiceEntity");
          final List<RecentClickEBookCardServiceEntity> _result = new ArrayList<RecentClickEBookCardServiceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentClickEBookCardServiceEntity _item;
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            // Checking isNull first keeps a NULL click time as a null Long instead of whatever the
            // cursor's numeric getter would return.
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
            _item = new RecentClickEBookCardServiceEntity(_tmpServiceId,_tmpClickTime,_tmpRecentCardServiceEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws;
          // this statement serves this one call only.
          _cursor.close();
          _statement.release();
        }
      }
    }, paramContinuation);
  }

  // Reports no converters that must be supplied from outside, since the converter is created
  // directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

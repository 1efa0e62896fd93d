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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.servicecardcenter.feature.person.data.database.model.AccountBindEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the account_binds table (written by hand: this build runs no annotation processor). SQL
 * as AccountBindDao's annotations give it; values are bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountBindDao_Impl implements AccountBindDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountBindEntity> __insertionAdapterOfAccountBindEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountBindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountBindEntity = new EntityInsertionAdapter<AccountBindEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_binds` (`serverId`,`serviceKey`,`scope`,`appId`,`serverName`,`serverIcon`,`channel`,`bindUrl`,`unbindUrl`,`bindState`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountBindEntity value) {
        if (value.getServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerId());
        }
        if (value.getServiceKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServiceKey());
        }
        if (value.getScope() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScope());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppId());
        }
        if (value.getServerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServerName());
        }
        if (value.getServerIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServerIcon());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannel());
        }
        if (value.getBindUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBindUrl());
        }
        if (value.getUnbindUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUnbindUrl());
        }
        if (value.getBindState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBindState());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account_binds";
        return _query;
      }
    };
  }

  @Override
  public Object get(final String serverId, final Continuation<? super AccountBindEntity> $completion) {
    final String _sql = "SELECT * FROM account_binds WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (serverId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serverId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountBindEntity>() {
      @Override
      public AccountBindEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfServiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceKey");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "serverIcon");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
          final int _cursorIndexOfUnbindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unbindUrl");
          final int _cursorIndexOfBindState = CursorUtil.getColumnIndexOrThrow(_cursor, "bindState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final AccountBindEntity _result;
          if (_cursor.moveToFirst()) {
            _result = new AccountBindEntity(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getString(_cursorIndexOfServerId), _cursor.isNull(_cursorIndexOfServiceKey) ? null : _cursor.getString(_cursorIndexOfServiceKey), _cursor.isNull(_cursorIndexOfScope) ? null : _cursor.getString(_cursorIndexOfScope), _cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId), _cursor.isNull(_cursorIndexOfServerName) ? null : _cursor.getString(_cursorIndexOfServerName), _cursor.isNull(_cursorIndexOfServerIcon) ? null : _cursor.getString(_cursorIndexOfServerIcon), _cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel), _cursor.isNull(_cursorIndexOfBindUrl) ? null : _cursor.getString(_cursorIndexOfBindUrl), _cursor.isNull(_cursorIndexOfUnbindUrl) ? null : _cursor.getString(_cursorIndexOfUnbindUrl), _cursor.isNull(_cursorIndexOfBindState) ? null : _cursor.getString(_cursorIndexOfBindState), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<AccountBindEntity>> $completion) {
    final String _sql = "SELECT * FROM account_binds";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountBindEntity>>() {
      @Override
      public List<AccountBindEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfServiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceKey");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
          final int _cursorIndexOfServerIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "serverIcon");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfBindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUrl");
          final int _cursorIndexOfUnbindUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unbindUrl");
          final int _cursorIndexOfBindState = CursorUtil.getColumnIndexOrThrow(_cursor, "bindState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<AccountBindEntity> _result = new ArrayList<AccountBindEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new AccountBindEntity(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getString(_cursorIndexOfServerId), _cursor.isNull(_cursorIndexOfServiceKey) ? null : _cursor.getString(_cursorIndexOfServiceKey), _cursor.isNull(_cursorIndexOfScope) ? null : _cursor.getString(_cursorIndexOfScope), _cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId), _cursor.isNull(_cursorIndexOfServerName) ? null : _cursor.getString(_cursorIndexOfServerName), _cursor.isNull(_cursorIndexOfServerIcon) ? null : _cursor.getString(_cursorIndexOfServerIcon), _cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel), _cursor.isNull(_cursorIndexOfBindUrl) ? null : _cursor.getString(_cursorIndexOfBindUrl), _cursor.isNull(_cursorIndexOfUnbindUrl) ? null : _cursor.getString(_cursorIndexOfUnbindUrl), _cursor.isNull(_cursorIndexOfBindState) ? null : _cursor.getString(_cursorIndexOfBindState), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<AccountBindEntity> binds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountBindEntity.insert(binds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

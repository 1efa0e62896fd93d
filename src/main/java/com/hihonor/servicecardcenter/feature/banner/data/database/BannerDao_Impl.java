package com.hihonor.servicecardcenter.feature.banner.data.database;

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

import com.hihonor.servicecardcenter.feature.banner.data.database.model.BannerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the banner table (written by hand: this build runs no annotation processor). SQL
 * as BannerDao's annotations give it; values are bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDao_Impl implements BannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BannerEntity> __insertionAdapterOfBannerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerEntity = new EntityInsertionAdapter<BannerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `banner` (`id`,`subjectName`,`description`,`contentDescription`,`orderId`,`coverPic`,`coverPicUrl`,`atmospherePic`,`atmospherePicUrl`,`serviceType`,`serviceCountType`,`recallType`,`bannerGroup`,`bannerService`,`recallAppInfo`,`contentList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getContentDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentDescription());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderId());
        }
        if (value.getCoverPic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverPic());
        }
        if (value.getCoverPicUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverPicUrl());
        }
        if (value.getAtmospherePic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAtmospherePic());
        }
        if (value.getAtmospherePicUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAtmospherePicUrl());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServiceType());
        }
        if (value.getServiceCountType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getServiceCountType());
        }
        stmt.bindLong(12, value.getRecallType());
        if (value.getBannerGroup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBannerGroup());
        }
        if (value.getBannerService() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBannerService());
        }
        if (value.getRecallAppInfo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRecallAppInfo());
        }
        if (value.getContentList() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContentList());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banner";
        return _query;
      }
    };
  }

  @Override
  public Object insertBanner(final List<BannerEntity> banner, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBannerEntity.insert(banner);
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

  @Override
  public Object getAll(final Continuation<? super List<BannerEntity>> $completion) {
    final String _sql = "SELECT * FROM banner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BannerEntity>>() {
      @Override
      public List<BannerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescription");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfCoverPic = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPic");
          final int _cursorIndexOfCoverPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPicUrl");
          final int _cursorIndexOfAtmospherePic = CursorUtil.getColumnIndexOrThrow(_cursor, "atmospherePic");
          final int _cursorIndexOfAtmospherePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "atmospherePicUrl");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfServiceCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCountType");
          final int _cursorIndexOfRecallType = CursorUtil.getColumnIndexOrThrow(_cursor, "recallType");
          final int _cursorIndexOfBannerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerGroup");
          final int _cursorIndexOfBannerService = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerService");
          final int _cursorIndexOfRecallAppInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "recallAppInfo");
          final int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
          final List<BannerEntity> _result = new ArrayList<BannerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new BannerEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfSubjectName) ? null : _cursor.getString(_cursorIndexOfSubjectName), _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription), _cursor.isNull(_cursorIndexOfContentDescription) ? null : _cursor.getString(_cursorIndexOfContentDescription), _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId), _cursor.isNull(_cursorIndexOfCoverPic) ? null : _cursor.getString(_cursorIndexOfCoverPic), _cursor.isNull(_cursorIndexOfCoverPicUrl) ? null : _cursor.getString(_cursorIndexOfCoverPicUrl), _cursor.isNull(_cursorIndexOfAtmospherePic) ? null : _cursor.getString(_cursorIndexOfAtmospherePic), _cursor.isNull(_cursorIndexOfAtmospherePicUrl) ? null : _cursor.getString(_cursorIndexOfAtmospherePicUrl), _cursor.isNull(_cursorIndexOfServiceType) ? null : _cursor.getInt(_cursorIndexOfServiceType), _cursor.isNull(_cursorIndexOfServiceCountType) ? null : _cursor.getInt(_cursorIndexOfServiceCountType), _cursor.getInt(_cursorIndexOfRecallType), _cursor.isNull(_cursorIndexOfBannerGroup) ? null : _cursor.getString(_cursorIndexOfBannerGroup), _cursor.isNull(_cursorIndexOfBannerService) ? null : _cursor.getString(_cursorIndexOfBannerService), _cursor.isNull(_cursorIndexOfRecallAppInfo) ? null : _cursor.getString(_cursorIndexOfRecallAppInfo), _cursor.isNull(_cursorIndexOfContentList) ? null : _cursor.getString(_cursorIndexOfContentList)));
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
  public Object getDataSize(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM banner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.hihonor.servicecardcenter.feature.news.data.database.dao;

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

import com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboItemsEntity;
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboHomePageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed DAO for the weibo_news and weibo_homepage tables (Weibo hot list card). Column names and bind order
 * follow the CREATE TABLE statements of the database's open helper. Inserts ignore conflicts; a
 * position of 0 is stored as NULL so SQLite assigns the next one.
 */
public final class WeiboListDao_Impl implements WeiboListDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WeiboItemsEntity> __insertionAdapterOfWeiboItemsEntity;
    private final EntityInsertionAdapter<WeiboHomePageEntity> __insertionAdapterOfWeiboHomePageEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllHomePage;

    public WeiboListDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWeiboItemsEntity = new EntityInsertionAdapter<WeiboItemsEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, WeiboItemsEntity entity) {
                if (entity.getOrderNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getOrderNo());
                }
                if (entity.getLink() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLink());
                }
                if (entity.getTypeImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTypeImage());
                }
                if (entity.getIndex() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIndex());
                }
                if (entity.getWord() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getWord());
                }
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getType());
                }
                statement.bindLong(7, entity.getPosition());
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `weibo_news` (`orderNo`,`link`,`typeImage`,`index`,`word`,`type`,`position`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__insertionAdapterOfWeiboHomePageEntity = new EntityInsertionAdapter<WeiboHomePageEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, WeiboHomePageEntity entity) {
                if (entity.getQuickApp() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuickApp());
                }
                if (entity.getWeb() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getWeb());
                }
                if (entity.getNativeApp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNativeApp());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImageUrl());
                }
                if (entity.getText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getText());
                }
                statement.bindLong(6, entity.getPosition());
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `weibo_homepage` (`quickApp`,`web`,`nativeApp`,`imageUrl`,`text`,`position`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM weibo_news";
            }
        };
        this.__preparedStmtOfDeleteAllHomePage = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM weibo_homepage";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /** No ORDER BY: rows come in SQLite's order; an empty table gives an empty list. */
    @Override
    public Object getItems(Continuation<? super List<WeiboItemsEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM weibo_news", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<WeiboItemsEntity>>() {
            @Override
            public List<WeiboItemsEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(WeiboListDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    int orderNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNo");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int typeImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeImage");
                    int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    ArrayList<WeiboItemsEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        WeiboItemsEntity item = new WeiboItemsEntity(cursor.isNull(orderNoIndex) ? null : cursor.getString(orderNoIndex), cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex), cursor.isNull(typeImageIndex) ? null : cursor.getString(typeImageIndex), cursor.isNull(indexIndex) ? null : cursor.getString(indexIndex), cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        item.setPosition(cursor.getLong(positionIndex));
                        result.add(item);
                    }
                    return result;
                }
                finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /** The first row, or null when the table is empty. */
    @Override
    public Object getHomepage(Continuation<? super WeiboHomePageEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM weibo_homepage", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<WeiboHomePageEntity>() {
            @Override
            public WeiboHomePageEntity call() throws Exception {
                Cursor cursor = DBUtil.query(WeiboListDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    int quickAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quickApp");
                    int webIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web");
                    int nativeAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nativeApp");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    WeiboHomePageEntity result = null;
                    if (cursor.moveToFirst()) {
                        WeiboHomePageEntity item = new WeiboHomePageEntity(cursor.isNull(quickAppIndex) ? null : cursor.getString(quickAppIndex), cursor.isNull(webIndex) ? null : cursor.getString(webIndex), cursor.isNull(nativeAppIndex) ? null : cursor.getString(nativeAppIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
                        item.setPosition(cursor.getLong(positionIndex));
                        result = item;
                    }
                    return result;
                }
                finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertItems(final List<WeiboItemsEntity> weiboItemsEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                WeiboListDao_Impl.this.__db.beginTransaction();
                try {
                    WeiboListDao_Impl.this.__insertionAdapterOfWeiboItemsEntity.insert(weiboItemsEntity);
                    WeiboListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    WeiboListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertHomePage(final WeiboHomePageEntity weiboItemsEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                WeiboListDao_Impl.this.__db.beginTransaction();
                try {
                    WeiboListDao_Impl.this.__insertionAdapterOfWeiboHomePageEntity.insert(weiboItemsEntity);
                    WeiboListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    WeiboListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = WeiboListDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                WeiboListDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    WeiboListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    WeiboListDao_Impl.this.__db.endTransaction();
                    WeiboListDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllHomePage(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = WeiboListDao_Impl.this.__preparedStmtOfDeleteAllHomePage.acquire();
                WeiboListDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    WeiboListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    WeiboListDao_Impl.this.__db.endTransaction();
                    WeiboListDao_Impl.this.__preparedStmtOfDeleteAllHomePage.release(statement);
                }
            }
        }, continuation);
    }
}

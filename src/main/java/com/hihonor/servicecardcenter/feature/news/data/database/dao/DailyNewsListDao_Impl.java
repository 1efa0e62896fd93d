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

import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsItemsEntity;
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsHomePageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed DAO for the daily_news and daily_news_homepage tables (daily news card). Column names and bind order
 * follow the CREATE TABLE statements of the database's open helper. Inserts ignore conflicts; a
 * position of 0 is stored as NULL so SQLite assigns the next one.
 */
public final class DailyNewsListDao_Impl implements DailyNewsListDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DailyNewsItemsEntity> __insertionAdapterOfDailyNewsItemsEntity;
    private final EntityInsertionAdapter<DailyNewsHomePageEntity> __insertionAdapterOfDailyNewsHomePageEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllHomePage;

    public DailyNewsListDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDailyNewsItemsEntity = new EntityInsertionAdapter<DailyNewsItemsEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, DailyNewsItemsEntity entity) {
                if (entity.getContentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getContentId());
                }
                if (entity.getPubTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPubTime());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getSource() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSource());
                }
                if (entity.getResourceType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getResourceType());
                }
                if (entity.getNewsType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getNewsType());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSubtitle());
                }
                if (entity.getDigest() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDigest());
                }
                if (entity.getKeywords() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getKeywords());
                }
                if (entity.getPlayCount() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPlayCount());
                }
                if (entity.getImage() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getImage());
                }
                if (entity.getLink() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getLink());
                }
                if (entity.getNewsCategory() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getNewsCategory());
                }
                if (entity.getAudioUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAudioUrl());
                }
                statement.bindLong(15, entity.getPosition());
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `daily_news` (`contentId`,`pubTime`,`title`,`source`,`resourceType`,`newsType`,`subtitle`,`digest`,`keywords`,`playCount`,`image`,`link`,`newsCategory`,`audioUrl`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__insertionAdapterOfDailyNewsHomePageEntity = new EntityInsertionAdapter<DailyNewsHomePageEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, DailyNewsHomePageEntity entity) {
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
                return "INSERT OR IGNORE INTO `daily_news_homepage` (`quickApp`,`web`,`nativeApp`,`imageUrl`,`text`,`position`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM daily_news";
            }
        };
        this.__preparedStmtOfDeleteAllHomePage = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM daily_news_homepage";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /** No ORDER BY: rows come in SQLite's order; an empty table gives an empty list. */
    @Override
    public Object getItems(Continuation<? super List<DailyNewsItemsEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_news", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<DailyNewsItemsEntity>>() {
            @Override
            public List<DailyNewsItemsEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(DailyNewsListDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
                    int pubTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int resourceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceType");
                    int newsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newsType");
                    int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                    int digestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "digest");
                    int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
                    int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int newsCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newsCategory");
                    int audioUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioUrl");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    ArrayList<DailyNewsItemsEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DailyNewsItemsEntity item = new DailyNewsItemsEntity(cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex), cursor.isNull(pubTimeIndex) ? null : cursor.getString(pubTimeIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex), cursor.isNull(resourceTypeIndex) ? null : cursor.getString(resourceTypeIndex), cursor.isNull(newsTypeIndex) ? null : cursor.getString(newsTypeIndex), cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex), cursor.isNull(digestIndex) ? null : cursor.getString(digestIndex), cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex), cursor.isNull(playCountIndex) ? null : cursor.getString(playCountIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex), cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex), cursor.isNull(newsCategoryIndex) ? null : cursor.getString(newsCategoryIndex), cursor.isNull(audioUrlIndex) ? null : cursor.getString(audioUrlIndex));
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
    public Object getHomepage(Continuation<? super DailyNewsHomePageEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_news_homepage", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<DailyNewsHomePageEntity>() {
            @Override
            public DailyNewsHomePageEntity call() throws Exception {
                Cursor cursor = DBUtil.query(DailyNewsListDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    int quickAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quickApp");
                    int webIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web");
                    int nativeAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nativeApp");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    DailyNewsHomePageEntity result = null;
                    if (cursor.moveToFirst()) {
                        DailyNewsHomePageEntity item = new DailyNewsHomePageEntity(cursor.isNull(quickAppIndex) ? null : cursor.getString(quickAppIndex), cursor.isNull(webIndex) ? null : cursor.getString(webIndex), cursor.isNull(nativeAppIndex) ? null : cursor.getString(nativeAppIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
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
    public Object insertItems(final List<DailyNewsItemsEntity> dailyNewsItemsEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DailyNewsListDao_Impl.this.__db.beginTransaction();
                try {
                    DailyNewsListDao_Impl.this.__insertionAdapterOfDailyNewsItemsEntity.insert(dailyNewsItemsEntity);
                    DailyNewsListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    DailyNewsListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertHomePage(final DailyNewsHomePageEntity dailyNewsHomePageEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DailyNewsListDao_Impl.this.__db.beginTransaction();
                try {
                    DailyNewsListDao_Impl.this.__insertionAdapterOfDailyNewsHomePageEntity.insert(dailyNewsHomePageEntity);
                    DailyNewsListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    DailyNewsListDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DailyNewsListDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                DailyNewsListDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DailyNewsListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    DailyNewsListDao_Impl.this.__db.endTransaction();
                    DailyNewsListDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllHomePage(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DailyNewsListDao_Impl.this.__preparedStmtOfDeleteAllHomePage.acquire();
                DailyNewsListDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DailyNewsListDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    DailyNewsListDao_Impl.this.__db.endTransaction();
                    DailyNewsListDao_Impl.this.__preparedStmtOfDeleteAllHomePage.release(statement);
                }
            }
        }, continuation);
    }
}

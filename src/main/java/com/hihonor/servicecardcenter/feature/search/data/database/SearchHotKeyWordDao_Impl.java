package com.hihonor.servicecardcenter.feature.search.data.database;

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

import com.hihonor.servicecardcenter.feature.search.data.database.model.HotSearchConverter;
import com.hihonor.servicecardcenter.feature.search.data.network.model.HotSearchAlgoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.HotSearchEntity;

/**
 * Room-backed DAO for the hot_search_word table (keyword TEXT NOT NULL primary key, tag INTEGER
 * NOT NULL, algoInfo TEXT). algoInfo goes through HotSearchConverter both ways. Inserts replace a
 * row with the same keyword.
 */
public final class SearchHotKeyWordDao_Impl implements SearchHotKeyWordDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<HotSearchEntity> __insertionAdapterOfHotSearchEntity;
    private final HotSearchConverter __hotSearchConverter = new HotSearchConverter();
    private final SharedSQLiteStatement __preparedStmtOfClearHotSearchData;

    public SearchHotKeyWordDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfHotSearchEntity = new EntityInsertionAdapter<HotSearchEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, HotSearchEntity entity) {
                statement.bindString(1, entity.getKeyword());
                statement.bindLong(2, entity.getTag());
                String algoInfo = SearchHotKeyWordDao_Impl.this.__hotSearchConverter.bean2jsonStr(entity.getAlgoInfo());
                if (algoInfo == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, algoInfo);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `hot_search_word` (`keyword`,`tag`,`algoInfo`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfClearHotSearchData = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM hot_search_word";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final List<HotSearchEntity> historyList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SearchHotKeyWordDao_Impl.this.__db.beginTransaction();
                try {
                    SearchHotKeyWordDao_Impl.this.__insertionAdapterOfHotSearchEntity.insert(historyList);
                    SearchHotKeyWordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    SearchHotKeyWordDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /** Number of stored hot words; 0 when the table is empty. */
    @Override
    public Object getHotSearchWordCount(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM hot_search_word", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(SearchHotKeyWordDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    int count = 0;
                    if (cursor.moveToFirst()) {
                        count = cursor.getInt(0);
                    }
                    return count;
                }
                finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getHotSearchWordOffset(int offset, int count, Continuation<? super List<HotSearchEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM hot_search_word LIMIT ? OFFSET ?", 2);
        statement.bindLong(1, count);
        statement.bindLong(2, offset);
        return query(statement, continuation);
    }

    @Override
    public Object clearHotSearchData(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = SearchHotKeyWordDao_Impl.this.__preparedStmtOfClearHotSearchData.acquire();
                SearchHotKeyWordDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SearchHotKeyWordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    SearchHotKeyWordDao_Impl.this.__db.endTransaction();
                    SearchHotKeyWordDao_Impl.this.__preparedStmtOfClearHotSearchData.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getHotSearchWord(Continuation<? super List<HotSearchEntity>> continuation) {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM hot_search_word ORDER BY rowid", 0), continuation);
    }

    private Object query(final RoomSQLiteQuery statement, Continuation<? super List<HotSearchEntity>> continuation) {
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<HotSearchEntity>>() {
            @Override
            public List<HotSearchEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(SearchHotKeyWordDao_Impl.this.__db, statement, false, (CancellationSignal) null);
                try {
                    int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
                    int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    int algoInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "algoInfo");
                    ArrayList<HotSearchEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String keyword = cursor.getString(keywordIndex);
                        int tag = cursor.getInt(tagIndex);
                        HotSearchAlgoInfo algoInfo = SearchHotKeyWordDao_Impl.this.__hotSearchConverter.jsonStr2Bean(
                                cursor.isNull(algoInfoIndex) ? null : cursor.getString(algoInfoIndex));
                        result.add(new HotSearchEntity(keyword, tag, algoInfo));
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
}

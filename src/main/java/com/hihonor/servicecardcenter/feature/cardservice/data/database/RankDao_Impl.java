package com.hihonor.servicecardcenter.feature.cardservice.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.NormalRankService;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankService;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData;
import com.hihonor.servicecardcenter.feature.cardservice.data.convert.rank.NormalRankServiceConverter;
import com.hihonor.servicecardcenter.feature.cardservice.data.convert.rank.RankServiceConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Room DAO for rank_service_data. The three service lists are flattened to strings by the
 * converters on write and rebuilt on read.
 */
public final class RankDao_Impl implements RankDao {
    private final RoomDatabase __db;
    /**
     * The normal list has its own converter, while the special and alternate lists share
     * RankServiceConverter. Changing the list types means changing the converter used in both bind
     * and read.
     */
    private final NormalRankServiceConverter __normalRankServiceConverter = new NormalRankServiceConverter();
    private final RankServiceConverter __rankServiceConverter = new RankServiceConverter();
    private final EntityInsertionAdapter<RankServiceListData> __insertionAdapterOfRankServiceListData;

    public RankDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRankServiceListData = new EntityInsertionAdapter<RankServiceListData>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RankServiceListData rankServiceListData) {
                if (rankServiceListData.getRankId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rankServiceListData.getRankId());
                }
                // If the converter returns null, the column is stored as SQL NULL and not as an
                // empty string.
                String list2ArrayStr = RankDao_Impl.this.__normalRankServiceConverter.list2ArrayStr(rankServiceListData.getNormalRankServiceList());
                if (list2ArrayStr == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, list2ArrayStr);
                }
                String list2ArrayStr2 = RankDao_Impl.this.__rankServiceConverter.list2ArrayStr(rankServiceListData.getSpecialRankServiceList());
                if (list2ArrayStr2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, list2ArrayStr2);
                }
                String list2ArrayStr3 = RankDao_Impl.this.__rankServiceConverter.list2ArrayStr(rankServiceListData.getAlternateServiceList());
                if (list2ArrayStr3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, list2ArrayStr3);
                }
                if (rankServiceListData.getShowSize() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // showSize is an Integer written as a long and read back with getInt. A null
                    // showSize round-trips as NULL.
                    supportSQLiteStatement.bindLong(5, rankServiceListData.getShowSize().intValue());
                }
            }

            @Override
            public String createQuery() {
                // REPLACE makes a second insert that conflicts on a key overwrite the stored row
                // instead of failing.
                return "INSERT OR REPLACE INTO `rank_service_data` (`rankId`,`normalRankServiceList`,`specialRankServiceList`,`alternateServiceList`,`showSize`) VALUES (?,?,?,?,?)";
            }
        };
    }

    /**
     * The converters are created directly as fields, so Room has no external converters to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.hihonor.servicecardcenter.feature.cardservice.data.database.RankDao
    public Object insert(final RankServiceListData rankServiceListData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                RankDao_Impl.this.__db.beginTransaction();
                try {
                    RankDao_Impl.this.__insertionAdapterOfRankServiceListData.insert(rankServiceListData);
                    RankDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RankDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.cardservice.data.database.RankDao
    public Object getRankServices(final String str, Continuation<? super RankServiceListData> continuation) {
        // The id is bound when the method is called, before the work is scheduled. A null id binds
        // NULL, which matches no row in SQL.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM rank_service_data WHERE rankId=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<RankServiceListData>() {
            @Override // java.util.concurrent.Callable
            public RankServiceListData call() throws Exception {
                RankServiceListData rankServiceListData;
                String colName;
                String colName2;
                String colName3;
                String colName4;
                Integer valueOf;
                Cursor query = DBUtil.query(RankDao_Impl.this.__db, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "rankId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "normalRankServiceList");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "specialRankServiceList");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "alternateServiceList");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "showSize");
                    // Only the first row is read, and any further matching rows are ignored. An
                    // empty result skips to the null branch.
                    if (query.moveToFirst()) {
                        if (query.isNull(columnIndexOrThrow)) {
                            colName = null;
                        } else {
                            colName = query.getString(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            colName2 = null;
                        } else {
                            colName2 = query.getString(columnIndexOrThrow2);
                        }
                        // The converter receives null when the column is NULL. What list it
                        // returns for that case is decided by the converter.
                        List<NormalRankService> arrayStr2List = RankDao_Impl.this.__normalRankServiceConverter.arrayStr2List(colName2);
                        if (query.isNull(columnIndexOrThrow3)) {
                            colName3 = null;
                        } else {
                            colName3 = query.getString(columnIndexOrThrow3);
                        }
                        List<RankService> arrayStr2List2 = RankDao_Impl.this.__rankServiceConverter.arrayStr2List(colName3);
                        if (query.isNull(columnIndexOrThrow4)) {
                            colName4 = null;
                        } else {
                            colName4 = query.getString(columnIndexOrThrow4);
                        }
                        List<RankService> arrayStr2List3 = RankDao_Impl.this.__rankServiceConverter.arrayStr2List(colName4);
                        if (query.isNull(columnIndexOrThrow5)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow5));
                        }
                        rankServiceListData = new RankServiceListData(colName, arrayStr2List, arrayStr2List2, arrayStr2List3, valueOf);
                    } else {
                        // No matching row gives a null result, so callers must handle the absent
                        // case.
                        rankServiceListData = null;
                    }
                    return rankServiceListData;
                } finally {
                    // The cursor is closed before the query object is returned to Room's pool.
                    // Both happen even if a converter throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}

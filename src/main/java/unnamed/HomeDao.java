/*
 * Room data access for a home-page cache backed by two tables: home_kingkong_model stores one list
 * per row, and home_shelf_model stores one shelf per row. List and category fields are written as
 * JSON strings through Moshi and parsed back on read, using the two converter fields shared by the
 * insert adapters and the queries. Every write runs through CoroutinesRoom.execute and opens its
 * own explicit transaction. Both reads acquire a pooled RoomSQLiteQuery and release it in a
 * finally block. The clear methods reuse the two shared DELETE statements.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeKingKongModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HomeDao implements HomeRepository {
    public final EntityInsertionAdapter<HomeKingKongModel> __insertionAdapterOfHomeKingKongModel;
    public final EntityInsertionAdapter<HomeShelfModel> __insertionAdapterOfHomeShelfModel;
    public final DeleteKingKongStatement __preparedStmtOfClearKingKongModels;
    public final DeleteShelfStatement __preparedStmtOfClearShelfModels;
    public final RoomDatabase __db;
    /**
     * Field initializers run before the constructor body, so both converters exist before the
     * adapters that use them are created.
     */
    public final KingKongConverter kingKongConverter = new KingKongConverter();
    public final CategoryConverter categoryConverter = new CategoryConverter();

    public HomeDao(RoomDatabase roomDatabase) {
        super();
        this.__db = roomDatabase;
        this.__insertionAdapterOfHomeKingKongModel = new EntityInsertionAdapter<HomeKingKongModel>(roomDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row with the same key. nullif passes an id of 0
                // as NULL, so SQLite can assign a new rowid when id is the integer primary key.
                return "INSERT OR REPLACE INTO `home_kingkong_model` (`id`,`kingKongList`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, HomeKingKongModel homeKingKongModel) {
                // Bind indexes are 1-based and follow the column order in createQuery.
                sqlStatement.bindLong(1, homeKingKongModel.getId());
                List<UniformModel> kingKongList = homeKingKongModel.getKingKongList();
                KingKongConverter kingKongConverter = HomeDao.this.kingKongConverter;
                Objects.requireNonNull(kingKongConverter);
                // A null list is stored as an empty string, so this adapter never writes SQL NULL
                // into kingKongList. The converter is only null-checked; the JSON comes from
                // MoshiUtilsKtKt.
                String json = kingKongList == null ? null : MoshiUtilsKtKt.toJson(kingKongList);
                if (json == null) {
                    json = "";
                }
                sqlStatement.bindString(2, json);
            }
        };
        this.__insertionAdapterOfHomeShelfModel = new EntityInsertionAdapter<HomeShelfModel>(roomDatabase) {
            @Override
            public String createQuery() {
                // Has eight placeholders, and bind fills them in this same column order.
                return "INSERT OR REPLACE INTO `home_shelf_model` (`id`,`pageCode`,`originalIdx`,`categoryCode`,`resourceType`,`layoutType`,`category`,`serviceList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, HomeShelfModel homeShelfModel) {
                sqlStatement.bindLong(1, homeShelfModel.getId());
                // Nullable text columns get bindNull rather than an empty string, unlike the JSON
                // columns 7 and 8.
                if (homeShelfModel.getPageCode() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, homeShelfModel.getPageCode());
                }
                sqlStatement.bindLong(3, homeShelfModel.getOriginalIdx());
                if (homeShelfModel.getCategoryCode() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, homeShelfModel.getCategoryCode());
                }
                if (homeShelfModel.getResourceType() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, homeShelfModel.getResourceType());
                }
                if (homeShelfModel.getLayoutType() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    // layoutType is a nullable Integer and is stored as a long only when present.
                    sqlStatement.bindLong(6, homeShelfModel.getLayoutType().intValue());
                }
                CategoryConverter categoryConverter = HomeDao.this.categoryConverter;
                CategoryBeanObj category = homeShelfModel.getCategory();
                Objects.requireNonNull(categoryConverter);
                // A null category becomes an empty string, not NULL; serviceList in column 8 is
                // handled the same way.
                String json = category == null ? null : MoshiUtilsKtKt.toJson(category, CategoryBeanObj.class);
                if (json == null) {
                    json = "";
                }
                sqlStatement.bindString(7, json);
                KingKongConverter kingKongConverter = HomeDao.this.kingKongConverter;
                List<UniformModel> serviceList = homeShelfModel.getServiceList();
                Objects.requireNonNull(kingKongConverter);
                String json2 = serviceList != null ? MoshiUtilsKtKt.toJson(serviceList) : null;
                if (json2 == null) {
                    json2 = "";
                }
                sqlStatement.bindString(8, json2);
            }
        };
        // Both delete statements share this database, and each hands out one compiled statement
        // through acquire and release.
        this.__preparedStmtOfClearShelfModels = new DeleteShelfStatement(roomDatabase);
        this.__preparedStmtOfClearKingKongModels = new DeleteKingKongStatement(roomDatabase);
    }

    /**
     * The true flag selects Room's transaction executor; the callable itself begins and ends the
     * transaction around the single insert.
     */
    @Override
    public Object insertKingKongModel(final HomeKingKongModel homeKingKongModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HomeDao.this.__db.beginTransaction();
                try {
                    HomeDao.this.__insertionAdapterOfHomeKingKongModel.insert(homeKingKongModel);
                    // Reached only if insert returns; if insert throws, endTransaction in finally
                    // runs without success, and the insert is rolled back.
                    HomeDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HomeDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearKingKongModels(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction starts and released in finally after it ends, so
                // the shared statement is returned even when the delete throws.
                SupportSQLiteStatement acquire = HomeDao.this.__preparedStmtOfClearKingKongModels.acquire();
                HomeDao.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    HomeDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HomeDao.this.__db.endTransaction();
                    HomeDao.this.__preparedStmtOfClearKingKongModels.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertShelfModels(final List<HomeShelfModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HomeDao.this.__db.beginTransaction();
                try {
                    // All shelves go in one transaction: if any row fails, none are kept, and an
                    // empty list commits with no rows.
                    HomeDao.this.__insertionAdapterOfHomeShelfModel.insert(list);
                    HomeDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HomeDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadShelfModels(Continuation<? super List<HomeShelfModel>> continuation) {
        // Takes zero bind arguments; the query object is released in the callable's finally, after
        // the cursor is closed.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM home_shelf_model", 0);
        // The false flag uses the query executor, and the cancellation signal lets Room stop the
        // read if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<HomeShelfModel>>() {
            @Override
            public List<HomeShelfModel> call() throws Exception {
                Cursor query = DBUtil.query(HomeDao.this.__db, roomSQLiteQuery, false, null);
                try {
                    // Columns are looked up by name, so the column order from SELECT * does not
                    // matter, but a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "pageCode");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "originalIdx");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "categoryCode");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "resourceType");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "layoutType");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "serviceList");
                    // Capacity is the row count, and an empty table yields an empty list, never
                    // null.
                    ArrayList<HomeShelfModel> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        HomeShelfModel homeShelfModel = new HomeShelfModel();
                        homeShelfModel.setId(query.getLong(columnIndexOrThrow));
                        homeShelfModel.setPageCode(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        homeShelfModel.setOriginalIdx(query.getInt(columnIndexOrThrow3));
                        homeShelfModel.setCategoryCode(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        homeShelfModel.setResourceType(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        // Nullable columns are checked with isNull first; id and originalIdx are
                        // read without that check.
                        homeShelfModel.setLayoutType(query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6)));
                        String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        Objects.requireNonNull(HomeDao.this.categoryConverter);
                        // Only a NULL column gives a null category; an empty string written by the
                        // insert adapter is still passed to fromJson.
                        homeShelfModel.setCategory(string5 == null ? null : (CategoryBeanObj) MoshiUtils.INSTANCE.fromJson(string5, CategoryBeanObj.class));
                        String string4 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        // Parsing of serviceList is delegated to the converter, with a NULL column
                        // passed as null.
                        homeShelfModel.setServiceList(HomeDao.this.kingKongConverter.toUniformModelList(string4));
                        arrayList.add(homeShelfModel);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearShelfModels(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = HomeDao.this.__preparedStmtOfClearShelfModels.acquire();
                HomeDao.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    HomeDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HomeDao.this.__db.endTransaction();
                    HomeDao.this.__preparedStmtOfClearShelfModels.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object loadKingKongModel(Continuation<? super HomeKingKongModel> continuation) {
        // Reads the same way as loadShelfModels, but keeps at most one model.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM home_kingkong_model", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<HomeKingKongModel>() {
            @Override
            public HomeKingKongModel call() throws Exception {
                Cursor query = DBUtil.query(HomeDao.this.__db, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "kingKongList");
                    HomeKingKongModel homeKingKongModel = null;
                    // Only the first row is used, and with no rows the result is null.
                    if (query.moveToFirst()) {
                        homeKingKongModel = new HomeKingKongModel(query.getLong(columnIndexOrThrow), HomeDao.this.kingKongConverter.toUniformModelList(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
                    }
                    return homeKingKongModel;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }
}

/*
 * Implements the ServiceDao suspend functions over the single servicecard table: it inserts rows,
 * deletes them by row id, service id or service key, and reads rows by service id or key. Each
 * method wraps its SQL in a Callable and hands it to CoroutinesRoom.execute, passing true for the
 * four writes and false plus a cancellation signal for the three reads. The write statements are
 * built once in the constructor and reused. The two adapters bind an entity's fields. The two
 * shared delete statements are acquired, bound, run and released on each call. Reads turn each
 * cursor row into a ServiceEntity through its four-string constructor and then set the id
 * separately.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ServiceDao_Impl implements ServiceDao {
    private final RoomDatabase db;
    /**
     * Deletes by primary key only, so the entity passed in just needs a correct id.
     */
    private final EntityDeletionOrUpdateAdapter<ServiceEntity> deletionAdapterOfServiceEntity;
    /**
     * Reusable compiled statement for the serviceId delete; deleteByServiceId acquires it and must
     * release it after use.
     */
    private final SharedSQLiteStatement deleteByServiceIdStatement;
    private final SharedSQLiteStatement deleteByServiceKeyStatement;
    /**
     * Insert adapter whose bind order must match the column list in its createQuery: serviceId,
     * serviceKey, timestamp, serviceInfo, id.
     */
    private final EntityInsertionAdapter<ServiceEntity> insertionAdapterOfServiceEntity;

    public ServiceDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfServiceEntity = new EntityInsertionAdapter<ServiceEntity>(database) {

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ServiceEntity entity) {
                // The four text columns are nullable TEXT, so a null field is stored as SQL NULL
                // rather than rejected.
                if (entity.getServiceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getServiceId());
                }
                if (entity.getServiceKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getServiceKey());
                }
                if (entity.getTimestamp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTimestamp());
                }
                if (entity.getServiceInfo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getServiceInfo());
                }
                // Because the SQL wraps this slot in nullif(?, 0), an id of 0 becomes NULL and
                // SQLite assigns the next AUTOINCREMENT id. An entity with id 7 is inserted as row
                // 7 instead, and if row 7 already exists the insert fails.
                statement.bindLong(5, entity.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT makes a primary-key clash throw, and the exception ends
                // insertServiceEntity's transaction without it being marked successful.
                return "INSERT OR ABORT INTO `servicecard` (`serviceId`,`serviceKey`,`timestamp`,`serviceInfo`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        this.deletionAdapterOfServiceEntity = new EntityDeletionOrUpdateAdapter<ServiceEntity>(database) {

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, ServiceEntity value) {
                // Only the id is bound. An unsaved entity still holding id 0 matches no row,
                // because AUTOINCREMENT ids start at 1.
                statement.bindLong(1, value.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `servicecard` WHERE `id` = ?";
            }
        };
        this.deleteByServiceIdStatement = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With a null argument, serviceId = NULL is never true in SQL, so a null id
                // deletes nothing.
                return "delete from servicecard where serviceId =?";
            }
        };
        this.deleteByServiceKeyStatement = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from servicecard where serviceKey =?";
            }
        };
    }

    @Override // com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
    public Object insertServiceEntity(final ServiceEntity serviceEntity, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run this as a write transaction. The Callable also opens its
        // own transaction around the insert.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                ServiceDao_Impl.this.db.beginTransaction();
                try {
                    ServiceDao_Impl.this.insertionAdapterOfServiceEntity.insert(serviceEntity);
                    // The transaction is marked successful only after insert returns. If insert
                    // throws, the finally block ends the transaction unmarked and the insert is
                    // rolled back.
                    ServiceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ServiceDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
    public Object deleteServiceEntity(final ServiceEntity serviceEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                ServiceDao_Impl.this.db.beginTransaction();
                try {
                    // handle returns the number of rows removed, but the count is dropped here, so
                    // deleting a row that does not exist is not an error.
                    ServiceDao_Impl.this.deletionAdapterOfServiceEntity.handle(serviceEntity);
                    ServiceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ServiceDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
    public Object deleteByServiceKey(final String serviceKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // The shared statement is bound before the transaction starts. It is released in
                // the finally block after endTransaction, so the next call can reuse the compiled
                // statement even if the delete throws.
                SupportSQLiteStatement _stmt = ServiceDao_Impl.this.deleteByServiceKeyStatement.acquire();
                String str = serviceKey;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                ServiceDao_Impl.this.db.beginTransaction();
                try {
                    // Removes every row with this key, not just the first one.
                    _stmt.executeUpdateDelete();
                    ServiceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ServiceDao_Impl.this.db.endTransaction();
                    ServiceDao_Impl.this.deleteByServiceKeyStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
    public Object deleteByServiceId(final String serviceId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // Works like deleteByServiceKey, but matches on the serviceId column.
                SupportSQLiteStatement _stmt = ServiceDao_Impl.this.deleteByServiceIdStatement.acquire();
                String str = serviceId;
                if (str == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, str);
                }
                ServiceDao_Impl.this.db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ServiceDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ServiceDao_Impl.this.db.endTransaction();
                    ServiceDao_Impl.this.deleteByServiceIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
    public Object queryDataById(String serviceId, Continuation<? super ServiceEntity> continuation) {
        // The query is acquired and bound on the caller's thread, then released inside the
        // Callable's finally block once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from servicecard where serviceId =?", 1);
        if (serviceId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serviceId);
        }
        // The false flag means no transaction. The cancellation signal lets a cancelled coroutine
        // interrupt the running query.
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<ServiceEntity>() {

            @Override
            public ServiceEntity call() throws Exception {
                ServiceEntity _result = null;
                Cursor _cursor = DBUtil.query(ServiceDao_Impl.this.db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of select * does not
                    // matter. A missing column throws instead of reading the wrong field.
                    int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                    int _cursorIndexOfServiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceKey");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfServiceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceInfo");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Only the first row is mapped. There is no ORDER BY, so when several rows
                    // share a serviceId, the one returned depends on SQLite's scan order. With no
                    // rows the result is null.
                    if (_cursor.moveToFirst()) {
                        _result = new ServiceEntity(_cursor.isNull(_cursorIndexOfServiceId) ? null : _cursor.getString(_cursorIndexOfServiceId), _cursor.isNull(_cursorIndexOfServiceKey) ? null : _cursor.getString(_cursorIndexOfServiceKey), _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp), _cursor.isNull(_cursorIndexOfServiceInfo) ? null : _cursor.getString(_cursorIndexOfServiceInfo));
                        // The constructor takes only the four text fields, so the primary key is
                        // set afterwards. Without this line the returned entity would keep its
                        // default id and later deletes by entity would miss the row.
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
    public Object queryDataByKey(String serviceKey, Continuation<? super ServiceEntity> continuation) {
        // Same lookup as queryDataById, but filtered on serviceKey. It also returns only the first
        // match, or null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from servicecard where serviceKey =?", 1);
        if (serviceKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serviceKey);
        }
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<ServiceEntity>() {

            @Override
            public ServiceEntity call() throws Exception {
                ServiceEntity _result = null;
                Cursor _cursor = DBUtil.query(ServiceDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                    int _cursorIndexOfServiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceKey");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfServiceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceInfo");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    if (_cursor.moveToFirst()) {
                        _result = new ServiceEntity(_cursor.isNull(_cursorIndexOfServiceId) ? null : _cursor.getString(_cursorIndexOfServiceId), _cursor.isNull(_cursorIndexOfServiceKey) ? null : _cursor.getString(_cursorIndexOfServiceKey), _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp), _cursor.isNull(_cursorIndexOfServiceInfo) ? null : _cursor.getString(_cursorIndexOfServiceInfo));
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
    public Object queryDataListByKey(String serviceKey, Continuation<? super List<ServiceEntity>> continuation) {
        // Runs the same SQL as queryDataByKey but keeps every matching row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from servicecard where serviceKey =?", 1);
        if (serviceKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serviceKey);
        }
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<List<ServiceEntity>>() {

            @Override
            public List<ServiceEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(ServiceDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                    int _cursorIndexOfServiceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceKey");
                    int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfServiceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceInfo");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The cursor's row count is used as the list's starting capacity. No match
                    // gives an empty list, not null.
                    ArrayList<ServiceEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ServiceEntity _item = new ServiceEntity(_cursor.isNull(_cursorIndexOfServiceId) ? null : _cursor.getString(_cursorIndexOfServiceId), _cursor.isNull(_cursorIndexOfServiceKey) ? null : _cursor.getString(_cursorIndexOfServiceKey), _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp), _cursor.isNull(_cursorIndexOfServiceInfo) ? null : _cursor.getString(_cursorIndexOfServiceInfo));
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * All columns map directly to String or long, so this DAO needs no type converters.
     * ServiceDatabase_Impl reports this empty list through getRequiredTypeConverters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

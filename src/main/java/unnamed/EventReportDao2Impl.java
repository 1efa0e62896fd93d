/*
 * Implements event report storage on a Room database, keeping each report as a row with a
 * timestamp and two JSON text columns for device info and parameter info. Writes serialize those
 * two objects to JSON through Moshi helpers, and reads parse them back. When the parameter column
 * is null or parses to null, reads substitute an empty parameter list. Every operation is a
 * suspending call run through CoroutinesRoom.execute. Each write runs inside a transaction that
 * commits only when its statement finishes without throwing. The insert, delete and
 * delete-by-timestamp statements are built once in the constructor and reused.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.eventreport.data.database.model.DeviceInfoEntity;
import com.hihonor.servicecardcenter.eventreport.data.database.model.EventReportEntity;
import com.hihonor.servicecardcenter.eventreport.data.database.model.ParamInfoEntity;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class EventReportDao2Impl implements EventReportDao2 {
    /**
     * Each conversion only null-checks these converter instances; the JSON work itself goes
     * through the Moshi helpers.
     */
    public final Converters __deviceInfoEntityConverter = new Converters();
    public final ParamInfoEntityConverter __paramInfoEntityConverter = new ParamInfoEntityConverter();
    public final RoomDatabase __db;
    public final EventReportDeletionAdapter __deletionAdapterOfEventReportEntity;
    public final EntityInsertionAdapter<EventReportEntity> __insertionAdapterOfEventReportEntity;
    public final DeleteEventReportByTimeStampStatement __preparedStmtOfDeleteByTimeStamp;

    public EventReportDao2Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds columns in the order of the insert query: timeStamp as a long at index 1, device
        // JSON at 2 and parameter JSON at 3. OR REPLACE means a row that conflicts on a unique
        // column is replaced instead of making the insert fail.
        this.__insertionAdapterOfEventReportEntity = new EntityInsertionAdapter<EventReportEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement sqlStatement2, EventReportEntity eventReportEntity) {
                sqlStatement2.bindLong(1, eventReportEntity.getTimeStamp());
                Objects.requireNonNull(EventReportDao2Impl.this.__deviceInfoEntityConverter);
                DeviceInfoEntity deviceInfo = eventReportEntity.getDeviceInfo();
                // A missing or unserializable value is stored as an empty string
                String fromDeviceInfoEntity = deviceInfo != null ? MoshiUtilsKtKt.toJson(deviceInfo, DeviceInfoEntity.class) : null;
                if (fromDeviceInfoEntity == null) {
                    fromDeviceInfoEntity = "";
                }
                sqlStatement2.bindString(2, fromDeviceInfoEntity);
                Objects.requireNonNull(EventReportDao2Impl.this.__paramInfoEntityConverter);
                ParamInfoEntity paramInfo = eventReportEntity.getParamInfo();
                String fromPramInfoEntity = paramInfo != null ? MoshiUtilsKtKt.toJson(paramInfo, ParamInfoEntity.class) : null;
                // Follows the same rule as the device column: a null parameter object, or null
                // JSON, is stored as an empty string.
                sqlStatement2.bindString(3, fromPramInfoEntity != null ? fromPramInfoEntity : "");
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event_report` (`timeStamp`,`deviceInfo`,`paramInfo`) VALUES (?,?,?)";
            }
        };
        this.__deletionAdapterOfEventReportEntity = new EventReportDeletionAdapter(roomDatabase);
        this.__preparedStmtOfDeleteByTimeStamp = new DeleteEventReportByTimeStampStatement(roomDatabase);
    }

    @Override
    public Object delete(final List<EventReportEntity> list, Continuation<? super Unit> continuation) {
        // Passing true asks Room to run the callable as a transactional write, off the caller's
        // thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EventReportDao2Impl.this.__db.beginTransaction();
                try {
                    // All entities are deleted inside one transaction, so if any delete throws,
                    // none of the deletions are committed.
                    EventReportDao2Impl.this.__deletionAdapterOfEventReportEntity.handleMultiple(list);
                    EventReportDao2Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Reaching endTransaction without setTransactionSuccessful rolls the work
                    // back, which is what happens when the delete throws.
                    EventReportDao2Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final EventReportEntity eventReportEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EventReportDao2Impl.this.__db.beginTransaction();
                try {
                    EventReportDao2Impl.this.__insertionAdapterOfEventReportEntity.insert(eventReportEntity);
                    EventReportDao2Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventReportDao2Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTimeStamp(final long timeStamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens, and
                // released in finally after the transaction ends, so the next call can reuse it
                // even after a failure.
                SupportSQLiteStatement acquire = EventReportDao2Impl.this.__preparedStmtOfDeleteByTimeStamp.acquire();
                acquire.bindLong(1, timeStamp);
                EventReportDao2Impl.this.__db.beginTransaction();
                try {
                    // Removes every row with this timeStamp; finding no matching rows is not an
                    // error.
                    acquire.executeUpdateDelete();
                    EventReportDao2Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventReportDao2Impl.this.__db.endTransaction();
                    EventReportDao2Impl.this.__preparedStmtOfDeleteByTimeStamp.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object queryAll(Continuation<? super List<EventReportEntity>> continuation) {
        // The query has zero bind arguments. It is released in the finally block below, after the
        // cursor is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_report", 0);
        // Passing false runs this read without a transaction, and the cancellation signal lets a
        // cancelled coroutine abort the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<EventReportEntity>>() {
            @Override
            public List<EventReportEntity> call() throws Exception {
                Cursor query = DBUtil.query(EventReportDao2Impl.this.__db, acquire, false, null);
                try {
                    // Indexes are looked up by column name once per query, so the loop does not
                    // depend on column order. A missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "timeStamp");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "deviceInfo");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "paramInfo");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long timeStamp = query.getLong(columnIndexOrThrow);
                        String deviceInfoJson;
                        if (query.isNull(columnIndexOrThrow2)) {
                            deviceInfoJson = null;
                        } else {
                            deviceInfoJson = query.getString(columnIndexOrThrow2);
                        }
                        Objects.requireNonNull(EventReportDao2Impl.this.__deviceInfoEntityConverter);
                        // A null deviceInfo column stays null in the entity, unlike paramInfo,
                        // which gets a default below.
                        DeviceInfoEntity fromStringToDeviceInfoEntity = deviceInfoJson != null
                                ? (DeviceInfoEntity) MoshiUtils.INSTANCE.fromJson(deviceInfoJson, DeviceInfoEntity.class) : null;
                        String paramInfoJson;
                        if (query.isNull(columnIndexOrThrow3)) {
                            paramInfoJson = null;
                        } else {
                            paramInfoJson = query.getString(columnIndexOrThrow3);
                        }
                        Objects.requireNonNull(EventReportDao2Impl.this.__paramInfoEntityConverter);
                        ParamInfoEntity fromStringToPramInfoEntity = paramInfoJson != null
                                ? (ParamInfoEntity) MoshiUtils.INSTANCE.fromJson(paramInfoJson, ParamInfoEntity.class) : null;
                        // Missing or unreadable parameters fall back to an empty parameter list
                        if (fromStringToPramInfoEntity == null) {
                            fromStringToPramInfoEntity = new ParamInfoEntity(EmptyList.INSTANCE);
                        }
                        // For example, a row (1000, NULL, NULL) becomes an entity with timestamp
                        // 1000, no device info and an empty parameter list.
                        arrayList.add(new EventReportEntity(timeStamp, fromStringToDeviceInfoEntity, fromStringToPramInfoEntity));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}

/*
 * Room data-access code for the hos_expire_resource_tb table of expiring resource records, exposed
 * as Kotlin suspend functions. Writes run through CoroutinesRoom.execute with its in-transaction
 * flag set and wrap their work in begin, setTransactionSuccessful and end, so a failure before
 * setTransactionSuccessful rolls the work back. Reads pass a cancellation signal instead and map
 * cursor rows into ExpireResourceEntity objects. The three statement helpers are created once per
 * DAO and used by every call.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.hosmananger.track.data.model.ExpireResourceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExpireResourceDaoImpl implements ExpireResourceDao {
    public final RoomDatabase database;
    public final ExpireResourceDeleteAdapter deleteAdapter;
    public final ExpireResourceDeleteByTimeStatement deleteByTimeStatement;
    public final ExpireResourceInsertAdapter insertAdapter;

    public ExpireResourceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ExpireResourceInsertAdapter(database);
        this.deleteAdapter = new ExpireResourceDeleteAdapter(database);
        this.deleteByTimeStatement = new ExpireResourceDeleteByTimeStatement(database);
    }

    @Override
    public Object deleteExpired(long time, Continuation<? super Unit> continuation) {
        // Acquires the shared compiled statement, binds the cut-off and releases it in finally, so
        // the statement is returned even when the delete throws. The match is strict: with time
        // 1000, a row stored with time 999 is deleted and one with time 1000 is kept.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
    @Override
    public final Object call() {
        SupportSQLiteStatement statement = ExpireResourceDaoImpl.this.deleteByTimeStatement.acquire();
        statement.bindLong(1, time);
        ExpireResourceDaoImpl.this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            ExpireResourceDaoImpl.this.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ExpireResourceDaoImpl.this.database.endTransaction();
            // Released after endTransaction, so the next deleteExpired call can acquire the same
            // statement again.
            ExpireResourceDaoImpl.this.deleteByTimeStatement.release(statement);
        }
    }
}, continuation);
    }

    @Override
    public Object deleteResources(List<ExpireResourceEntity> list, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
    @Override
    public final Object call() {
        ExpireResourceDaoImpl.this.database.beginTransaction();
        try {
            // handleMultiple deletes each entity by expireResourceId and sums the affected rows,
            // so an entity whose id is not in the table adds nothing to the count and an empty
            // list gives 0.
            int deletedCount = ExpireResourceDaoImpl.this.deleteAdapter.handleMultiple(list) + 0;
            ExpireResourceDaoImpl.this.database.setTransactionSuccessful();
            return Integer.valueOf(deletedCount);
        } finally {
            ExpireResourceDaoImpl.this.database.endTransaction();
        }
    }
}, continuation);
    }

    @Override
    public Object insertResources(List<ExpireResourceEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
    @Override
    public final Object call() {
        ExpireResourceDaoImpl.this.database.beginTransaction();
        try {
            // Each entity goes through the INSERT OR REPLACE statement, so a row that conflicts
            // with an existing one replaces it; all inserts in the list commit together or not at
            // all.
            ExpireResourceDaoImpl.this.insertAdapter.insert(list);
            ExpireResourceDaoImpl.this.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ExpireResourceDaoImpl.this.database.endTransaction();
        }
    }
}, continuation);
    }

    @Override
    public Object queryExpired(long time, Continuation<? super List<ExpireResourceEntity>> continuation) {
        // The query object is acquired here, outside the callable, and released in the callable's
        // finally block after the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hos_expire_resource_tb WHERE time < ?", 1);
        query.bindLong(1, time);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // Runs outside a transaction; the cancellation signal lets Room abort the read when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(ExpireResourceDaoImpl.this.database, query, false, null);
        try {
            // Columns are looked up by name, so the mapping does not depend on column order in
            // SELECT *; a missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expireResourceId");
            int resourceStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceStr");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packagename");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // The list is sized from the cursor's row count, and null text columns stay null in
            // each entity.
            ArrayList entities = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String packageName = null;
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String resourceStr = cursor.isNull(resourceStrIndex) ? null : cursor.getString(resourceStrIndex);
                if (!cursor.isNull(packageNameIndex)) {
                    packageName = cursor.getString(packageNameIndex);
                }
                entities.add(new ExpireResourceEntity(id, resourceStr, packageName, cursor.getLong(timeIndex)));
            }
            return entities;
        } finally {
            cursor.close();
            query.release();
        }
    }
}, continuation);
    }

    @Override
    public Object queryById(String expireResourceId, Continuation<? super ExpireResourceEntity> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hos_expire_resource_tb WHERE expireResourceId = ?", 1);
        // With a null id, NULL is bound, and in SQL expireResourceId = NULL matches no row, so the
        // call yields null.
        if (expireResourceId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, expireResourceId);
        }
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
    @Override
    public final Object call() {
        ExpireResourceEntity expireResourceEntity;
        Cursor cursor = DBUtil.query(ExpireResourceDaoImpl.this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expireResourceId");
            int resourceStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceStr");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packagename");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // Only the first row is read; when no row matches, the result is null.
            if (cursor.moveToFirst()) {
                String packageName = null;
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String resourceStr = cursor.isNull(resourceStrIndex) ? null : cursor.getString(resourceStrIndex);
                if (!cursor.isNull(packageNameIndex)) {
                    packageName = cursor.getString(packageNameIndex);
                }
                expireResourceEntity = new ExpireResourceEntity(id, resourceStr, packageName, cursor.getLong(timeIndex));
            } else {
                expireResourceEntity = null;
            }
            return expireResourceEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }
}, continuation);
    }
}

/*
 * Stores and reads rows of the monitorLinkInfo table through suspend-style methods that deliver
 * their result via a Continuation. Each method wraps its SQL in a Callable that
 * CoroutinesRoom.execute runs on the database's dispatcher. The two writes run inside an explicit
 * transaction, and the two reads use pooled RoomSQLiteQuery objects that are released in a finally
 * block. The insertion adapter and the shared DELETE statement are built once in the constructor
 * against the same RoomDatabase and reused by every call.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class MonitorLinkInfoDao_Impl implements MonitorLinkInfoDao {
	private final RoomDatabase __db;

	/**
	 * Binds each entity's three String fields, in column order, to the INSERT OR REPLACE statement
	 * built in the constructor.
	 */
	private final EntityInsertionAdapter<MonitorLinkInfoEntity> __insertionAdapterOfMonitorLinkInfoEntity;

	/**
	 * One reusable DELETE statement; every acquire must be paired with a release so the statement
	 * can be handed out again.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	public MonitorLinkInfoDao_Impl(RoomDatabase RoomDatabase) {
		this.__db = RoomDatabase;
		this.__insertionAdapterOfMonitorLinkInfoEntity = new EntityInsertionAdapter<MonitorLinkInfoEntity>(RoomDatabase) {
			@Override
			public String createQuery() {
				// OR REPLACE makes an entity whose serviceId (the primary key) already exists
				// overwrite that row instead of failing, so a list holding two entities with the
				// same serviceId leaves only the later one.
				return "INSERT OR REPLACE INTO `monitorLinkInfo` (`serviceId`,`sourceServiceId`,`monitorConfigs`) VALUES (?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, MonitorLinkInfoEntity value) {
				// A null field is bound with bindNull rather than passed to bindString; positions
				// 1 to 3 follow the column order of the INSERT above.
				if (value.getServiceId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, value.getServiceId());
				}
				if (value.getSourceServiceId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, value.getSourceServiceId());
				}
				if (value.getMonitorConfigs() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, value.getMonitorConfigs());
				}
			}
		};
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(RoomDatabase) {
			@Override
			public String createQuery() {
				String str = "DELETE FROM monitorLinkInfo";
				return str;
			}
		};
	}

	/**
	 * The database's getRequiredTypeConverters maps this DAO to this list, and an empty list means
	 * no converter classes must be supplied.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	@Override
	public Object insertMonitorLinkInfo(final List<MonitorLinkInfoEntity> monitorLinkInfo, Continuation<? super Unit> $completion) {
		// The true flag tells CoroutinesRoom the callable writes inside a transaction, so it runs
		// on the database's transaction dispatcher.
		return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The whole list goes into one transaction, so if any row throws, endTransaction
				// runs without setTransactionSuccessful and every row of the batch rolls back; an
				// empty list commits nothing.
				MonitorLinkInfoDao_Impl.this.__db.beginTransaction();
				try {
					MonitorLinkInfoDao_Impl.this.__insertionAdapterOfMonitorLinkInfoEntity.insert(monitorLinkInfo);
					MonitorLinkInfoDao_Impl.this.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					MonitorLinkInfoDao_Impl.this.__db.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object deleteAll(Continuation<? super Unit> $completion) {
		return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The statement is acquired before the transaction and released after
				// endTransaction in the finally block, so it returns to the shared slot even when
				// the delete throws.
				SupportSQLiteStatement _stmt = MonitorLinkInfoDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
				MonitorLinkInfoDao_Impl.this.__db.beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					MonitorLinkInfoDao_Impl.this.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					MonitorLinkInfoDao_Impl.this.__db.endTransaction();
					MonitorLinkInfoDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
				}
			}
		}, $completion);
	}

	@Override
	public Object getAll(Continuation<? super List<MonitorLinkInfoEntity>> $completion) {
		// The query is acquired on the calling thread and released inside call's finally block;
		// the cancellation signal goes only to CoroutinesRoom.execute, while DBUtil.query itself
		// receives null.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM monitorLinkInfo", 0);
		return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<MonitorLinkInfoEntity>>() {
			@Override
			public List<MonitorLinkInfoEntity> call() throws Exception {
				Cursor _cursor = DBUtil.query(MonitorLinkInfoDao_Impl.this.__db, _statement, false, (CancellationSignal) null);
				try {
					// Column indexes are looked up by name once per query; a missing column throws
					// instead of returning -1.
					int _cursorIndexOfColServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
					int _cursorIndexOfColSourceServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceServiceId");
					int _cursorIndexOfColMonitorConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorConfigs");
					// The list is sized by the row count, so an empty table gives an empty list,
					// never null.
					List<MonitorLinkInfoEntity> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						String _tmpColServiceId;
						// isNull is checked first so that an SQL NULL becomes a Java null in the
						// entity.
						if (_cursor.isNull(_cursorIndexOfColServiceId)) {
							_tmpColServiceId = null;
						} else {
							_tmpColServiceId = _cursor.getString(_cursorIndexOfColServiceId);
						}
						String _tmpColSourceServiceId;
						if (_cursor.isNull(_cursorIndexOfColSourceServiceId)) {
							_tmpColSourceServiceId = null;
						} else {
							_tmpColSourceServiceId = _cursor.getString(_cursorIndexOfColSourceServiceId);
						}
						String _tmpColMonitorConfigs;
						if (_cursor.isNull(_cursorIndexOfColMonitorConfigs)) {
							_tmpColMonitorConfigs = null;
						} else {
							_tmpColMonitorConfigs = _cursor.getString(_cursorIndexOfColMonitorConfigs);
						}
						_result.add(new MonitorLinkInfoEntity(_tmpColServiceId, _tmpColSourceServiceId, _tmpColMonitorConfigs));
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
	public Object getDataSize(Continuation<? super Integer> $completion) {
		// count(*) always yields exactly one row, so an empty table gives 0 here rather than no
		// row.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM monitorLinkInfo", 0);
		return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				Cursor _cursor = DBUtil.query(MonitorLinkInfoDao_Impl.this.__db, _statement, false, (CancellationSignal) null);
				try {
					// The result stays null only if the cursor has no first row or its value is
					// NULL, which count(*) does not produce.
					Integer _result = null;
					if (_cursor.moveToFirst()) {
						if (!_cursor.isNull(0)) {
							_result = Integer.valueOf(_cursor.getInt(0));
						}
					}
					return _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
			}
		}, $completion);
	}
}

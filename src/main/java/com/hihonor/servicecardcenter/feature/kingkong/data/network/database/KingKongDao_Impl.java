/*
 * Stores and reads UniformModel rows in the SQLite table king_kong_booth through Room, with each
 * operation run by CoroutinesRoom and completed through a Kotlin Continuation. Writes bind each
 * nested info object as a string column produced by its type converter, and reads pass the stored
 * strings back through the same converters to rebuild UniformModel objects. Insert and delete-all
 * each run inside their own transaction, while the two reads are plain queries that carry a
 * cancellation signal. The converter instances are fields of this DAO and are shared by the insert
 * path and the read path.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert.BaseInfoTypeConvert;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert.CardInfoTypeConvert;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert.IconInfoTypeConvert;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert.LaunchInfoTypeConvert;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert.LinkInfoTypeConvert;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert.RecallInfoTypeConvert;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.UniformModel;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.BaseInfo;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.CardInfo;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.IconInfo;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.LaunchInfo;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.RecallInfo;
import com.hihonor.servicecore.click.bean.LinkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class KingKongDao_Impl implements KingKongDao
{
	/**
	 * Database that supplies connections and transactions; every operation below runs against it.
	 */
	private final RoomDatabase __db;

	/**
	 * Built once in the constructor and reused for every insert; it binds the eight placeholders
	 * of its statement from one UniformModel.
	 */
	private final EntityInsertionAdapter<UniformModel> __insertionAdapterOfUniformModel;

	/**
	 * Compiled DELETE that is reused across calls; each use must pair acquire with release.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteAllKingKongBooth;

	/**
	 * Each converter turns one nested object into the string kept in its TEXT column (bean2String
	 * while binding) and back (string2Bean while reading).
	 */
	private final BaseInfoTypeConvert __baseInfoTypeConvert = new BaseInfoTypeConvert();

	private final LinkInfoTypeConvert __linkInfoTypeConvert = new LinkInfoTypeConvert();

	private final IconInfoTypeConvert __iconInfoTypeConvert = new IconInfoTypeConvert();

	private final CardInfoTypeConvert __cardInfoTypeConvert = new CardInfoTypeConvert();

	private final RecallInfoTypeConvert __recallInfoTypeConvert = new RecallInfoTypeConvert();

	private final LaunchInfoTypeConvert __launchInfoTypeConvert = new LaunchInfoTypeConvert();

	public KingKongDao_Impl(RoomDatabase __db)
	{
		this.__db = __db;
		__insertionAdapterOfUniformModel = new EntityInsertionAdapter<UniformModel>(__db)
		{
			public String createQuery()
			{
				// The id column is the primary key, so OR REPLACE overwrites an existing row with
				// the same id instead of failing. The column order here fixes placeholder indexes
				// 1 to 8 used by bind.
				return "INSERT OR REPLACE INTO `king_kong_booth` (`baseInfo`,`id`,`linkInfo`,`iconInfo`,`cardInfo`,`recallInfo`,`launchInfo`,`hasStarted`) VALUES (?,?,?,?,?,?,?,?)";
			}

			public void bind(SupportSQLiteStatement sqLiteStatement, UniformModel value)
			{
				// A null converter result is bound with bindNull, so the column stores SQL NULL;
				// the read path then hands that null back to string2Bean.
				final String _tmp = __baseInfoTypeConvert.bean2String(value.getBaseInfo());
				if(_tmp == null)
				{
					sqLiteStatement.bindNull(1);
				}
				else
				{
					sqLiteStatement.bindString(1, _tmp);
				}
				// The id column is declared NOT NULL without a default, so a null id bound here
				// makes SQLite abort the statement even under OR REPLACE.
				if(value.getId() == null)
				{
					sqLiteStatement.bindNull(2);
				}
				else
				{
					sqLiteStatement.bindString(2, value.getId());
				}
				final String _tmp_1 = __linkInfoTypeConvert.bean2String(value.getLinkInfo());
				if(_tmp_1 == null)
				{
					sqLiteStatement.bindNull(3);
				}
				else
				{
					sqLiteStatement.bindString(3, _tmp_1);
				}
				final String _tmp_2 = __iconInfoTypeConvert.bean2String(value.getIconInfo());
				if(_tmp_2 == null)
				{
					sqLiteStatement.bindNull(4);
				}
				else
				{
					sqLiteStatement.bindString(4, _tmp_2);
				}
				final String _tmp_3 = __cardInfoTypeConvert.bean2String(value.getCardInfo());
				if(_tmp_3 == null)
				{
					sqLiteStatement.bindNull(5);
				}
				else
				{
					sqLiteStatement.bindString(5, _tmp_3);
				}
				final String _tmp_4 = __recallInfoTypeConvert.bean2String(value.getRecallInfo());
				if(_tmp_4 == null)
				{
					sqLiteStatement.bindNull(6);
				}
				else
				{
					sqLiteStatement.bindString(6, _tmp_4);
				}
				final String _tmp_5 = __launchInfoTypeConvert.bean2String(value.getLaunchInfo());
				if(_tmp_5 == null)
				{
					sqLiteStatement.bindNull(7);
				}
				else
				{
					sqLiteStatement.bindString(7, _tmp_5);
				}
				// The boolean is stored as INTEGER 1 or 0. The read path treats any non-zero value
				// as true.
				final int _tmp_6 = (value.getHasStarted()) ? (1) : (0);
				sqLiteStatement.bindLong(8, _tmp_6);
			}
		};
		this.__preparedStmtOfDeleteAllKingKongBooth = new SharedSQLiteStatement(__db)
		{
			public String createQuery()
			{
				final String _query = "DELETE FROM king_kong_booth";
				return _query;
			}
		};
	}

	@Override
	public Object insert(final List<UniformModel> kingKongBooths,
			final Continuation<? super Unit> continuation)
	{
		// The true flag runs the callable on Room's transaction executor. The Object returned is
		// the value a Kotlin suspend function gives Java callers: the result or a suspension
		// marker.
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>()
		{
			@Override
			public Unit call() throws Exception
			{
				// The whole list goes in one transaction, so if any row fails, every row of the
				// batch is rolled back. setTransactionSuccessful is reached only after every row
				// is inserted.
				__db.beginTransaction();
				try
				{
					__insertionAdapterOfUniformModel.insert(kingKongBooths);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				}
				finally
				{
					// endTransaction runs in finally so the transaction is always closed. Without
					// the success mark it rolls back.
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	@Override
	public Object deleteAllKingKongBooth(final Continuation<? super Unit> continuation)
	{
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>()
		{
			@Override
			public Unit call() throws Exception
			{
				// Acquired before the transaction and released in finally after endTransaction, so
				// the shared statement goes back for reuse even when the delete throws.
				final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllKingKongBooth.acquire();
				__db.beginTransaction();
				try
				{
					// No WHERE clause, so every row is removed. An empty table is not an error.
					_stmt.executeUpdateDelete();
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				}
				finally
				{
					__db.endTransaction();
					__preparedStmtOfDeleteAllKingKongBooth.release(_stmt);
				}
			}
		}, continuation);
	}

	@Override
	public Object getAllKingKongBooth(final Continuation<? super List<UniformModel>> continuation)
	{
		// Columns are located by name below, so the table's column order does not affect this
		// mapping.
		final String _sql = "SELECT * FROM king_kong_booth";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// Lets CoroutinesRoom cancel the running query when the calling coroutine is cancelled.
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UniformModel>>()
		{
			@Override
			public List<UniformModel> call() throws Exception
			{
				final Cursor _cursor = DBUtil.query(__db, _statement, false);
				try
				{
					// Indexes are resolved once before the loop. getColumnIndexOrThrow throws if a
					// column is absent, which stops the read rather than producing partial models.
					final int _cursorIndexOfBaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "baseInfo");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "linkInfo");
					final int _cursorIndexOfIconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "iconInfo");
					final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
					final int _cursorIndexOfRecallInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "recallInfo");
					final int _cursorIndexOfLaunchInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "launchInfo");
					final int _cursorIndexOfHasStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasStarted");
					// Presized to the row count. An empty table gives an empty list, not null.
					final List<UniformModel> _result = new ArrayList<UniformModel>(_cursor.getCount());
					while(_cursor.moveToNext())
					{
						final BaseInfo _tmpBaseInfo;
						final String _tmp;
						// SQL NULL becomes a Java null before conversion; what a null string turns
						// into is decided by string2Bean.
						if(_cursor.isNull(_cursorIndexOfBaseInfo))
						{
							_tmp = null;
						}
						else
						{
							_tmp = _cursor.getString(_cursorIndexOfBaseInfo);
						}
						_tmpBaseInfo = __baseInfoTypeConvert.string2Bean(_tmp);
						final String _tmpId;
						if(_cursor.isNull(_cursorIndexOfId))
						{
							_tmpId = null;
						}
						else
						{
							_tmpId = _cursor.getString(_cursorIndexOfId);
						}
						final LinkInfo _tmpLinkInfo;
						final String _tmp_1;
						if(_cursor.isNull(_cursorIndexOfLinkInfo))
						{
							_tmp_1 = null;
						}
						else
						{
							_tmp_1 = _cursor.getString(_cursorIndexOfLinkInfo);
						}
						_tmpLinkInfo = __linkInfoTypeConvert.string2Bean(_tmp_1);
						final IconInfo _tmpIconInfo;
						final String _tmp_2;
						if(_cursor.isNull(_cursorIndexOfIconInfo))
						{
							_tmp_2 = null;
						}
						else
						{
							_tmp_2 = _cursor.getString(_cursorIndexOfIconInfo);
						}
						_tmpIconInfo = __iconInfoTypeConvert.string2Bean(_tmp_2);
						final CardInfo _tmpCardInfo;
						final String _tmp_3;
						if(_cursor.isNull(_cursorIndexOfCardInfo))
						{
							_tmp_3 = null;
						}
						else
						{
							_tmp_3 = _cursor.getString(_cursorIndexOfCardInfo);
						}
						_tmpCardInfo = __cardInfoTypeConvert.string2Bean(_tmp_3);
						final RecallInfo _tmpRecallInfo;
						final String _tmp_4;
						if(_cursor.isNull(_cursorIndexOfRecallInfo))
						{
							_tmp_4 = null;
						}
						else
						{
							_tmp_4 = _cursor.getString(_cursorIndexOfRecallInfo);
						}
						_tmpRecallInfo = __recallInfoTypeConvert.string2Bean(_tmp_4);
						final LaunchInfo _tmpLaunchInfo;
						final String _tmp_5;
						if(_cursor.isNull(_cursorIndexOfLaunchInfo))
						{
							_tmp_5 = null;
						}
						else
						{
							_tmp_5 = _cursor.getString(_cursorIndexOfLaunchInfo);
						}
						_tmpLaunchInfo = __launchInfoTypeConvert.string2Bean(_tmp_5);
						final boolean _tmpHasStarted;
						final int _tmp_6;
						// hasStarted is NOT NULL in the schema, so it is read without a null
						// check. For example, a stored 1 becomes true and 0 becomes false.
						_tmp_6 = _cursor.getInt(_cursorIndexOfHasStarted);
						_tmpHasStarted = _tmp_6 != 0;
						// Argument order must match the UniformModel constructor. Swapping two
						// info values of the same kind would not be caught here.
						_result.add(new UniformModel(_tmpBaseInfo, _tmpId, _tmpLinkInfo, _tmpIconInfo, _tmpCardInfo, _tmpRecallInfo, _tmpLaunchInfo, _tmpHasStarted));
					}
					return _result;
				}
				finally
				{
					// The cursor is closed and the pooled query released in finally, even when a
					// converter throws. _statement must not be used after release.
					_cursor.close();
					_statement.release();
				}
			}
		}, continuation);
	}

	@Override
	public Object getDataSize(final Continuation<? super Integer> continuation)
	{
		final String _sql = "SELECT count(*) FROM king_kong_booth";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>()
		{
			@Override
			public Integer call() throws Exception
			{
				final Cursor _cursor = DBUtil.query(__db, _statement, false);
				try
				{
					final Integer _result;
					// count(*) returns a single row. For an empty table the result is 0, not null.
					// The null branches exist only because the result type is a nullable Integer.
					if(_cursor.moveToFirst())
					{
						final Integer _tmp;
						if(_cursor.isNull(0))
						{
							_tmp = null;
						}
						else
						{
							_tmp = _cursor.getInt(0);
						}
						_result = _tmp;
					}
					else
					{
						_result = null;
					}
					return _result;
				}
				finally
				{
					_cursor.close();
					_statement.release();
				}
			}
		}, continuation);
	}

	/**
	 * Declares no converters that must be supplied from outside. The six converters are created
	 * directly as fields above. KingKongDataBase_Impl registers this empty list under KingKongDao.
	 */
	public static List<Class<?>> getRequiredConverters()
	{
		return Collections.emptyList();
	}
}

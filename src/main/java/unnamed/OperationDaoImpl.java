/*
 * Reads and writes rows of the `operation` table through one RoomDatabase, mapping each row to and
 * from OperationEntity by nine named columns. The constructor builds four helpers from that
 * database: an insert adapter, an update adapter and two shared delete statements, used by insert,
 * update, deleteOperation and deleteAll. Methods taking a Continuation hand a Callable to
 * CoroutinesRoom.execute and return its suspending result as Object; the other methods run the
 * query on the caller's thread after asserting no suspending transaction is active there. Every
 * write marks its transaction successful only after the statement returns, so a thrown exception
 * rolls it back in the finally block. Rows with expireTime 0 are the ones the "pending" queries
 * select, and relativeId equal to the text '-1' separates rows without a relative from those with
 * one.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Instances keep no per-call state: each query acquires its own RoomSQLiteQuery with its own bound
 * arguments, while the two delete helpers hand out a shared compiled statement that must be
 * released after each use.
 */
public final class OperationDaoImpl implements OperationDao {
   /**
    * The database that every query and transaction here runs against; each helper is built from
    * this same instance in the constructor.
    */
   public final RoomDatabase database;

   /**
    * Writes a whole entity with INSERT OR REPLACE; within this class only insert uses it.
    */
   public final OperationInsertionAdapter __insertionAdapterOfOperationEntity;
   /**
    * Rewrites the row matching an entity's id, location and relativeId; within this class only
    * update uses it.
    */
   public final OperationUpdateAdapter __updateAdapterOfOperationEntity;

   /**
    * Shared three-parameter delete; deleteOperation acquires it and must release it in a finally
    * block so later calls can reuse it.
    */
   public final OperationDeleteStatement __preparedStmtOfDeleteOperation;
   /**
    * Shared statement that empties the table; acquired and released by deleteAll.
    */
   public final OperationDeleteAllStatement __preparedStmtOfDeleteAll;

   /**
    * Builds all four helpers from the same database, so their statements run against the
    * transactions this class opens.
    */
   public OperationDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.__insertionAdapterOfOperationEntity = new OperationInsertionAdapter(__db);
      this.__updateAdapterOfOperationEntity = new OperationUpdateAdapter(__db);
      this.__preparedStmtOfDeleteOperation = new OperationDeleteStatement(__db);
      this.__preparedStmtOfDeleteAll = new OperationDeleteAllStatement(__db);
   }

   /**
    * Stores one entity; because the adapter uses INSERT OR REPLACE, a row that conflicts with an
    * existing one on a unique constraint replaces it instead of failing.
    */
   @Override
   public Object insert(final OperationEntity entity, Continuation<? super Unit> $completion) {
      // Passing true asks Room to run the callable in its transaction context; the completion then
      // resumes with Unit or with the exception thrown inside.
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // setTransactionSuccessful is reached only after the insert returns, so if binding or
            // the insert throws, endTransaction in the finally block rolls the write back.
            database.beginTransaction();
            try {
               __insertionAdapterOfOperationEntity.insert(entity);
               database.setTransactionSuccessful();
               // Unit.INSTANCE is the value a Kotlin suspend function returning Unit resumes with.
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Suspending read of pending rows that have no relative: relativeId is the text '-1' and
    * expireTime is 0.
    */
   @Override
   public Object getPendingWithoutRelative(Continuation<? super List<OperationEntity>> $completion) {
      // The comparison is with the string '-1'; a NULL relativeId compares as unknown, so such
      // rows are returned neither here nor by getPendingWithRelative.
      final String _sql = "SELECT * FROM operation WHERE relativeId == '-1' AND expireTime == 0";
      // Zero bind arguments; the pooled query object is released in the finally block once the
      // cursor is closed.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can be
      // propagated to the work.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // false requests no transaction context for this read.
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<OperationEntity>>() {
         @Override
         public List<OperationEntity> call() throws Exception {
            // Runs when Room schedules the callable, not on the caller's thread; false means the
            // cursor is read directly rather than copied.
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               // Column indices are resolved by name once, before the loop; a missing column
               // throws IllegalArgumentException, so renaming a column in the table breaks this
               // mapping at runtime.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
               final int _cursorIndexOfRelativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeId");
               final int _cursorIndexOfActivityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityInfo");
               final int _cursorIndexOfExposureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCount");
               final int _cursorIndexOfClickStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clickStatus");
               final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
               final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
               final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
               // Presized to the row count; no matching rows yields an empty list, never null.
               final List<OperationEntity> _result = new ArrayList<OperationEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final OperationEntity _item;
                  final String _tmpId;
                  // Text columns are checked with isNull first and mapped to Java null; the
                  // numeric columns below are read without such a check.
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  final String _tmpLocation;
                  if (_cursor.isNull(_cursorIndexOfLocation)) {
                     _tmpLocation = null;
                  } else {
                     _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                  }
                  final String _tmpRelativeId;
                  if (_cursor.isNull(_cursorIndexOfRelativeId)) {
                     _tmpRelativeId = null;
                  } else {
                     _tmpRelativeId = _cursor.getString(_cursorIndexOfRelativeId);
                  }
                  final String _tmpActivityInfo;
                  if (_cursor.isNull(_cursorIndexOfActivityInfo)) {
                     _tmpActivityInfo = null;
                  } else {
                     _tmpActivityInfo = _cursor.getString(_cursorIndexOfActivityInfo);
                  }
                  final int _tmpExposureCount;
                  // Numeric columns are read as int for exposureCount, clickStatus and sortIndex
                  // and as long for expireTime and exposureTime.
                  _tmpExposureCount = _cursor.getInt(_cursorIndexOfExposureCount);
                  final int _tmpClickStatus;
                  _tmpClickStatus = _cursor.getInt(_cursorIndexOfClickStatus);
                  final long _tmpExpireTime;
                  // An expireTime of 0 is what the pending queries select; getExpired returns
                  // every row where it is anything else.
                  _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                  final long _tmpExposureTime;
                  _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
                  final int _tmpSortIndex;
                  _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                  // Argument order must match OperationEntity's constructor: id, location,
                  // relativeId, activityInfo, exposureCount, clickStatus, expireTime,
                  // exposureTime, sortIndex.
                  _item = new OperationEntity(_tmpId,_tmpLocation,_tmpRelativeId,_tmpActivityInfo,_tmpExposureCount,_tmpClickStatus,_tmpExpireTime,_tmpExposureTime,_tmpSortIndex);
                  _result.add(_item);
               }
               return _result;
            } finally {
               // The cursor is closed and the statement released even when mapping throws; the
               // statement must not be used after release.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Suspending read of pending rows (expireTime 0) at one location, sorted by sortIndex.
    */
   @Override
   public Object getPendingByLocation(final String location,
       Continuation<? super List<OperationEntity>> $completion) {
      // Ordering example: pending rows at one location with sortIndex 3, 1 and 2 come back in the
      // order 1, 2, 3.
      final String _sql = "SELECT * FROM operation where location = ? and expireTime == 0 ORDER BY sortIndex ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Bind positions are 1-based and follow the order of the ? placeholders in the SQL.
      int _argIndex = 1;
      // A null location binds NULL, and `location = NULL` is never true in SQL, so the result is
      // then an empty list.
      if (location == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, location);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<OperationEntity>>() {
         @Override
         public List<OperationEntity> call() throws Exception {
            // The location was bound on the caller's thread before execute; the query itself runs
            // later inside the callable.
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
               final int _cursorIndexOfRelativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeId");
               final int _cursorIndexOfActivityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityInfo");
               final int _cursorIndexOfExposureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCount");
               final int _cursorIndexOfClickStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clickStatus");
               final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
               final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
               final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
               final List<OperationEntity> _result = new ArrayList<OperationEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final OperationEntity _item;
                  final String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  final String _tmpLocation;
                  if (_cursor.isNull(_cursorIndexOfLocation)) {
                     _tmpLocation = null;
                  } else {
                     _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                  }
                  final String _tmpRelativeId;
                  if (_cursor.isNull(_cursorIndexOfRelativeId)) {
                     _tmpRelativeId = null;
                  } else {
                     _tmpRelativeId = _cursor.getString(_cursorIndexOfRelativeId);
                  }
                  final String _tmpActivityInfo;
                  if (_cursor.isNull(_cursorIndexOfActivityInfo)) {
                     _tmpActivityInfo = null;
                  } else {
                     _tmpActivityInfo = _cursor.getString(_cursorIndexOfActivityInfo);
                  }
                  final int _tmpExposureCount;
                  _tmpExposureCount = _cursor.getInt(_cursorIndexOfExposureCount);
                  final int _tmpClickStatus;
                  _tmpClickStatus = _cursor.getInt(_cursorIndexOfClickStatus);
                  final long _tmpExpireTime;
                  _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                  final long _tmpExposureTime;
                  _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
                  final int _tmpSortIndex;
                  _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                  _item = new OperationEntity(_tmpId,_tmpLocation,_tmpRelativeId,_tmpActivityInfo,_tmpExposureCount,_tmpClickStatus,_tmpExpireTime,_tmpExposureTime,_tmpSortIndex);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Blocking read of pending rows linked to a relative, meaning relativeId is present and not
    * '-1'; the query runs on the calling thread.
    */
   @Override
   public List<OperationEntity> getPendingWithRelative() {
      // != '-1' excludes rows whose relativeId is '-1' and also rows where it is NULL, because
      // NULL != '-1' is unknown.
      final String _sql = "SELECT * FROM operation WHERE relativeId != '-1'  and expireTime == 0";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Throws if this thread is inside a suspending Room transaction, where a blocking query
      // would compete with that transaction's connection.
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
         final int _cursorIndexOfRelativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeId");
         final int _cursorIndexOfActivityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityInfo");
         final int _cursorIndexOfExposureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCount");
         final int _cursorIndexOfClickStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clickStatus");
         final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
         final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
         final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
         // An empty table or no match gives an empty list.
         final List<OperationEntity> _result = new ArrayList<OperationEntity>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final OperationEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpLocation = null;
            } else {
               _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpRelativeId;
            if (_cursor.isNull(_cursorIndexOfRelativeId)) {
               _tmpRelativeId = null;
            } else {
               _tmpRelativeId = _cursor.getString(_cursorIndexOfRelativeId);
            }
            final String _tmpActivityInfo;
            if (_cursor.isNull(_cursorIndexOfActivityInfo)) {
               _tmpActivityInfo = null;
            } else {
               _tmpActivityInfo = _cursor.getString(_cursorIndexOfActivityInfo);
            }
            final int _tmpExposureCount;
            _tmpExposureCount = _cursor.getInt(_cursorIndexOfExposureCount);
            final int _tmpClickStatus;
            _tmpClickStatus = _cursor.getInt(_cursorIndexOfClickStatus);
            final long _tmpExpireTime;
            _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
            final long _tmpExposureTime;
            _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _item = new OperationEntity(_tmpId,_tmpLocation,_tmpRelativeId,_tmpActivityInfo,_tmpExposureCount,_tmpClickStatus,_tmpExpireTime,_tmpExposureTime,_tmpSortIndex);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Suspending lookup of a single row by location, id and relativeId; expireTime is not filtered,
    * so expired rows are found as well.
    */
   @Override
   public Object getOperation(final String location, final String id, final String relativeId,
       Continuation<? super OperationEntity> $completion) {
      // All three values must match; a null for any of them binds NULL, which matches nothing, so
      // the result is null.
      final String _sql = "SELECT * FROM operation where location = ? and id = ? and relativeId = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      int _argIndex = 1;
      if (location == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, location);
      }
      _argIndex = 2;
      if (id == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, id);
      }
      _argIndex = 3;
      if (relativeId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, relativeId);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // false requests no transaction context; the callable reads the query object holding the
      // three arguments bound above.
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<OperationEntity>() {
         @Override
         public OperationEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
               final int _cursorIndexOfRelativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeId");
               final int _cursorIndexOfActivityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityInfo");
               final int _cursorIndexOfExposureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCount");
               final int _cursorIndexOfClickStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clickStatus");
               final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
               final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
               final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
               final OperationEntity _result;
               // Only the first row is mapped; if several rows share the triple, which one comes
               // first is up to SQLite because there is no ORDER BY.
               if (_cursor.moveToFirst()) {
                  final String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  final String _tmpLocation;
                  if (_cursor.isNull(_cursorIndexOfLocation)) {
                     _tmpLocation = null;
                  } else {
                     _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                  }
                  final String _tmpRelativeId;
                  if (_cursor.isNull(_cursorIndexOfRelativeId)) {
                     _tmpRelativeId = null;
                  } else {
                     _tmpRelativeId = _cursor.getString(_cursorIndexOfRelativeId);
                  }
                  final String _tmpActivityInfo;
                  if (_cursor.isNull(_cursorIndexOfActivityInfo)) {
                     _tmpActivityInfo = null;
                  } else {
                     _tmpActivityInfo = _cursor.getString(_cursorIndexOfActivityInfo);
                  }
                  final int _tmpExposureCount;
                  _tmpExposureCount = _cursor.getInt(_cursorIndexOfExposureCount);
                  final int _tmpClickStatus;
                  _tmpClickStatus = _cursor.getInt(_cursorIndexOfClickStatus);
                  final long _tmpExpireTime;
                  _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                  final long _tmpExposureTime;
                  _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
                  final int _tmpSortIndex;
                  _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                  _result = new OperationEntity(_tmpId,_tmpLocation,_tmpRelativeId,_tmpActivityInfo,_tmpExposureCount,_tmpClickStatus,_tmpExpireTime,_tmpExposureTime,_tmpSortIndex);
               } else {
                  // No matching row: the continuation resumes with null, so callers must handle a
                  // missing operation.
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Blocking read of all rows at a location with a given relativeId, pending and expired alike,
    * since expireTime is not part of the filter.
    */
   @Override
   public List<OperationEntity> getByLocationAndRelative(final String location,
       final String relativeId) {
      final String _sql = "SELECT * FROM operation WHERE location = ? and relativeId = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (location == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, location);
      }
      _argIndex = 2;
      if (relativeId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, relativeId);
      }
      // Checked after binding but before any database access, so misuse throws without touching
      // the database.
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
         final int _cursorIndexOfRelativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeId");
         final int _cursorIndexOfActivityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityInfo");
         final int _cursorIndexOfExposureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCount");
         final int _cursorIndexOfClickStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clickStatus");
         final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
         final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
         final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
         final List<OperationEntity> _result = new ArrayList<OperationEntity>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final OperationEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpLocation = null;
            } else {
               _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpRelativeId;
            if (_cursor.isNull(_cursorIndexOfRelativeId)) {
               _tmpRelativeId = null;
            } else {
               _tmpRelativeId = _cursor.getString(_cursorIndexOfRelativeId);
            }
            final String _tmpActivityInfo;
            if (_cursor.isNull(_cursorIndexOfActivityInfo)) {
               _tmpActivityInfo = null;
            } else {
               _tmpActivityInfo = _cursor.getString(_cursorIndexOfActivityInfo);
            }
            final int _tmpExposureCount;
            _tmpExposureCount = _cursor.getInt(_cursorIndexOfExposureCount);
            final int _tmpClickStatus;
            _tmpClickStatus = _cursor.getInt(_cursorIndexOfClickStatus);
            final long _tmpExpireTime;
            _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
            final long _tmpExposureTime;
            _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _item = new OperationEntity(_tmpId,_tmpLocation,_tmpRelativeId,_tmpActivityInfo,_tmpExposureCount,_tmpClickStatus,_tmpExpireTime,_tmpExposureTime,_tmpSortIndex);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Suspending read that finds location and relativeId pairs with more than 30 rows and returns
    * one representative entity per pair, not every row in it.
    */
   @Override
   public Object getDuplicates(Continuation<? super List<OperationEntity>> $completion) {
      // relativeid names the relativeId column since SQLite column names are case-insensitive;
      // with GROUP BY, SELECT * yields columns taken from one row of each group. Example: a pair
      // with 31 rows gives one entity, a pair with 30 gives none, and NULL relativeId rows at one
      // location form a single group.
      final String _sql = "SELECT * FROM operation GROUP BY location,relativeid HAVING COUNT(*) > 30";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<OperationEntity>>() {
         @Override
         public List<OperationEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
               final int _cursorIndexOfRelativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeId");
               final int _cursorIndexOfActivityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityInfo");
               final int _cursorIndexOfExposureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCount");
               final int _cursorIndexOfClickStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clickStatus");
               final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
               final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
               final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
               // The list size equals the number of groups over the threshold, not the number of
               // rows in them.
               final List<OperationEntity> _result = new ArrayList<OperationEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final OperationEntity _item;
                  final String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  final String _tmpLocation;
                  if (_cursor.isNull(_cursorIndexOfLocation)) {
                     _tmpLocation = null;
                  } else {
                     _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                  }
                  final String _tmpRelativeId;
                  if (_cursor.isNull(_cursorIndexOfRelativeId)) {
                     _tmpRelativeId = null;
                  } else {
                     _tmpRelativeId = _cursor.getString(_cursorIndexOfRelativeId);
                  }
                  final String _tmpActivityInfo;
                  if (_cursor.isNull(_cursorIndexOfActivityInfo)) {
                     _tmpActivityInfo = null;
                  } else {
                     _tmpActivityInfo = _cursor.getString(_cursorIndexOfActivityInfo);
                  }
                  final int _tmpExposureCount;
                  _tmpExposureCount = _cursor.getInt(_cursorIndexOfExposureCount);
                  final int _tmpClickStatus;
                  _tmpClickStatus = _cursor.getInt(_cursorIndexOfClickStatus);
                  final long _tmpExpireTime;
                  _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                  final long _tmpExposureTime;
                  _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
                  final int _tmpSortIndex;
                  _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                  _item = new OperationEntity(_tmpId,_tmpLocation,_tmpRelativeId,_tmpActivityInfo,_tmpExposureCount,_tmpClickStatus,_tmpExpireTime,_tmpExposureTime,_tmpSortIndex);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Blocking read of rows whose expireTime is anything other than 0, the complement of the
    * pending queries' expireTime == 0 filter.
    */
   @Override
   public List<OperationEntity> getExpired() {
      final String _sql = "SELECT * FROM operation WHERE expireTime != 0";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
         final int _cursorIndexOfRelativeId = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeId");
         final int _cursorIndexOfActivityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityInfo");
         final int _cursorIndexOfExposureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCount");
         final int _cursorIndexOfClickStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clickStatus");
         final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
         final int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
         final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
         final List<OperationEntity> _result = new ArrayList<OperationEntity>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final OperationEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpLocation = null;
            } else {
               _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpRelativeId;
            if (_cursor.isNull(_cursorIndexOfRelativeId)) {
               _tmpRelativeId = null;
            } else {
               _tmpRelativeId = _cursor.getString(_cursorIndexOfRelativeId);
            }
            final String _tmpActivityInfo;
            if (_cursor.isNull(_cursorIndexOfActivityInfo)) {
               _tmpActivityInfo = null;
            } else {
               _tmpActivityInfo = _cursor.getString(_cursorIndexOfActivityInfo);
            }
            final int _tmpExposureCount;
            _tmpExposureCount = _cursor.getInt(_cursorIndexOfExposureCount);
            final int _tmpClickStatus;
            _tmpClickStatus = _cursor.getInt(_cursorIndexOfClickStatus);
            final long _tmpExpireTime;
            _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
            final long _tmpExposureTime;
            _tmpExposureTime = _cursor.getLong(_cursorIndexOfExposureTime);
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            _item = new OperationEntity(_tmpId,_tmpLocation,_tmpRelativeId,_tmpActivityInfo,_tmpExposureCount,_tmpClickStatus,_tmpExpireTime,_tmpExposureTime,_tmpSortIndex);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Suspending delete of the rows matching location, id and relativeId; a null for any argument
    * binds NULL and deletes nothing.
    */
   @Override
   public Object deleteOperation(final String location, final String id, final String relativeId,
       Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // Returns the cached compiled statement, or a fresh one if another caller currently
            // holds it.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOperation.acquire();
            int _argIndex = 1;
            if (location == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, location);
            }
            _argIndex = 2;
            if (id == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, id);
            }
            _argIndex = 3;
            if (relativeId == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, relativeId);
            }
            // Arguments are bound before the transaction starts; the transaction wraps only the
            // execution.
            database.beginTransaction();
            try {
               // The affected-row count is discarded, so deleting a row that does not exist is not
               // reported as an error.
               _stmt.executeUpdateDelete();
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
               // Released after endTransaction and inside finally, so the shared statement is
               // freed even when the delete throws.
               __preparedStmtOfDeleteOperation.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Suspending overwrite of the stored row identified by the entity's id, location and
    * relativeId; if no row matches, nothing is written and no row is inserted.
    */
   @Override
   public Object update(final OperationEntity entity, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            database.beginTransaction();
            try {
               // handle binds the entity and executes the UPDATE; the row count it returns is
               // ignored.
               __updateAdapterOfOperationEntity.handle(entity);
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Blocking delete of every row, wrapped in a transaction so a failure leaves the table
    * unchanged.
    */
   @Override
   public void deleteAll() {
      // Asserted before the statement is acquired, so a misuse does not leave the shared statement
      // held.
      database.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      database.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         // The number of deleted rows is dropped; an already empty table is not an error.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         __preparedStmtOfDeleteAll.release(_stmt);
      }
   }
}

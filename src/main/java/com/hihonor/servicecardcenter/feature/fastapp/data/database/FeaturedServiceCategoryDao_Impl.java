/*
 * Stores service categories in the featured_service_category table of a Room database and reads
 * them back, with each operation a suspending call run through CoroutinesRoom on the database held
 * in __db. Writes go through an insertion adapter that binds the fields of each ServiceCategory to
 * an INSERT OR REPLACE statement, and reads map every row of a SELECT * back into a
 * ServiceCategory. The featured service list has no column type of its own, so one
 * FeaturedServiceConvert instance turns it into a string on write and back into a list on read.
 * Inserting only adds or replaces rows, so rows missing from a new list stay until
 * deleteAllServiceCategory clears the table.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.servicecardcenter.feature.fastapp.data.covert.FeaturedServiceConvert;
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FeaturedServiceCategoryDao_Impl implements FeaturedServiceCategoryDao {
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement and its binder, used by insertServiceCategoryList for
     * every item in the list.
     */
    private final EntityInsertionAdapter<ServiceCategory> __insertionAdapterOfServiceCategory;

    /**
     * Shared by the insert binder and the row mapper, so both directions of the list-to-string
     * conversion use the same converter.
     */
    private final FeaturedServiceConvert __featuredServiceConvert = new FeaturedServiceConvert();

    /**
     * Compiled once and lent out through acquire and release, so repeated clears reuse one
     * statement instead of compiling the DELETE again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllServiceCategory;

    public FeaturedServiceCategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServiceCategory = new EntityInsertionAdapter<ServiceCategory>(__db) {
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 5 in bind. On a key conflict
                // SQLite drops the old row and inserts this one, so inserting a category again
                // overwrites it instead of throwing.
                return "INSERT OR REPLACE INTO `featured_service_category` (`serviceCategoryCode`,`categoryType`,`serviceCategoryName`,`serviceCategoryType`,`featuredServiceList`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ServiceCategory value) {
                // Every nullable field is checked before binding so that a null is stored as SQL
                // NULL. For example, a category with a code but no name binds the code at index 1
                // and NULL at index 3.
                if (value.getServiceCategoryCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getServiceCategoryCode());
                }
                if (value.getCategoryType() == null) {
                    stmt.bindNull(2);
                } else {
                    // categoryType is an Integer kept as an SQLite integer, so a value of 3 is
                    // bound as the long 3 at index 2.
                    stmt.bindLong(2, value.getCategoryType().intValue());
                }
                if (value.getServiceCategoryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getServiceCategoryName());
                }
                if (value.getServiceCategoryType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getServiceCategoryType());
                }
                // The list column holds whatever string the converter returns, and a null result
                // is stored as NULL. string2Services in getServiceCategoryList has to read that
                // same format back.
                String _tmp = FeaturedServiceCategoryDao_Impl.this.__featuredServiceConvert.services2String(value.getFeaturedServiceList());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAllServiceCategory = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM featured_service_category";
            }
        };
    }

    public Object deleteAllServiceCategory(Continuation<? super Unit> continuation) {
        // true runs the callable in a transaction context, and the call suspends until the delete
        // finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The statement is borrowed before the transaction opens and returned in finally,
                // after endTransaction, so it goes back for reuse even if the delete throws.
                SupportSQLiteStatement _stmt = FeaturedServiceCategoryDao_Impl.this.__preparedStmtOfDeleteAllServiceCategory.acquire();
                FeaturedServiceCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back.
                    FeaturedServiceCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FeaturedServiceCategoryDao_Impl.this.__db.endTransaction();
                    FeaturedServiceCategoryDao_Impl.this.__preparedStmtOfDeleteAllServiceCategory.release(_stmt);
                }
            }
        }, continuation);
    }

    public Object getServiceCategoryList(Continuation<? super List<ServiceCategory>> continuation) {
        // The query takes no bind arguments. The pooled query object is released in finally, once
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM featured_service_category", 0);
        // false opens no transaction for this read, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ServiceCategory>>() {
            public List<ServiceCategory> call() throws Exception {
                Cursor _cursor = DBUtil.query(FeaturedServiceCategoryDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are looked up by name because SELECT * fixes no positions here, and
                    // a missing column throws instead of filling the wrong field.
                    int _cursorIndexOfServiceCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCategoryCode");
                    int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
                    int _cursorIndexOfServiceCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCategoryName");
                    int _cursorIndexOfServiceCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCategoryType");
                    int _cursorIndexOfFeaturedServiceList = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredServiceList");
                    // Sized to the row count, so an empty table yields an empty list and never
                    // null.
                    List<ServiceCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpServiceCategoryCode;
                        if (_cursor.isNull(_cursorIndexOfServiceCategoryCode)) {
                            _tmpServiceCategoryCode = null;
                        } else {
                            _tmpServiceCategoryCode = _cursor.getString(_cursorIndexOfServiceCategoryCode);
                        }
                        Integer _tmpCategoryType;
                        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
                            _tmpCategoryType = null;
                        } else {
                            // The isNull check above is what lets a stored NULL come back as a
                            // null Integer instead of a number.
                            _tmpCategoryType = Integer.valueOf(_cursor.getInt(_cursorIndexOfCategoryType));
                        }
                        String _tmpServiceCategoryName;
                        if (_cursor.isNull(_cursorIndexOfServiceCategoryName)) {
                            _tmpServiceCategoryName = null;
                        } else {
                            _tmpServiceCategoryName = _cursor.getString(_cursorIndexOfServiceCategoryName);
                        }
                        String _tmpServiceCategoryType;
                        if (_cursor.isNull(_cursorIndexOfServiceCategoryType)) {
                            _tmpServiceCategoryType = null;
                        } else {
                            _tmpServiceCategoryType = _cursor.getString(_cursorIndexOfServiceCategoryType);
                        }
                        String _tmpFeaturedServiceListString;
                        if (_cursor.isNull(_cursorIndexOfFeaturedServiceList)) {
                            _tmpFeaturedServiceListString = null;
                        } else {
                            _tmpFeaturedServiceListString = _cursor.getString(_cursorIndexOfFeaturedServiceList);
                        }
                        // The stored string, or null, goes through the same converter bind used,
                        // which rebuilds the list from the format services2String wrote.
                        _result.add(new ServiceCategory(_tmpServiceCategoryCode, _tmpCategoryType, _tmpServiceCategoryName, _tmpServiceCategoryType, FeaturedServiceCategoryDao_Impl.this.__featuredServiceConvert.string2Services(_tmpFeaturedServiceListString)));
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
     * The whole list is inserted in one transaction, so a failure on any item rolls back all of
     * them. An empty list commits without writing a row.
     */
    public Object insertServiceCategoryList(final List<ServiceCategory> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                FeaturedServiceCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    FeaturedServiceCategoryDao_Impl.this.__insertionAdapterOfServiceCategory.insert(list);
                    FeaturedServiceCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FeaturedServiceCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Empty because the converter is created directly in this class and not supplied to the
     * database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

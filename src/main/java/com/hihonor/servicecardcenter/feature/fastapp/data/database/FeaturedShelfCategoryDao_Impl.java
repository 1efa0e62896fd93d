/*
 * Keeps shelf categories in the featured_shelf_category table and reads them back, with each
 * operation a suspending call run through CoroutinesRoom on the database held in __db. An
 * insertion adapter binds the ten fields of a ShelfCategory to an INSERT OR REPLACE statement. The
 * read query maps each row of SELECT * back through the ten-argument ShelfCategory constructor,
 * which takes its fields in the same order as the insert columns. The icon and listing featured
 * service lists are nested lists, so both pass through one FeaturedServiceConvert instance, as
 * strings on write and as lists on read. Inserting only adds or replaces rows, so rows missing
 * from a new list remain until deleteAllShelfCategory clears the table.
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
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ShelfCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FeaturedShelfCategoryDao_Impl implements FeaturedShelfCategoryDao {
    private final RoomDatabase __db;

    /**
     * Binder and INSERT OR REPLACE statement applied to each item passed to
     * insertShelfCategoryList.
     */
    private final EntityInsertionAdapter<ShelfCategory> __insertionAdapterOfShelfCategory;

    /**
     * One converter serves both list columns in both directions, so the icon and listing lists are
     * written and parsed in the same string format.
     */
    private final FeaturedServiceConvert __featuredServiceConvert = new FeaturedServiceConvert();

    /**
     * Reused through acquire and release, so clearing the table repeatedly does not compile the
     * DELETE each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllShelfCategory;

    public FeaturedShelfCategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShelfCategory = new EntityInsertionAdapter<ShelfCategory>(__db) {
            public String createQuery() {
                // The ten columns listed here fix bind indexes 1 to 10 in bind, so reordering them
                // means reordering the bind calls too. A conflicting key replaces the existing row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `featured_shelf_category` (`shelfCategoryCode`,`categoryType`,`enableStatus`,`iconFeaturedServiceList`,`listingFeaturedServiceList`,`shelfCategoryDisplayName`,`shelfCategoryName`,`shelfCategoryType`,`shelfType`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ShelfCategory value) {
                // Each nullable field is tested first so that a null is stored as SQL NULL and not
                // passed to bindString or bindLong.
                if (value.getShelfCategoryCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getShelfCategoryCode());
                }
                if (value.getCategoryType() == null) {
                    stmt.bindNull(2);
                } else {
                    // categoryType is the only numeric field. Its Integer is unboxed and bound as
                    // a long, for example 2 becomes the long 2 at index 2.
                    stmt.bindLong(2, value.getCategoryType().intValue());
                }
                if (value.getEnableStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    // enableStatus is kept as text, so whatever string the model holds is stored
                    // unchanged.
                    stmt.bindString(3, value.getEnableStatus());
                }
                // The icon list is turned into a string for column 4, and a null result from the
                // converter is stored as NULL.
                String _tmp = FeaturedShelfCategoryDao_Impl.this.__featuredServiceConvert.services2String(value.getIconFeaturedServiceList());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                // The listing list goes through the same conversion into column 5, kept separate
                // from the icon list so the two can be rebuilt independently on read.
                String _tmp2 = FeaturedShelfCategoryDao_Impl.this.__featuredServiceConvert.services2String(value.getListingFeaturedServiceList());
                if (_tmp2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp2);
                }
                if (value.getShelfCategoryDisplayName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getShelfCategoryDisplayName());
                }
                if (value.getShelfCategoryName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShelfCategoryName());
                }
                if (value.getShelfCategoryType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getShelfCategoryType());
                }
                if (value.getShelfType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getShelfType());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(10);
                } else {
                    // weight is stored as text like the other string fields, so the database
                    // orders or compares it as a string and not as a number.
                    stmt.bindString(10, value.getWeight());
                }
            }
        };
        this.__preparedStmtOfDeleteAllShelfCategory = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM featured_shelf_category";
            }
        };
    }

    public Object deleteAllShelfCategory(Continuation<? super Unit> continuation) {
        // true wraps the callable in a transaction context, and the caller suspends until the
        // delete has run.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The statement is taken before beginTransaction and released in finally after
                // endTransaction, so it returns for reuse whether the delete succeeds or throws.
                SupportSQLiteStatement _stmt = FeaturedShelfCategoryDao_Impl.this.__preparedStmtOfDeleteAllShelfCategory.acquire();
                FeaturedShelfCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marks the delete to be committed. If executeUpdateDelete throws first, this
                    // is skipped and endTransaction rolls back.
                    FeaturedShelfCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FeaturedShelfCategoryDao_Impl.this.__db.endTransaction();
                    FeaturedShelfCategoryDao_Impl.this.__preparedStmtOfDeleteAllShelfCategory.release(_stmt);
                }
            }
        }, continuation);
    }

    public Object getShelfCategoryList(Continuation<? super List<ShelfCategory>> continuation) {
        // No bind arguments. The pooled query is released in finally together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM featured_shelf_category", 0);
        // false runs the read without a transaction, and the cancellation signal stops the query
        // if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ShelfCategory>>() {
            public List<ShelfCategory> call() throws Exception {
                Cursor _cursor = DBUtil.query(FeaturedShelfCategoryDao_Impl.this.__db, _statement, false, null);
                try {
                    // All ten indexes are resolved by name once, before the loop, so each row only
                    // reads by index. A missing column throws here instead of filling the wrong
                    // field.
                    int _cursorIndexOfShelfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfCategoryCode");
                    int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
                    int _cursorIndexOfEnableStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "enableStatus");
                    int _cursorIndexOfIconFeaturedServiceList = CursorUtil.getColumnIndexOrThrow(_cursor, "iconFeaturedServiceList");
                    int _cursorIndexOfListingFeaturedServiceList = CursorUtil.getColumnIndexOrThrow(_cursor, "listingFeaturedServiceList");
                    int _cursorIndexOfShelfCategoryDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfCategoryDisplayName");
                    int _cursorIndexOfShelfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfCategoryName");
                    int _cursorIndexOfShelfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfCategoryType");
                    int _cursorIndexOfShelfType = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfType");
                    int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    // Pre-sized to the row count, so an empty table returns an empty list and
                    // never null.
                    List<ShelfCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpShelfCategoryCode;
                        if (_cursor.isNull(_cursorIndexOfShelfCategoryCode)) {
                            _tmpShelfCategoryCode = null;
                        } else {
                            _tmpShelfCategoryCode = _cursor.getString(_cursorIndexOfShelfCategoryCode);
                        }
                        Integer _tmpCategoryType;
                        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
                            _tmpCategoryType = null;
                        } else {
                            // A non-null categoryType is boxed as an Integer, while the isNull
                            // branch above keeps a stored NULL as null and not a number.
                            _tmpCategoryType = Integer.valueOf(_cursor.getInt(_cursorIndexOfCategoryType));
                        }
                        String _tmpEnableStatus;
                        if (_cursor.isNull(_cursorIndexOfEnableStatus)) {
                            _tmpEnableStatus = null;
                        } else {
                            _tmpEnableStatus = _cursor.getString(_cursorIndexOfEnableStatus);
                        }
                        // The list columns are read as raw strings first and only converted when
                        // the ShelfCategory is built.
                        String _tmpIconFeaturedServiceListString;
                        if (_cursor.isNull(_cursorIndexOfIconFeaturedServiceList)) {
                            _tmpIconFeaturedServiceListString = null;
                        } else {
                            _tmpIconFeaturedServiceListString = _cursor.getString(_cursorIndexOfIconFeaturedServiceList);
                        }
                        // Read separately from the icon list, so one list column being NULL does
                        // not affect the other.
                        String _tmpListingFeaturedServiceListString;
                        if (_cursor.isNull(_cursorIndexOfListingFeaturedServiceList)) {
                            _tmpListingFeaturedServiceListString = null;
                        } else {
                            _tmpListingFeaturedServiceListString = _cursor.getString(_cursorIndexOfListingFeaturedServiceList);
                        }
                        String _tmpShelfCategoryDisplayName;
                        if (_cursor.isNull(_cursorIndexOfShelfCategoryDisplayName)) {
                            _tmpShelfCategoryDisplayName = null;
                        } else {
                            _tmpShelfCategoryDisplayName = _cursor.getString(_cursorIndexOfShelfCategoryDisplayName);
                        }
                        String _tmpShelfCategoryName;
                        if (_cursor.isNull(_cursorIndexOfShelfCategoryName)) {
                            _tmpShelfCategoryName = null;
                        } else {
                            _tmpShelfCategoryName = _cursor.getString(_cursorIndexOfShelfCategoryName);
                        }
                        String _tmpShelfCategoryType;
                        if (_cursor.isNull(_cursorIndexOfShelfCategoryType)) {
                            _tmpShelfCategoryType = null;
                        } else {
                            _tmpShelfCategoryType = _cursor.getString(_cursorIndexOfShelfCategoryType);
                        }
                        String _tmpShelfType;
                        if (_cursor.isNull(_cursorIndexOfShelfType)) {
                            _tmpShelfType = null;
                        } else {
                            _tmpShelfType = _cursor.getString(_cursorIndexOfShelfType);
                        }
                        String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            // weight comes back as a string, matching how bind stored it.
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        // The arguments follow the column order of the insert statement. Both list
                        // strings go through string2Services, which receives null when the column
                        // was NULL.
                        ShelfCategory shelfCategory = new ShelfCategory(_tmpShelfCategoryCode, _tmpCategoryType, _tmpEnableStatus, FeaturedShelfCategoryDao_Impl.this.__featuredServiceConvert.string2Services(_tmpIconFeaturedServiceListString), FeaturedShelfCategoryDao_Impl.this.__featuredServiceConvert.string2Services(_tmpListingFeaturedServiceListString), _tmpShelfCategoryDisplayName, _tmpShelfCategoryName, _tmpShelfCategoryType, _tmpShelfType, _tmpWeight);
                        _result.add(shelfCategory);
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
     * The whole list goes in under one transaction, so a failure on any item rolls back every row
     * of this call. An empty list commits without writing.
     */
    public Object insertShelfCategoryList(final List<ShelfCategory> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                FeaturedShelfCategoryDao_Impl.this.__db.beginTransaction();
                try {
                    // Runs the prepared insert once per item, with the replace-on-conflict rule
                    // applied to each.
                    FeaturedShelfCategoryDao_Impl.this.__insertionAdapterOfShelfCategory.insert(list);
                    FeaturedShelfCategoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FeaturedShelfCategoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Empty because this class creates its converter itself and does not need one supplied by the
     * database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements SearchDefaultDatabase on Room with a version 1 schema of two tables,
 * search_history_info and hot_search_word, and hands out lazily created DAO objects.
 * createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite helper factory. That
 * delegate creates, drops, validates and opens the database, and passes each event on to any
 * registered callbacks. clearAllTables, the invalidation tracker, the schema check and the create
 * and drop statements all name the same two tables, so renaming a table means changing each of
 * those places.
 */
package com.hihonor.servicecardcenter.feature.search.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SearchDefaultDatabase_Impl extends SearchDefaultDatabase {
    /**
     * Cached DAO instance; volatile so the unlocked null check in searchHistoryDao sees an object
     * fully built by another thread.
     */
    private volatile SearchHistoryDao _searchHistoryDao;

    /**
     * Lazily set cache for searchHotKeyWordDao, volatile for the same reason.
     */
    private volatile SearchHotKeyWordDao _searchHotKeyWordDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1; the first trailing string is the identity hash
        // that createAllTables also writes into room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportDatabase) {
                // AUTOINCREMENT on id lets an insert that binds NULL for id get a new rowid that
                // is never reused; insert_time may be NULL.
                supportDatabase
                    .execSQL("CREATE TABLE IF NOT EXISTS `search_history_info` (`id` " + "INTEGER PRIMARY KEY "
                            + "AUTOINCREMENT NOT NULL, `search_word` TEXT NOT NULL, `insert_time` INTEGER)");
                // keyword is the primary key, so there is at most one row per keyword; algoInfo is
                // the only nullable column.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hot_search_word` (`keyword` TEXT NOT NULL, `tag` "
                    + "INTEGER NOT NULL, `algoInfo` TEXT, PRIMARY KEY(`keyword`))");
                // room_master_table keeps one row, id 42, holding the identity hash; that string
                // must stay equal to the one given to RoomOpenHelper for an existing file to be
                // accepted.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id "
                        + "INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                        + " VALUES(42, '0cd8bfe1e514a0e1b7bb75eb7f1033d3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportDatabase) {
                // Drops only the two entity tables and leaves room_master_table; callbacks hear
                // about the destructive migration after the drops.
                supportDatabase.execSQL("DROP TABLE IF EXISTS `search_history_info`");
                supportDatabase.execSQL("DROP TABLE IF EXISTS `hot_search_word`");
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int counter = 0; counter < size; counter++) {
                        mCallbacks.get(counter).onDestructiveMigration(supportDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportDatabase) {
                // Passes the first creation of the database to each registered callback;
                // createAllTables has already built the tables by then.
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int counter = 0; counter < size; counter++) {
                        mCallbacks.get(counter).onCreate(supportDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportDatabase) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so a
                // callback that queries or observes tables finds them ready.
                mDatabase = supportDatabase;
                internalInitInvalidationTracker(supportDatabase);
                if (mCallbacks != null) {
                    int size = mCallbacks.size();
                    for (int counter = 0; counter < size; counter++) {
                        mCallbacks.get(counter).onOpen(supportDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportDatabase) {
                // Clears full-text-search sync triggers before any migration steps run.
                DBUtil.dropFtsSyncTriggers(supportDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportDatabase) {
                // Expected shape of search_history_info. The fourth Column argument is the primary
                // key position: 1 for id, 0 for the rest. The boolean marks NOT NULL and is true
                // only for id and search_word.
                HashMap<String, TableInfo.Column> columnsSearchHistoryInfo =
                        new HashMap<String, TableInfo.Column>(3);
                columnsSearchHistoryInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY));
                columnsSearchHistoryInfo.put("search_word", new TableInfo.Column("search_word", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsSearchHistoryInfo.put("insert_time", new TableInfo.Column("insert_time", "INTEGER", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeysSearchHistoryInfo = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indicesSearchHistoryInfo = new HashSet<TableInfo.Index>(0);
                TableInfo infoSearchHistoryInfo = new TableInfo("search_history_info", columnsSearchHistoryInfo,
                        foreignKeysSearchHistoryInfo, indicesSearchHistoryInfo);
                TableInfo existingSearchHistoryInfo = TableInfo.read(supportDatabase,
                        "search_history_info");
                // TableInfo equality compares columns, foreign keys and indices. Any drift, such
                // as insert_time becoming NOT NULL, returns a failed result whose message prints
                // the expected and found layouts.
                if (!infoSearchHistoryInfo.equals(existingSearchHistoryInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_history_info"
                            + "(com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity)"
                            + ".\n Expected:\n" + infoSearchHistoryInfo + "\n Found:\n"
                            + existingSearchHistoryInfo);
                }
                // Same check for hot_search_word: keyword has primary key position 1, keyword and
                // tag are NOT NULL, and algoInfo is nullable.
                HashMap<String, TableInfo.Column> columnsHotSearchWord =
                        new HashMap<String, TableInfo.Column>(3);
                columnsHotSearchWord.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY));
                columnsHotSearchWord.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
                columnsHotSearchWord.put("algoInfo", new TableInfo.Column("algoInfo", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeysHotSearchWord = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indicesHotSearchWord = new HashSet<TableInfo.Index>(0);
                TableInfo infoHotSearchWord = new TableInfo("hot_search_word", columnsHotSearchWord,
                        foreignKeysHotSearchWord, indicesHotSearchWord);
                TableInfo existingHotSearchWord = TableInfo.read(supportDatabase, "hot_search_word");
                if (!infoHotSearchWord.equals(existingHotSearchWord)) {
                    return new RoomOpenHelper.ValidationResult(false, "hot_search_word"
                            + "(com.hihonor.servicecardcenter.feature.search.domain.model.HotSearchEntity)"
                            + ".\n Expected:\n" + infoHotSearchWord + "\n Found:\n"
                            + existingHotSearchWord);
                }
                // Reached only when both tables match their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0cd8bfe1e514a0e1b7bb75eb7f1033d3", "44d9fd640a545d52264ac06d1ca66bf9");

        final Context context = configuration.context;
        final String name = configuration.name;
        // A null context is rejected before the helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery.
        final SupportSQLiteOpenHelper.Configuration helperConfig =
                new SupportSQLiteOpenHelper.Configuration(context, name, roomOpenHelper, false, false);
        final SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(helperConfig);
        return helper;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the deletes,
        // the checkpoint and VACUUM below all do disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both tables are emptied in one transaction, so observers never see one table cleared
            // and the other not.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `search_history_info`");
            writableDatabase.execSQL("DELETE FROM `hot_search_word`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file, and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is
            // still open, because SQLite will not vacuum inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches only the two entity tables by name.
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "search_history_info", "hot_search_word");
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty: schema version 1 has no auto-migrations, and getRequiredAutoMigrationSpecs
        // likewise asks for no specs.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> autoMigrationSpecs =
                new HashSet<Class<? extends AutoMigrationSpec>>();
        return autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the converter classes it reports; SearchHistoryDao_Impl reports
        // an empty list.
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
        typeConvertersMap.put(SearchHotKeyWordDao.class, SearchHotKeyWordDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        // Double-checked lazy creation. The fast path returns without locking, and the second null
        // check inside synchronized stops two threads from each building a DAO.
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        } else {
            synchronized (this) {
                if (_searchHistoryDao == null) {
                    _searchHistoryDao = new SearchHistoryDao_Impl(this);
                }
                return _searchHistoryDao;
            }
        }
    }

    @Override
    public SearchHotKeyWordDao searchHotKeyWordDao() {
        // Same double-checked pattern as searchHistoryDao, using this object as the shared lock.
        if (_searchHotKeyWordDao != null) {
            return _searchHotKeyWordDao;
        } else {
            synchronized (this) {
                if (_searchHotKeyWordDao == null) {
                    _searchHotKeyWordDao = new SearchHotKeyWordDao_Impl(this);
                }
                return _searchHotKeyWordDao;
            }
        }
    }
}

/*
 * Provides the single Room database that holds search history rows and hot search words in
 * SearchActivation.db, building it on first access. HotSearchConverter is registered so Room can
 * store hot search algorithm info as text, and callers reach each table only through the two DAO
 * accessors.
 */
package com.hihonor.servicecardcenter.feature.search.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.search.data.database.model.HotSearchConverter
import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity
import unnamed.AppContext
import unnamed.HotSearchEntity

/**
 * desc   : 推荐/历史搜索记录本地数据库构造
 */
@Database(
    entities = [SearchHistoryEntity::class, HotSearchEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(HotSearchConverter::class)
abstract class SearchDefaultDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun searchHotKeyWordDao(): SearchHotKeyWordDao

    companion object {
        @Volatile
        private var instance: SearchDefaultDatabase? = null

        /**
         * The volatile read skips the lock once the database exists, and the second check inside
         * the lock stops two threads from each building one. If no migration is found on a version
         * change, all tables are dropped and recreated.
         */
        fun getInstance(): SearchDefaultDatabase =
            instance ?: synchronized(this) {
                instance
                    ?: Room.databaseBuilder(
                        AppContext.context,
                        SearchDefaultDatabase::class.java,
                        "SearchActivation.db"
                    ).fallbackToDestructiveMigration()
                        .build()
                        .also { instance = it }
            }
    }
}

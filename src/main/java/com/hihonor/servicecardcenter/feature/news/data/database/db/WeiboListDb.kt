/*
 * Provides one process-wide Room database, stored as weibo_news.db, which holds the Weibo item and
 * home page tables behind a single DAO. It is built lazily by getSingleWeiboListDb and reused
 * after that.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.news.data.database.dao.WeiboListDao
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboHomePageEntity
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboItemsEntity

@Database(
    entities = [WeiboItemsEntity::class, WeiboHomePageEntity::class],
    version = 1,
    exportSchema = false
)
abstract class WeiboListDb : RoomDatabase() {
    abstract fun WeiboListDao(): WeiboListDao

    companion object {
        @Volatile
        private var instance: WeiboListDb? = null

        fun getSingleWeiboListDb(context: Context): WeiboListDb {
            // The cheap unlocked read serves every call after the first, and only the first
            // callers contend for the lock.
            return instance ?: synchronized(DailyNewsListDb::class.java) {
                // With version 1 and destructive fallback, raising the version without a migration
                // makes Room drop and recreate these tables, which discards the cached data
                // instead of failing.
                instance ?: Room.databaseBuilder(
                    context,
                    WeiboListDb::class.java,
                    "weibo_news.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }

    }
}

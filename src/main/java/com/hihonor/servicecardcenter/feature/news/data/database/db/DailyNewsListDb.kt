/*
 * Provides one process-wide Room database, stored as daily_news.db, which holds the daily news
 * item and home page tables behind a single DAO. Callers reach it only through
 * getSingleDailyNewsListDb, which builds it on first use and returns the cached instance
 * afterwards.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.news.data.database.dao.DailyNewsListDao
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsHomePageEntity
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsItemsEntity

@Database(
    entities = [DailyNewsItemsEntity::class, DailyNewsHomePageEntity::class],
    version = 1,
    exportSchema = false
)

abstract class DailyNewsListDb : RoomDatabase() {

    abstract fun DailyNewsListDao(): DailyNewsListDao

    companion object {
        /**
         * Volatile lets a thread that skips the lock still see an instance that another thread has
         * fully published.
         */
        @Volatile
        private var instance: DailyNewsListDb? = null

        fun getSingleDailyNewsListDb(context: Context): DailyNewsListDb {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return instance ?: synchronized(DailyNewsListDb::class.java) {
                instance ?: Room.databaseBuilder(
                    context,
                    DailyNewsListDb::class.java,
                    "daily_news.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }

    }
}

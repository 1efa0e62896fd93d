/*
 * Builds one shared Room database for UserRecentGameEntity rows, stored in the file RecentGames.db
 * and exposing a single DAO. getInstance creates it on the first call and returns the same object
 * on every later call.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity

/**
 * 数据库
 *
 */

@Database(
    entities = [UserRecentGameEntity::class],
    version = 1, exportSchema = false
)

abstract class CardForUserRecentGameDatabase : RoomDatabase() {

    abstract fun getRecentGamesDao(): UserRecentGameDao

    companion object {
        private const val USER_RECENT_GAMES_DB_NAME = "RecentGames.db"

        @Volatile
        private var instance: CardForUserRecentGameDatabase? = null
        fun getInstance(context: Context): CardForUserRecentGameDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    CardForUserRecentGameDatabase::class.java,
                    USER_RECENT_GAMES_DB_NAME
                ).fallbackToDestructiveMigration()
                    .build()
                    .also {
                        instance = it
                    }
            }
    }
}

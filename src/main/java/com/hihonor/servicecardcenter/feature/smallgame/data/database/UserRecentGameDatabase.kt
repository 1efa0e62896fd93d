/*
 * Holds one Room database for recent games, built from the application context and exposing the
 * recent-games DAO. getInstance uses double-checked locking. The volatile field makes a finished
 * instance visible to every thread, and the second null check inside synchronized stops two
 * threads from each building a database.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity
import unnamed.AppContext

/**
 * Database for user recent games.
 *
 */
@Database(
    entities = [UserRecentGameEntity::class],
    version = 1,
    exportSchema = false
)
abstract class UserRecentGameDatabase : RoomDatabase() {
    abstract fun getRecentGamesDao(): UserRecentGameDao

    companion object {
        private const val USER_RECENT_GAMES_DB_NAME = "RecentGames.db"

        @Volatile
        private var instance: UserRecentGameDatabase? = null

        fun getInstance(): UserRecentGameDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    AppContext.getContext(),
                    UserRecentGameDatabase::class.java,
                    USER_RECENT_GAMES_DB_NAME
                ).fallbackToDestructiveMigration().build().also {
                    instance = it
                }
            }
        }

    }
}

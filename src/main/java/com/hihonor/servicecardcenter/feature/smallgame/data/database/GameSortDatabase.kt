/*
 * Owns the Room database GameSort.db, which holds both the sort tab and rank tab tables and
 * exposes one DAO for each. getInstance builds it from AppContext.context on first use and shares
 * it afterwards.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankTabEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameSortEntity
import unnamed.AppContext

@Database(
    entities = [GameSortEntity::class, GameRankTabEntity::class],
    version = 1, exportSchema = false
)
abstract class GameSortDatabase : RoomDatabase() {
    abstract fun getGameSortDao(): GameSortDao

    abstract fun getGameRankDao(): GameRankTabDao

    companion object {
        private const val GAME_SORT_DB_NAME = "GameSort.db"

        @Volatile
        private var instance: GameSortDatabase? = null
        fun getInstance(): GameSortDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    AppContext.context,
                    GameSortDatabase::class.java,
                    GAME_SORT_DB_NAME
                ).fallbackToDestructiveMigration()
                    .build()
                    .also {
                        instance = it
                    }
            }
    }
}

/*
 * Holds the Room database rank_game.db for GameRankEntity rows. getDatabase builds it from
 * AppContext.context on the first call and hands out the same instance afterwards.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.CategoryConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.LayoutInfoConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.UniformModelConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankEntity
import unnamed.AppContext

@Database(
    entities = [GameRankEntity::class],
    version = 1, exportSchema = false
)
/**
 * These converters let Room store entity fields of types SQLite lacks. An entity field needing one
 * fails to compile if its converter is dropped from this list.
 */
@TypeConverters(UniformModelConvert::class, LayoutInfoConvert::class, CategoryConvert::class)

abstract class GameRankDatabase : RoomDatabase() {

    abstract fun gameRankDao(): GameRankDao

    companion object {
        private const val GAME_RANK_DB_NAME = "rank_game.db"

        private var instance: GameRankDatabase? = null

        @Synchronized
        fun getDatabase(): GameRankDatabase = instance ?: run {
            Room.databaseBuilder(
                AppContext.context,
                GameRankDatabase::class.java,
                GAME_RANK_DB_NAME
            ).fallbackToDestructiveMigration().build()
        }.also {
            instance = it
        }
    }
}

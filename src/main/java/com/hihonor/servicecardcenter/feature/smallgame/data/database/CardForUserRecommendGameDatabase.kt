/*
 * Declares a Room database at schema version 4 over the GameCategoryEntity and RecommendGameEntity
 * tables, kept in the file mini_game.db. getInstance builds it lazily on first use and then hands
 * out the same instance.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.CategoryConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.LayoutInfoConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.UniformModelConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameCategoryEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.RecommendGameEntity

/**
 * 小游戏类目及推荐游戏数据库
 *
 */

@Database(
    entities = [GameCategoryEntity::class, RecommendGameEntity::class], version = 4,
    exportSchema = false
)
/**
 * Room uses these converter classes for entity fields whose types SQLite cannot store directly.
 * Any entity field of such a type needs its converter listed here or the build fails.
 */
@TypeConverters(UniformModelConvert::class, LayoutInfoConvert::class, CategoryConvert::class)
abstract class CardForUserRecommendGameDatabase : RoomDatabase() {

    companion object {
        private const val MINI_GAME_DB_NAME = "mini_game.db"

        private var instance: CardForUserRecommendGameDatabase? = null

        /**
         * The whole method is locked, so every call waits on the companion's monitor, even after
         * the first build. The lock also lets the plain field be read safely. With
         * fallbackToDestructiveMigration, opening a file at another version with no migration
         * drops and recreates the tables, losing their rows.
         */
        @Synchronized
        fun getInstance(context: Context): CardForUserRecommendGameDatabase =
            instance ?: Room.databaseBuilder(
                context,
                CardForUserRecommendGameDatabase::class.java,
                MINI_GAME_DB_NAME
            ).fallbackToDestructiveMigration().build().also {
                instance = it
            }
    }
}

/*
 * Provides a Room database at schema version 4 over the game category and recommended game tables,
 * stored as mini_game.db, with a DAO for each. The database property's getter builds the database
 * lazily on first access and keeps returning that same instance.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.CategoryConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.LayoutInfoConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.UniformModelConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameCategoryEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.RecommendGameEntity
import unnamed.AppContext

/**
 * 小游戏类目及推荐游戏数据库
 *
 */
@Database(
    entities = [GameCategoryEntity::class, RecommendGameEntity::class], version = 4,
    exportSchema = false
)
/**
 * Room consults these converter classes when mapping entity fields that SQLite cannot store as
 * they are. Each such field needs its converter listed here.
 */
@TypeConverters(UniformModelConvert::class, LayoutInfoConvert::class, CategoryConvert::class)
abstract class MiniGameDatabase : RoomDatabase() {
    abstract fun gameCategoryDao(): GameCategoryDao

    abstract fun gameRecommendDao(): GameRecommendDao

    companion object {
        private const val MINI_GAME_DB_NAME = "mini_game.db"

        private var instance: MiniGameDatabase? = null

        @get:Synchronized
        val database: MiniGameDatabase
            get() = instance ?: let {
                Room.databaseBuilder(
                    AppContext.context,
                    MiniGameDatabase::class.java,
                    MINI_GAME_DB_NAME
                ).fallbackToDestructiveMigration().build()
            }.also {
                instance = it
            }
    }
}

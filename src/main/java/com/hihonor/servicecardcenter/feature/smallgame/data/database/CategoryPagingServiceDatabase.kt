/*
 * Owns the Room database gameCategoryPagingService.db, which caches CategoryPagingServicesEntity
 * rows behind one DAO. getInstance takes no argument and builds the shared instance from
 * AppContext.context on the first call.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.CategoryConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.LayoutInfoConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.convert.UniformModelConvert
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.CategoryPagingServicesEntity
import unnamed.AppContext

/**
 * 数据库
 *
 */
@Database(
    entities = [CategoryPagingServicesEntity::class], version = 1,
    exportSchema = false
)
/**
 * These converters let Room map entity fields of types SQLite cannot hold into storable columns
 * and back. Removing one breaks the build for any field that needs it.
 */
@TypeConverters(UniformModelConvert::class, LayoutInfoConvert::class, CategoryConvert::class)
abstract class CategoryPagingServiceDatabase : RoomDatabase() {
    abstract fun getCategoryPagingServicesDao(): CategoryPagingServicesDao

    companion object {
        private const val DB_NAME = "gameCategoryPagingService.db"

        @Volatile
        private var instance: CategoryPagingServiceDatabase? = null
        fun getInstance(): CategoryPagingServiceDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    AppContext.context,
                    CategoryPagingServiceDatabase::class.java,
                    DB_NAME
                ).fallbackToDestructiveMigration()
                    .build()
                    .also {
                        instance = it
                    }
            }
    }
}

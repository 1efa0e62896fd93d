/*
 * Declares a Room database at schema version 2 over the HomeKingKongModel and HomeShelfModel
 * tables; Room generates its implementation and that of the returned HomeRepository DAO.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeKingKongModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import unnamed.CategoryConverter
import unnamed.HomeRepository
import unnamed.KingKongConverter

@Database(
    entities = [
        HomeKingKongModel::class, HomeShelfModel::class
    ], version = 2, exportSchema = false
    )
/**
 * Room applies these converters to columns whose types it cannot store directly.
 */
@TypeConverters(value = [CategoryConverter::class, KingKongConverter::class])
abstract class RecommendCategoryDatabase : RoomDatabase() {
    abstract fun getRecommendCategoryDao(): HomeRepository
}

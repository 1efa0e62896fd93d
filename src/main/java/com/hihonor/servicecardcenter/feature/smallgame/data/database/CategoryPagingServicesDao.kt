/*
 * Caches service pages per categoryCode in game_category_services_paging. A lookup returns null
 * when no row matches. An insert with REPLACE overwrites any row clashing on a key. Deletion works
 * by category or by age, and the age cleanup returns how many rows it removed.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.CategoryPagingServicesEntity

/**
 * The age cleanup compares insertTime strictly. For example, with efficientTime 1000, a row at 999
 * is deleted while a row at 1000 stays.
 */
@Dao
interface CategoryPagingServicesDao {
    /**
     * get category paging service data
     */
    @Query("SELECT * FROM game_category_services_paging WHERE categoryCode=:categoryCode")
    suspend fun getCategoryServices(categoryCode: String): CategoryPagingServicesEntity?

    /**
     * insert category services
     */
    @Insert(entity = CategoryPagingServicesEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryServices(entity: CategoryPagingServicesEntity)

    /**
     * delete category services
     */
    @Query("DELETE FROM game_category_services_paging WHERE categoryCode=:categoryCode")
    suspend fun deleteCategoryServices(categoryCode: String)

    /**
     * clear the category services cache
     */
    @Query("DELETE FROM game_category_services_paging WHERE insertTime < :efficientTime")
    suspend fun clearInvalidCategoryServices(efficientTime: Long): Int
}

/*
 * Room DAO that reads, bulk-inserts and clears the featured_service_category table. The insert
 * uses REPLACE, so a row whose primary key already exists is overwritten and does not fail.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory

@Dao
interface FeaturedServiceCategoryDao {

    /**
     * Returns every row with no ORDER BY, so the order is not fixed.
     */
    @Query("SELECT * FROM featured_service_category")
    suspend fun getServiceCategoryList(): List<ServiceCategory>?

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ServiceCategory::class)
    suspend fun insertServiceCategoryList(serviceCategoryList: List<ServiceCategory>)

    /**
     * Removes every row, so a later insert fills an empty table.
     */
    @Query("DELETE FROM featured_service_category")
    suspend fun deleteAllServiceCategory()
}

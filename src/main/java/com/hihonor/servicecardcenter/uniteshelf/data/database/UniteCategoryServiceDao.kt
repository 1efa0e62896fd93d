/*
 * Room DAO for unite_category_service rows, each of which links a service model to a category code
 * within a bizDomain. Reads and deletes both filter on the domain and the category code together,
 * so they act on exactly one category's services.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryServiceEntity

@Dao
interface UniteCategoryServiceDao {

    /**
     *根据父分类获取所有子服务分类
     */
    @Query(
        "SELECT * FROM unite_category_service where bizDomain=:bizDomain  AND " +
            "categoryCode=:categoryCode"
    )
    suspend fun getCategoryServices(
        bizDomain: String,
        categoryCode: String
    ): List<UniteCategoryServiceEntity>

    /**
     * A conflicting row is replaced and other rows are added, so inserting a list does not clear
     * services already stored for the category.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = UniteCategoryServiceEntity::class)
    suspend fun insertCategoryServices(serviceList: List<UniteCategoryServiceEntity>)

    /**
     * 删除一级分类对应二级业务服务
     */
    @Query(
        "DELETE FROM unite_category_service where bizDomain=:bizDomain  AND " +
            "categoryCode=:categoryCode"
    )
    suspend fun deleteCategoryService(bizDomain: String, categoryCode: String)
}

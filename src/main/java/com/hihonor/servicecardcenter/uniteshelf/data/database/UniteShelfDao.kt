/*
 * Room DAO over two tables, unite_shelf_category and unite_shelf_sub_categories, with a read, a
 * bulk insert and a delete for each. Every query filters on both flag and bizDomain, so one pair
 * of those values scopes one set of rows. Callers must pass flag first, before bizDomain, to every
 * method here.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfCategoryEntity
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfSubCategoryEntity

@Dao
interface UniteShelfDao {

    @Query("SELECT * FROM unite_shelf_category where flag = :flag AND bizDomain=:bizDomain")
    suspend fun getShelfCategories(flag: String, bizDomain: String): List<UniteShelfCategoryEntity>

    /**
     * REPLACE overwrites stored rows that clash on a key. Rows not in the list are kept until
     * deleteShelfCategory removes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = UniteShelfCategoryEntity::class)
    suspend fun insertShelfCategories(categories: List<UniteShelfCategoryEntity>)

    @Query("SELECT * FROM unite_shelf_sub_categories where flag = :flag AND bizDomain=:bizDomain")
    suspend fun getSubCategories(
        flag: String,
        bizDomain: String
    ): List<UniteShelfSubCategoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = UniteShelfSubCategoryEntity::class)
    suspend fun insertSubCategories(categories: List<UniteShelfSubCategoryEntity>)

    /**
     * Removes categories only. Sub-categories with the same flag and domain need a separate
     * deleteSubCategory call.
     */
    @Query("DELETE FROM unite_shelf_category where flag = :flag AND bizDomain=:bizDomain")
    suspend fun deleteShelfCategory(flag: String, bizDomain: String)

    @Query("DELETE FROM unite_shelf_sub_categories where flag = :flag AND bizDomain=:bizDomain")
    suspend fun deleteSubCategory(flag: String, bizDomain: String)
}

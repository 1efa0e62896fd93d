/*
 * Room DAO for the unite_category table, keyed by bizDomain and optionally by flag. The overloads
 * without flag read or delete every row in the domain, whatever its flag.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryEntity

@Dao
interface UniteCategoryDao {

    @Query("SELECT * FROM unite_category where bizDomain=:bizDomain and flag=:flag")
    suspend fun getCategories(bizDomain: String, flag: String): List<UniteCategoryEntity>

    @Query("SELECT * FROM unite_category where bizDomain=:bizDomain")
    suspend fun getCategories(bizDomain: String): List<UniteCategoryEntity>

    /**
     * REPLACE overwrites a stored row that clashes on a key. Rows not in the list stay, so stale
     * categories remain until a delete method removes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = UniteCategoryEntity::class)
    suspend fun insertCategories(categories: List<UniteCategoryEntity>)

    @Query("DELETE FROM unite_category where bizDomain=:bizDomain and flag=:flag")
    suspend fun deleteCategory(bizDomain: String, flag: String)

    @Query("DELETE FROM unite_category where bizDomain=:bizDomain")
    suspend fun deleteCategory(bizDomain: String)
}

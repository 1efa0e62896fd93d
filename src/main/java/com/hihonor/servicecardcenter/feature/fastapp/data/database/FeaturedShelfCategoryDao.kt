/*
 * Room DAO that reads, bulk-inserts and clears the featured_shelf_category table. Inserting a row
 * whose primary key already exists replaces that row and does not fail.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ShelfCategory

@Dao
interface FeaturedShelfCategoryDao {

    /**
     * Returns all rows with no ORDER BY, so the order is not fixed.
     */
    @Query("SELECT * FROM featured_shelf_category")
    suspend fun getShelfCategoryList(): List<ShelfCategory>?

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ShelfCategory::class)
    suspend fun insertShelfCategoryList(shelfCategoryList: List<ShelfCategory>)

    /**
     * Removes every row, so a later insert starts from an empty table.
     */
    @Query("DELETE FROM featured_shelf_category")
    suspend fun deleteAllShelfCategory()
}

/*
 * Room DAO for the cardshelf table of category rows. It reads every row or only the rows that have
 * a stored service list, counts either set, bulk-replaces rows and clears the table.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCategoryEntity

@Dao
internal interface CardShelfDao {

    @Query("SELECT * FROM cardshelf")
    suspend fun getAll(): List<ServiceCategoryEntity>

    @Query("SELECT count(*) FROM cardshelf")
    suspend fun getDataSize(): Int

    /**
     * REPLACE overwrites any existing row with the same categoryCode key, so inserting a category
     * again updates it.
     */
    @Insert(entity = ServiceCategoryEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPermanents(permanents: List<ServiceCategoryEntity>)

    @Query("SELECT * FROM cardshelf WHERE serviceList IS NOT NULL")
    suspend fun getPaged(): List<ServiceCategoryEntity>

    @Query("SELECT count(*) FROM cardshelf WHERE serviceList IS NOT NULL")
    suspend fun getPagedDataSize(): Int

    @Query("DELETE FROM cardshelf")
    suspend fun deleteAll()
}

/*
 * Room DAO for the cardshelf_all_list table, which holds one row per categoryCode. It looks up a
 * category's row, counts rows, upserts a single row and clears the table.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCardAllListEntity

@Dao
internal interface CardShelfListDao {

    /**
     * Matches on the primary key, so at most one row fits the query.
     */
    @Query("SELECT * FROM cardshelf_all_list Where categoryCode=:categoryCode")
    suspend fun getAll(categoryCode: String): ServiceCardAllListEntity

    @Query("SELECT count(*) FROM cardshelf_all_list")
    suspend fun getDataSize(): Int

    @Insert(entity = ServiceCardAllListEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(serviceCardAllListEntity: ServiceCardAllListEntity)

    @Query("DELETE FROM cardshelf_all_list")
    suspend fun deleteAll()
}

/*
 * Room data access for the UniformModel table: read every row, count rows, bulk insert with
 * replacement, and clear the table.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.UniformModel

@Dao
interface KingKongDao {
    @Query("select * from UniformModel")
    suspend fun getAllKingKongBooth(): MutableList<UniformModel>?

    @Query("select count(*) from UniformModel")
    suspend fun getDataSize(): Int

    /**
     * REPLACE swaps out a row whose primary key already exists, so re-inserting the same keys does
     * not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(kingKongBooths: MutableList<UniformModel>)

    @Query("delete from UniformModel")
    suspend fun deleteAllKingKongBooth()
}

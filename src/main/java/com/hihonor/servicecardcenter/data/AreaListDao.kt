/*
 * Room DAO for the areaList table: read all rows, count them, delete them all, or bulk insert. An
 * inserted row replaces any existing row with the same areaCode primary key.
 */
package com.hihonor.servicecardcenter.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AreaListDao {
    @Query("SELECT * FROM areaList")
    suspend fun getAll(): MutableList<AreaListEntity>

    @Insert(entity = AreaListEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAreaList(areaList: MutableList<AreaListEntity>)

    @Query("SELECT count(*) FROM areaList")
    suspend fun getDataSize(): Int

    @Query("DELETE FROM areaList")
    suspend fun deleteAll()
}

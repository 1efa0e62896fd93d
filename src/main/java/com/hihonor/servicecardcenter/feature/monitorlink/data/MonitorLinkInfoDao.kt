package com.hihonor.servicecardcenter.feature.monitorlink.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkInfoEntity

@Dao
interface MonitorLinkInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMonitorLinkInfo(monitorLinkInfo: List<MonitorLinkInfoEntity>)

    @Query("DELETE FROM monitorLinkInfo")
    suspend fun deleteAll()

    @Query("SELECT * FROM monitorLinkInfo")
    suspend fun getAll(): List<MonitorLinkInfoEntity>?

    @Query("SELECT count(*) FROM monitorLinkInfo")
    suspend fun getDataSize(): Int
}

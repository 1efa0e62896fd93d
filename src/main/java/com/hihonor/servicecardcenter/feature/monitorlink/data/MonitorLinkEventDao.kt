package com.hihonor.servicecardcenter.feature.monitorlink.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkEventEntity

@Dao
interface MonitorLinkEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMonitorLinkEvent(monitorLinkEventEntity: MonitorLinkEventEntity)

    @Query("DELETE FROM monitorLinkEvent")
    suspend fun deleteAll()

    @Query("DELETE FROM monitorLinkEvent where timeStamp = :timeStamp")
    suspend fun deleteData(timeStamp: Long)

    @Query("SELECT * FROM monitorLinkEvent")
    suspend fun getAll(): List<MonitorLinkEventEntity>?

    @Query("SELECT count(*) FROM monitorLinkEvent")
    suspend fun getDataSize(): Int
}

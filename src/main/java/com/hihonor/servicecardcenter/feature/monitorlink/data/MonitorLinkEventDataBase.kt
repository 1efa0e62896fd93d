package com.hihonor.servicecardcenter.feature.monitorlink.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkEventEntity

@Database(entities = [MonitorLinkEventEntity::class], version = 1, exportSchema = false)
abstract class MonitorLinkEventDataBase : RoomDatabase() {
    abstract fun monitorLinkEvent(): MonitorLinkEventDao
}

package com.hihonor.servicecardcenter.feature.monitorlink.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.monitorlink.data.model.MonitorLinkInfoEntity

@Database(entities = [MonitorLinkInfoEntity::class], version = 1, exportSchema = false)
abstract class MonitorLinkInfoDataBase : RoomDatabase() {
    abstract fun monitorLinkInfo(): MonitorLinkInfoDao
}

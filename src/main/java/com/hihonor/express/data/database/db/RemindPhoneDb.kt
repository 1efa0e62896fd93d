/*
 * Room database with only the remindPhone table, at schema version 1, exposing its DAO through a
 * nullable property.
 */
package com.hihonor.express.data.database.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.hihonor.express.data.database.dao.IRemindPhoneDao
import com.hihonor.express.data.database.enetity.RemindPhoneEntity

@Database(entities = [RemindPhoneEntity::class], version = 1, exportSchema = false)
abstract class RemindPhoneDb : RoomDatabase() {
    abstract val remindPhoneDao: IRemindPhoneDao?
}

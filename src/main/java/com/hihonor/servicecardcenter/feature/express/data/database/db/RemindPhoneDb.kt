/*
 * Abstract Room database base class exposing the remind phone DAO through one accessor.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.db

import com.hihonor.servicecardcenter.feature.express.data.database.dao.IRemindPhoneDao

import androidx.room.RoomDatabase

abstract class RemindPhoneDb: RoomDatabase() {
    abstract fun getRemindPhoneDao(): IRemindPhoneDao
}

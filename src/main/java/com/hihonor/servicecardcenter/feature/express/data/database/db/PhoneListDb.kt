/*
 * Abstract Room database base class exposing the phone list DAO through one accessor.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.db

import com.hihonor.servicecardcenter.feature.express.data.database.dao.IPhoneListDao

import androidx.room.RoomDatabase

abstract class PhoneListDb: RoomDatabase() {
    abstract fun getPhoneListDao(): IPhoneListDao
}

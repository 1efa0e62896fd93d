/*
 * Room database base class exposing the DAO for recent fast app records.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import androidx.room.RoomDatabase

abstract class FastAppListDb : RoomDatabase() {
    abstract fun getFastAppListDao(): IFastAppListDao

}

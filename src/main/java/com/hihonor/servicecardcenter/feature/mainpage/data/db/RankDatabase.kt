/*
 * Room database base class exposing both the rank list and rank services DAOs.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import androidx.room.RoomDatabase

abstract class RankDatabase : RoomDatabase() {
    abstract fun rankListDao(): RankListDao
    abstract fun rankServicesDao(): RankDao
}

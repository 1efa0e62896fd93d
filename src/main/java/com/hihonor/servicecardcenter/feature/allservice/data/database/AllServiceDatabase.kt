/*
 * Room database with one abstract accessor; Room generates the implementation that returns
 * AllServiceDao.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.database

import unnamed.AllServiceDao
import androidx.room.RoomDatabase

abstract class AllServiceDatabase : RoomDatabase() {
    abstract fun allServiceDao(): AllServiceDao
}

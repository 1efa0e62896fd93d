/*
 * Room database at schema version 1 holding only the switches table, reached through the DAO
 * returned by switches().
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity

@Database(entities = [SwitchEntity::class], version = 1)
abstract class SwitchesDatabase : RoomDatabase() {
    abstract fun switches(): SwitchesDao
}

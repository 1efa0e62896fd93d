/*
 * Room database whose only entity is SwitchEntity, at schema version 2, with schema export turned
 * off.
 */
package com.hihonor.servicecardcenter.switches.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.person.data.database.SwitchesDao
import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity

/**
 * Switches database definition.
 */
@Database(entities = [SwitchEntity::class], version = 2, exportSchema = false)
abstract class SwitchesDatabase : RoomDatabase() {

    /**
     * Room supplies the implementation that returns the DAO.
     */
    abstract fun switchDao(): SwitchesDao

}

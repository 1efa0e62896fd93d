/*
 * Room database at schema version 2 holding the floors table, with its DAO exposed through
 * floors(). FloorDao's companion builds it.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.FloorEntity

@Database(
    entities = [
        FloorEntity::class,
    ],
    exportSchema = false,
    version = 2
)
abstract class FloorDatabase : RoomDatabase() {
    abstract fun floors(): FloorDao
}

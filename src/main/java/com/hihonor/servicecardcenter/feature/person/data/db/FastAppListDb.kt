/*
 * Declares a Room database at schema version 2 whose single table holds RecentFastAppEntity rows,
 * read and written through IFastAppListDao.
 */
package com.hihonor.servicecardcenter.feature.person.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentFastAppEntity

@Database(
    entities = [RecentFastAppEntity::class],
    version = 2, exportSchema = false
)
abstract class FastAppListDb : RoomDatabase() {

    abstract fun getFastAppListDao(): IFastAppListDao

}

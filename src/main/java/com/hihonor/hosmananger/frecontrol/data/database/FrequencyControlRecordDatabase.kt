/*
 * Declares a Room database, schema version 2, that holds only the frequency_control_record table
 * and reaches it through recordDao, which Room implements; schema export is turned off.
 */
package com.hihonor.hosmananger.frecontrol.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity
import unnamed.FrequencyControlRecordDao

@Database(
    entities = [FrequencyControlRecordEntity::class],
    version = 2,
    exportSchema = false
)
abstract class FrequencyControlRecordDatabase : RoomDatabase() {
    abstract fun recordDao(): FrequencyControlRecordDao
}

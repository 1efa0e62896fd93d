/*
 * Declares a Room database at schema version 4 that holds two tables, the rules entity and
 * frequency_control_behavior. It exposes one DAO accessor for each, rulesDao and behaviorDao, and
 * Room implements both. Schema export is turned off, so no schema file is written at build time.
 */
package com.hihonor.hosmananger.frecontrol.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlBehaviorEntity
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity
import unnamed.BehaviorDao
import unnamed.FrequencyBehaviorDao

@Database(
    entities = [
        FrequencyControlRulesEntity::class,
        FrequencyControlBehaviorEntity::class
               ],
    version = 4,
    exportSchema = false
)
abstract class FrequencyControlRulesDatabase : RoomDatabase() {
    abstract fun rulesDao(): BehaviorDao
    abstract fun behaviorDao(): FrequencyBehaviorDao
}

/*
 * Room database with a single TaskEventEntity table at schema version 1, exposing TaskEventDao for
 * its queries and exporting no schema file.
 */
package com.hihonor.servicecore.taskeventreport.data.database.db

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.TaskEventDao
import unnamed.TaskEventEntity

@Database(entities = [TaskEventEntity::class], exportSchema = false, version = 1)
abstract class TaskEventDb : RoomDatabase() {

    abstract fun taskEventDao(): TaskEventDao
}

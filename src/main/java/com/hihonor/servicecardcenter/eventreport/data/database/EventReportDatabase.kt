/*
 * Declares the Room database, version 1 with no exported schema, whose single table stores
 * EventReportEntity rows, registers two type converter classes, and hands out EventReportDao2 for
 * access.
 */
package com.hihonor.servicecardcenter.eventreport.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.hihonor.servicecardcenter.eventreport.data.database.model.EventReportEntity

import unnamed.Converters
import unnamed.EventReportDao2
import unnamed.ParamInfoEntityConverter

@Database(
    entities = [EventReportEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class, ParamInfoEntityConverter::class)
abstract class EventReportDatabase : RoomDatabase() {
    abstract fun eventReportDao(): EventReportDao2
}

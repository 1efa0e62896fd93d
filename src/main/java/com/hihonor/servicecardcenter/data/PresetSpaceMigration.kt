/*
 * Room migration from schema version 1 to 2 that only creates the PresetSpaceList table, with a
 * non-null TEXT primary-key code and a nullable TEXT configs column.
 */
package com.hihonor.servicecardcenter.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PresetSpaceMigration {

    val migration1to2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `PresetSpaceList` " +
                        "(`presetSpaceCode` TEXT PRIMARY KEY NOT NULL, " +
                        "`configs` TEXT)"
            )
        }
    }
}

/*
 * Supplies the version 1 to 2 migration for the floors table, adding a nullable text column named
 * state.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class FloorMigration {

     val migration1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE floors ADD COLUMN state TEXT ")
        }
    }

}

/*
 * Holds the Room migration that moves this database from schema version 1 to 2.
 */
package com.hihonor.servicecardcenter.feature.express.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ExpressMigration {
    val migration1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing floors rows get null state.
            database.execSQL("ALTER TABLE floors ADD COLUMN state TEXT ")
        }
    }
}

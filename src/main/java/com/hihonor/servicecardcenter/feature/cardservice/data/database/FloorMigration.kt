package com.hihonor.servicecardcenter.feature.cardservice.data.database

import androidx.room.migration.Migration
import unnamed.SupportDatabase

class FloorMigration {

     val migration1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportDatabase) {
            // The column has no default, so rows from version 1 get a NULL state.
            database.execSQL("ALTER TABLE floors ADD COLUMN state TEXT ")
        }
    }

}

/*
 * Room migration from version 1 to 2 that runs no SQL, leaving every table as it was.
 */
package com.hihonor.servicecardcenter.feature.express.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PhoneMigration {
    val migration_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 无需变更表结构
        }
    }
}

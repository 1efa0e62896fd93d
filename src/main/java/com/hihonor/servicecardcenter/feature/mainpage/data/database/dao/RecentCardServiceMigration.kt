/*
 * Upgrades the recent_card_services table from version 1 to 2 by adding clickTime and resource
 * columns, which stay null for existing rows.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration for Room database upgrade.
 */
class RecentCardServiceMigration {

    /**
     * Room runs this only when it opens a database stored at version 1 and the target version is
     * 2.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 新增 clickTime 和 resource 字段
            database.execSQL("ALTER TABLE recent_card_services ADD COLUMN clickTime BIGINT")
            database.execSQL("ALTER TABLE recent_card_services ADD COLUMN resource TEXT")
        }
    }
}

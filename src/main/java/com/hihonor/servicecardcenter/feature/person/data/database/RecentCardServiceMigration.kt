/*
 * Holds the Room migrations for the recent card service database as instance properties, so a
 * caller creates this class and passes its Migration objects to the database builder. Versions
 * step from 1 to 3 in order, while a separate external 1 to 2 step only adds the classification
 * column.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

/**
 * @description :Room 数据库迁移
 */
class RecentCardServiceMigration {

    companion object {
        const val MIGRATION_1 = 1
        const val MIGRATION_2 = 2
        const val MIGRATION_3 = 3
    }

    /**
     * 缓存迁移方案：增加点击时间
     */
    val MIGRATION_1_2: Migration = object : Migration(MIGRATION_1, MIGRATION_2) {
        override fun migrate(database: SupportDatabase) {
            // Added columns have no default, so rows that existed before the upgrade read null
            // here.
            database.execSQL("ALTER TABLE recent_card_services ADD COLUMN clickTime BIGINT")
            database.execSQL("ALTER TABLE recent_card_services ADD COLUMN resource TEXT")
        }
    }
    val MIGRATION_2_3: Migration = object : Migration(MIGRATION_2, MIGRATION_3) {
        override fun migrate(database: SupportDatabase) {
            // These table definitions must match the Room entities exactly, or Room's schema check
            // fails when it opens the upgraded database.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `have_read_ebook_card_services` " +
                    "(`serviceId` TEXT NOT NULL, " +
                    "`clickTime` INTEGER, `recentCardServiceEntity`" +
                    " TEXT NOT NULL, PRIMARY KEY(`serviceId`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `recent_click_ebook_card_services` " +
                    "(`serviceId` TEXT NOT NULL, " +
                    "`clickTime` INTEGER, `recentCardServiceEntity`" +
                    " TEXT NOT NULL, PRIMARY KEY(`serviceId`))"
            )
            database.execSQL("ALTER TABLE recent_card_services ADD COLUMN classifyInfo TEXT")
        }
    }
    val EXTERNAL_MIGRATION_1_2: Migration = object : Migration(MIGRATION_1, MIGRATION_2) {
        override fun migrate(database: SupportDatabase) {
            database.execSQL("ALTER TABLE recent_card_services ADD COLUMN classifyInfo TEXT")
        }
    }
}

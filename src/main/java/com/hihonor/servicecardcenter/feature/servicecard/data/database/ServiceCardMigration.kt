/*
 * Holds the Room migration that moves the servicecard table from schema version 1 to 2 by adding a
 * nullable text column named serviceKey.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ServiceCardMigration {

    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //数据库升级，在表servicecard中添加字段serviceKey，类型为文本
            database.execSQL("ALTER TABLE servicecard ADD COLUMN serviceKey TEXT ")
        }
    }
}

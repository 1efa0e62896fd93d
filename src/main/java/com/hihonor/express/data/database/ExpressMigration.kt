/*
 * Defines the Room migration from schema version 1 to 2, which adds a nullable TEXT column named
 * state to the floors table.
 */
package com.hihonor.express.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库版本更新
 *
 */
class ExpressMigration {

    val migration1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            /**
             * 1. 添加表格字段
             */
            database.execSQL("ALTER TABLE floors ADD COLUMN state TEXT ")
        }
    }
}

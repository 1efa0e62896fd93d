package com.hihonor.express.data.database

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room数据库迁移
 */
class PhoneMigration1To2 : Migration(1, 2) {
    /**
     * 迁移数据库
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // 无需迁移操作
    }
}

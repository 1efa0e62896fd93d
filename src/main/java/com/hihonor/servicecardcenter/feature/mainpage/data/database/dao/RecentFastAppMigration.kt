package com.hihonor.servicecardcenter.feature.mainpage.data.database.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 最近使用的快应用数据库迁移
 * 版本 1 -> 版本 2：为 recent_fast_apps 表添加 clickSource 字段
 */
class RecentFastAppMigration {

    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        // With TEXT affinity, the integer default is stored as the string "20" in every row that
        // already existed.
        override fun migrate(database: SupportSQLiteDatabase) {
            // 为现有表添加 clickSource 字段（默认值 20）
            database.execSQL("ALTER TABLE recent_fast_apps ADD COLUMN clickSource TEXT default 20")
        }
    }
}

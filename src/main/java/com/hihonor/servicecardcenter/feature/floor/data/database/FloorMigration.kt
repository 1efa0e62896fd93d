package com.hihonor.servicecardcenter.feature.floor.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class FloorMigration {
    /**
     * 升级规则：
     * 当 FloorDatabase 从版本 1 变成版本 2 时，就按这段代码执行。
     *
     * 本次改动：
     * 给 floors 表新增一个 state 字段。
     */
    val migration1_2 = object : Migration(1, 2) {
        // The new column is a nullable TEXT with no default, so existing rows read back state as
        // null. This matches the nullable FloorEntity.state.
        override fun migrate(database: SupportSQLiteDatabase) {
            // 在 floors 表尾部补一列，用来存储 state 字段的值。

            database.execSQL(
                "ALTER TABLE floors " +    // 数据库指令：修改 floors 表
                        "ADD COLUMN state TEXT "    // 数据库指令：新建一个 Column 名为 state
            )
        }
    }
}

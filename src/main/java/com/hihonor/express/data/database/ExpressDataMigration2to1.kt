/*
 * Downgrades version 2 to 1 by copying express_list into a table without changedEncryption, then
 * swapping it in under the old name.
 */
package com.hihonor.express.data.database

import androidx.room.migration.Migration

import com.hihonor.servicecore.utils.LogUtils

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * room数据库降级
 */
class ExpressDataMigration2to1 : Migration(2, 1) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtils.d("log_express->migration2to1")
        // Rebuilds express_list without the changedEncryption column that 1 to 2 added, keeping
        // every row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `express_list_1` (`trackingNo` TEXT, `state` TEXT, `phoneNumber` TEXT, `isTail` INTEGER NOT NULL, `time` INTEGER, `cardListBeanItem` TEXT NOT NULL, `position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Copying position keeps each row's primary key value unchanged.
        database.execSQL("INSERT INTO express_list_1 (trackingNo, state, phoneNumber, isTail, time, cardListBeanItem, position) SELECT trackingNo, state, phoneNumber, isTail, time, cardListBeanItem, position FROM express_list")
        database.execSQL("DROP TABLE IF EXISTS express_list")
        // The rename has to follow the drop, since the name express_list is taken until then.
        database.execSQL("ALTER TABLE express_list_1 RENAME TO express_list")
    }
}

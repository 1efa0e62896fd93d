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
        // All express data is lost, and the table is not recreated here.
        database.execSQL("DROP TABLE IF EXISTS express_list")
    }
}

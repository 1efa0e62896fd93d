/*
 * Upgrades express_list from version 1 to 2 by adding a nullable changedEncryption INTEGER column;
 * existing rows hold NULL there.
 */
package com.hihonor.express.data.database

import androidx.room.migration.Migration

import com.hihonor.servicecore.utils.LogUtils

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * room数据库升级
 */
class ExpressDataMigration1to2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        LogUtils.d("log_express->migration1to2")
        database.execSQL("ALTER TABLE express_list ADD COLUMN changedEncryption INTEGER")
    }
}

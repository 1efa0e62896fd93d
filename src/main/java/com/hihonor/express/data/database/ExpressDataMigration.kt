package com.hihonor.express.data.database

import androidx.room.migration.Migration

class ExpressDataMigration {
    /**
     * room数据库升级
     */
    val migration1to2: Migration = ExpressDataMigration1to2()

    /**
     * This downgrade rebuilds express_list without the added column, keeping its rows.
     */
    val migration2to1: Migration = ExpressDataMigration2to1()
}

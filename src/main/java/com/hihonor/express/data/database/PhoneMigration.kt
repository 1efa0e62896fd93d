/*
 * Exposes PhoneMigration1To2 as migration_1_2, a migration that changes nothing.
 */
package com.hihonor.express.data.database

import androidx.room.migration.Migration

class PhoneMigration {
    /**
     * Room数据库迁移
     */
    val migration_1_2: Migration = PhoneMigration1To2()
}

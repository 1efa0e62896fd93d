/*
 * Room database with one table, banner, at schema version 5, with schema export turned off. The
 * banner() accessor hands out the DAO that callers use for every read and write of that table.
 */
package com.hihonor.servicecardcenter.feature.banner.data.database

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.hihonor.servicecardcenter.feature.banner.data.database.model.BannerEntity

@Database(
    version = 5,
    entities = [
        BannerEntity::class
    ],
    exportSchema = false
)
abstract class BannerDataBase : RoomDatabase() {
    abstract fun banner(): BannerDao

    /**
     * This body only throws IllegalArgumentException, so any open helper has to come from an
     * override of this method.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        throw IllegalArgumentException("Must set a callback to create the configuration.")
    }
}

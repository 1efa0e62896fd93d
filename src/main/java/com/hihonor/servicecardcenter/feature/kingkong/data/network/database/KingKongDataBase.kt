/*
 * Room database holding the UniformModel entity at schema version 7, with KingKongDao reachable
 * through kingKong().
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.UniformModel

@Database(entities = [UniformModel::class], version = 7)
abstract class KingKongDataBase : RoomDatabase() {
    /**
     * This body only throws, so a usable open helper must come from a subclass that overrides it.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        throw IllegalArgumentException("Must set a callback to create the configuration.")
    }

    abstract fun kingKong(): KingKongDao
}

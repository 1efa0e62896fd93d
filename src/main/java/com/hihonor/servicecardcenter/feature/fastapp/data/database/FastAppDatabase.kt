/*
 * Defines the Room database that holds the five fast app entity tables and hands out FastAppDao
 * through apps().
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppCategoryEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidTimeEntity

/**
 * The version must be raised whenever an entity's columns change. exportSchema = false stops Room
 * from writing a schema file.
 */
@Database(
    entities = [FastAppEntity::class,
        FastAppCategoryEntity::class,
        RapidEntity::class,
        RapidTimeEntity::class,
        RapidFastAppEntity::class],
    version = 3,
    exportSchema = false
)
internal abstract class FastAppDatabase : RoomDatabase() {
    /**
     * Room implements this method, so callers take the DAO from the built database instance.
     */
    abstract fun apps(): FastAppDao
}

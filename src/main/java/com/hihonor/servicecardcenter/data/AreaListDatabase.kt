/*
 * Single process-wide Room database "AreaList.db", version 2, holding the area list and preset
 * space tables. getInstance builds it lazily using double-checked locking on a volatile field. The
 * 1→2 migration is registered, and any other version gap falls back to destructive migration,
 * which drops the stored data.
 */
package com.hihonor.servicecardcenter.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import unnamed.AppContext

@Database(
    entities = [AreaListEntity::class, PresetSpaceEntity::class], version = 2, exportSchema = false
)
@TypeConverters(PresetSpaceEntityConvert::class)
abstract class AreaListDatabase : RoomDatabase() {
    abstract fun areaList(): AreaListDao
    abstract fun presetSpaceList(): PresetSpaceDao

    companion object {
        @Volatile
        private var instance: AreaListDatabase? = null

        fun getInstance(): AreaListDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    AppContext.getContext(), AreaListDatabase::class.java, "AreaList.db"
                )
                    .addMigrations(PresetSpaceMigration().migration1to2)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}

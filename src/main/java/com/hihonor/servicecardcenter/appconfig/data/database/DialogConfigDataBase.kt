/*
 * Opens one shared Room database that holds dialog configurations and dialog-shown records, and
 * exposes their DAOs; getInstance builds it on first use.
 */
package com.hihonor.servicecardcenter.appconfig.data.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogConfigEntity
import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogShownEntity
import unnamed.DialogConfigDao
import unnamed.DialogShownDao
import unnamed.AppContext

/**
 * 弹窗配置数据库层
 */
@Database(
    entities = [
        DialogConfigEntity::class,
        DialogShownEntity::class
    ],
    version = 2,
    exportSchema = false
)
abstract class DialogConfigDataBase : RoomDatabase() {
    abstract fun dialogConfigDao(): DialogConfigDao
    abstract fun dialogShownDao(): DialogShownDao

    companion object {
        @Volatile
        private var instance: DialogConfigDataBase? = null

        fun getInstance(): DialogConfigDataBase {
            // Double-checked locking: the volatile read skips the lock once the database exists,
            // and the second check inside the lock stops two racing threads from each building
            // one.
            return instance ?: synchronized(this) {
                // When the schema version changes and no migration is given, Room drops and
                // recreates the tables, so stored configs and shown records are lost.
                instance ?: Room.databaseBuilder(
                    AppContext.getContext(),
                    DialogConfigDataBase::class.java,
                    "DialogConfig.db"
                ).fallbackToDestructiveMigration().build().also { instance = it }
            }
        }
    }
}

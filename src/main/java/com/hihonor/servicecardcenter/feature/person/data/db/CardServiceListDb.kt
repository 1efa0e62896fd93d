/*
 * Declares the Room database kept in the file RecentCardService.db, with tables for recent card
 * services, have-read e-books and recently clicked e-books, and hands out one shared instance.
 * Callers go through getInstance and then one of the three DAO getters. The instance is built
 * lazily from the application context that AppContext provides.
 */
package com.hihonor.servicecardcenter.feature.person.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.hihonor.servicecardcenter.feature.person.data.database.RecentCardServiceMigration
import com.hihonor.servicecardcenter.feature.person.data.database.RecentClickEBookDao
import com.hihonor.servicecardcenter.feature.person.data.database.RecentHaveReadEBookDao
import com.hihonor.servicecardcenter.feature.person.data.database.convert.RecentCardServiceEntityConvert
import com.hihonor.servicecardcenter.feature.person.data.database.model.HaveReadEbookCardServiceEntity
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentClickEBookCardServiceEntity

import unnamed.AppContext

/**
 * Raising version needs a matching migration; a gap with no migration falls back to dropping and
 * recreating the tables.
 */
@Database(
    entities = [
        RecentCardServiceEntity::class,
        HaveReadEbookCardServiceEntity::class, RecentClickEBookCardServiceEntity::class
    ],
    version = 3,
    exportSchema = false
)
/**
 * Room uses the methods of RecentCardServiceEntityConvert for entity field types it cannot store
 * directly.
 */
@TypeConverters(RecentCardServiceEntityConvert::class)
abstract class CardServiceListDb : RoomDatabase() {

    abstract fun getCardListDao(): ICardServiceListDao

    abstract fun getHaveReadEBookDao(): RecentHaveReadEBookDao

    abstract fun getRecentClickEBookDao(): RecentClickEBookDao

    companion object {
        /**
         * Volatile makes an instance set by one thread visible to the unlocked first check in
         * getInstance.
         */
        @Volatile
        private var instance: CardServiceListDb? = null

        /**
         * 获取 RoomDatabase 实例
         */
        fun getInstance(): CardServiceListDb =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database. Older files are upgraded through 1→2 and then 2→3 in
                // order; any other version gap wipes the data.
                instance ?: Room.databaseBuilder(
                    AppContext.getAppContext(),
                    CardServiceListDb::class.java,
                    "RecentCardService.db"
                ).addMigrations(RecentCardServiceMigration().MIGRATION_1_2)
                    .addMigrations(RecentCardServiceMigration().MIGRATION_2_3)
                    .fallbackToDestructiveMigration().build()
                    .also {
                        instance = it
                    }
            }
    }
}

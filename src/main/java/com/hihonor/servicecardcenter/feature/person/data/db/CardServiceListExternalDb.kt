/*
 * Declares a Room database at schema version 2 that holds only RecentCardServiceEntity rows,
 * reached through ICardServiceListExternalDao, with no type converters registered.
 */
package com.hihonor.servicecardcenter.feature.person.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity

@Database(
    entities = [RecentCardServiceEntity::class],
    version = 2, exportSchema = false
)
abstract class CardServiceListExternalDb : RoomDatabase() {

    abstract fun getCardListDao(): ICardServiceListExternalDao

}

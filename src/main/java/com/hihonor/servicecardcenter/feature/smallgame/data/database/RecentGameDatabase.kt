/*
 * Room database at schema version 1 with one entity table. It uses UniformModelConvert for its
 * list-of-UniformModel columns, and Room generates the DAO accessor below.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity

/**
 * Under Room's rules, any change to the entity's columns needs a higher version number and a
 * migration.
 */
@Database(entities = [UserRecentGameEntity::class], version = 1, exportSchema = false)
@TypeConverters(UniformModelConvert::class)
abstract class RecentGameDatabase : RoomDatabase() {
  abstract val recentGamesDao: RecentGameDao
}

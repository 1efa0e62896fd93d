/*
 * Room database with a single RecommendAppEntity table, at schema version 1, with schema export
 * turned off.
 */
package com.hihonor.servicecore.recommendcard.data

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.RecommendAppEntity

@Database(entities = [RecommendAppEntity::class], version = 1, exportSchema = false)
abstract class RecommendCardDataBase : RoomDatabase()

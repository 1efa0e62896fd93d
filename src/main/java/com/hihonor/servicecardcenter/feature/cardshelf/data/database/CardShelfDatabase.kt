/*
 * Room database whose only entity is the cardshelf table, exposing CardShelfDao through
 * cardShelf(); its schema version is 7.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCategoryEntity

@Database(
    entities = [ServiceCategoryEntity::class],
    version = 7, // 数据库版本
    exportSchema = false
)
internal abstract class CardShelfDatabase : RoomDatabase() {
    abstract fun cardShelf(): CardShelfDao
}

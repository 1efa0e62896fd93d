/*
 * Room database whose only entity is the cardshelf_all_list table, exposing CardShelfListDao
 * through cardShelfList(); its schema version is 3.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCardAllListEntity

@Database(
    entities = [ServiceCardAllListEntity::class],
    version = 3, // 数据库版本
    exportSchema = false
)
internal abstract class CardShelfListDatabase : RoomDatabase() {
    abstract fun cardShelfList(): CardShelfListDao
}

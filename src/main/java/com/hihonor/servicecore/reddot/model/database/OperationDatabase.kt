/*
 * Room database with one OperationEntity table at schema version 1, exporting no schema file,
 * whose queries go through operationDao.
 */
package com.hihonor.servicecore.reddot.model.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.OperationDao
import unnamed.OperationEntity

@Database(entities = [OperationEntity::class], exportSchema = false, version = 1)
abstract class OperationDatabase : RoomDatabase() {

    abstract fun operationDao(): OperationDao
}

/*
 * Room database at schema version 1 with only the account_binds entity, reached through binds().
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.person.data.database.model.AccountBindEntity

@Database(entities = [AccountBindEntity::class], version = 1, exportSchema = false)
abstract class AccountBindDatabase : RoomDatabase() {
    abstract fun binds(): AccountBindDao
}

/*
 * Room database with a single table of AmsLocalRecord entities at schema version 2. It does not
 * export its schema, and its data is reached through amsDao().
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.db

import androidx.room.Database
import androidx.room.RoomDatabase

import unnamed.AmsDao
import unnamed.AmsLocalRecord

@Database(entities = [AmsLocalRecord::class], version = 2, exportSchema = false)
internal abstract class PrivacyCtrlDb : RoomDatabase() {
    abstract fun amsDao(): AmsDao?
}

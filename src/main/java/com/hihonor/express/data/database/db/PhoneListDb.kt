/*
 * Room database with the single phone_list table. Room generates the DAO getter, which callers
 * receive as a nullable type.
 */
package com.hihonor.express.data.database.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.hihonor.express.data.database.dao.IPhoneListDao
import com.hihonor.express.data.database.enetity.PhoneEntity

@Database(entities = [PhoneEntity::class], version = 2, exportSchema = false)
abstract class PhoneListDb : RoomDatabase() {
    abstract val phoneListDao: IPhoneListDao?
}

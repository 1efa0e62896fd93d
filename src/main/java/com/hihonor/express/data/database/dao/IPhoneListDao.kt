/*
 * Room DAO for the phone_list table, with single and batch inserts, lookup by number and deletes.
 */
package com.hihonor.express.data.database.dao

import androidx.room.Delete
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.hihonor.express.data.database.enetity.PhoneEntity

@Dao
interface IPhoneListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(phoneBeanList: List<PhoneEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(phoneBeanList: PhoneEntity)

    /**
     * Room matches the row by its primary key position, not by phone, so pass an entity read back
     * from this table.
     */
    @Delete
    suspend fun delete(phoneBean: PhoneEntity)

    @Query("SELECT * FROM phone_list")
    suspend fun getPhoneList(): List<PhoneEntity>?

    @Query("SELECT * FROM phone_list where phone = :phoneNumber")
    suspend fun getPhone(phoneNumber: String): PhoneEntity?

    @Query("DELETE FROM phone_list")
    suspend fun deleteAll()
}

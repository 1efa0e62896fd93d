/*
 * Room DAO for the remindPhone table, whose rows are keyed by the number itself.
 */
package com.hihonor.express.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.hihonor.express.data.database.enetity.RemindPhoneEntity

@Dao
interface IRemindPhoneDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(phoneBean: RemindPhoneEntity)

    @Query("DELETE FROM remindPhone")
    suspend fun deleteAll()

    /**
     * Only the first row is returned, or null when the table is empty.
     */
    @Query("SELECT * FROM remindPhone")
    suspend fun getAll(): RemindPhoneEntity?
}

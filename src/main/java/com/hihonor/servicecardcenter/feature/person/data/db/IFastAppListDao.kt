/*
 * Room DAO for the recent_fast_apps table of FastAppListDb. Bulk inserts use IGNORE, so existing
 * keys win, while single inserts use REPLACE. deleteAndInsertRecentFastApp removes one serviceId
 * and inserts a new entity in one transaction. Readers therefore never see the state between the
 * delete and the insert.
 */
package com.hihonor.servicecardcenter.feature.person.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentFastAppEntity

@Dao
interface IFastAppListDao {

    @Insert(entity = RecentFastAppEntity::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllFastApps(floors: List<RecentFastAppEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentFastApp(fastAppEntity: RecentFastAppEntity)

    @Transaction
    suspend fun deleteAndInsertRecentFastApp(delId: String, fastAppEntity: RecentFastAppEntity) {
        deleteRecentFastAppById(delId)
        insertRecentFastApp(fastAppEntity)
    }

    @Query("SELECT * FROM recent_fast_apps")
    suspend fun getAllRecentFastApp(): List<RecentFastAppEntity>

    /**
     * Returns null when no row has this serviceId or when its actionlist column is null.
     */
    @Query("SELECT actionlist FROM recent_fast_apps where serviceId = :serviceId")
    suspend fun getRecentFastAppActionById(serviceId: String): String?

    @Query("Delete from recent_fast_apps where serviceId = :serviceId")
    suspend fun deleteRecentFastAppById(serviceId: String)

    @Query("Delete from recent_fast_apps")
    suspend fun deleteAllFastApps()

}

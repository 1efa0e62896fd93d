/*
 * Room DAO for the recent_card_services table of CardServiceListDb. A single insert replaces a
 * conflicting row, while a bulk insert skips conflicting rows. deleteAndInsertRecentCardService
 * clears either every row or one serviceId and then bulk-inserts, all in one transaction, so
 * readers never see the table half updated.
 */
package com.hihonor.servicecardcenter.feature.person.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity

@Dao
interface ICardServiceListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentCardService(fastAppEntity: RecentCardServiceEntity)

    @Insert(entity = RecentCardServiceEntity::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCardService(list: List<RecentCardServiceEntity>)

    @Transaction
    suspend fun deleteAndInsertRecentCardService(
        delId: String? = null,
        list: List<RecentCardServiceEntity>
    ) {
        // With a null delId the list becomes the whole new table. With a delId, list rows whose
        // key still exists are skipped by IGNORE instead of being updated.
        if (delId == null) {
            deleteAllCardService()
        } else {
            deleteRecentCardServiceById(delId)
        }
        insertAllCardService(list)
    }

    @Query("SELECT * FROM recent_card_services")
    suspend fun getAllRecentCardService(): List<RecentCardServiceEntity>

    @Query("Delete from recent_card_services where serviceId = :serviceId")
    suspend fun deleteRecentCardServiceById(serviceId: String)

    @Query("Delete from recent_card_services")
    suspend fun deleteAllCardService()

}

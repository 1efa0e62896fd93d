/*
 * Room DAO for the recent_card_services table as used by CardServiceListExternalDb. It reads rows
 * by id or all at once, updates click time and resource, and deletes by id, by resource or
 * everything. insertExternalData is the batch write path. It turns RecentCardServicePermanent
 * items into entities and reuses a stored small-card row when an incoming medium card has the same
 * serviceId. It then writes the batch with REPLACE inside one transaction.
 */
package com.hihonor.servicecardcenter.feature.person.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.person.domain.model.toRecentCardServiceEntity

@Dao
interface ICardServiceListExternalDao {

    /**
     * IGNORE keeps the stored row on a key conflict, unlike insertAllCardService, which replaces
     * it.
     */
    @Insert(entity = RecentCardServiceEntity::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllFastApps(floors: List<RecentCardServiceEntity>)

    @Insert(entity = RecentCardServiceEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCardService(list: List<RecentCardServiceEntity>)

    @Query("SELECT * FROM recent_card_services")
    suspend fun getAllRecentExternalCardService(): List<RecentCardServiceEntity>

    @Query("SELECT * FROM recent_card_services where serviceId = :serviceId")
    suspend fun getRecentExternalCardService(serviceId: String): RecentCardServiceEntity?

    @Query("Update recent_card_services SET clickTime = :minTimestamp, resource = :resource where serviceId = :serviceId")
    suspend fun updateCardRecord(
        serviceId: String,
        minTimestamp: Long,
        resource: String
    )

    @Query("Delete from recent_card_services where serviceId = :serviceId")
    suspend fun deleteRecentCardServiceById(serviceId: String)

    @Query("Delete from recent_card_services")
    suspend fun deleteAllCardService()

    @Query("Delete from recent_card_services where resource = :resource")
    suspend fun deleteRecentExternalDBByResource(resource: String)

    /**
     * Keeps only the rows whose resource equals the argument; every other row is deleted.
     */
    @Query("Delete from recent_card_services where resource != :resource")
    suspend fun reserveExternalDBByResource(resource: String)

    @Transaction
    suspend fun insertExternalData(recentServicePermanentList: List<RecentCardServicePermanent>?) {
        val recentServiceList: MutableList<RecentCardServiceEntity> = ArrayList()
        // Each item's list position is passed to toRecentCardServiceEntity. A null list builds no
        // rows and leads to no insert.
        recentServicePermanentList?.forEachIndexed { index, it ->
            if (it.size == "M") {
                val serviceId = it.serviceId
                val recordInDB = getRecentExternalCardService(serviceId)
                // An existing small card keeps its record; only click time and source are updated
                if (recordInDB != null && recordInDB.size == "S") {
                    // A missing click time becomes 0 and a missing resource becomes "20". The
                    // stored row's other fields, including size "S", stay as they were.
                    recordInDB.clickTime = it.clickTime ?: 0L
                    recordInDB.resource = it.resource ?: "20"
                    recentServiceList.add(recordInDB)
                } else {
                    // A medium card with no stored row, or whose stored row is not "S", is rebuilt
                    // from the incoming item.
                    recentServiceList.add(it.toRecentCardServiceEntity(index))
                }
            } else {
                recentServiceList.add(it.toRecentCardServiceEntity(index))
            }
        }
        // The insert call is skipped for an empty batch.
        if (recentServiceList.size > 0) {
            insertAllCardService(recentServiceList)
        }
    }
}

/*
 * Suspend DAO contract for recent fast app rows; the default deleteAndInsertRecentFastApp replaces
 * one row by removing delId and then inserting the given entity.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentFastAppEntity

interface IFastAppListDao {
    suspend fun insertRecentFastApp(fastAppEntity: RecentFastAppEntity)

    suspend fun insertAllFastApps(floors: List<RecentFastAppEntity>)

    suspend fun getAllRecentFastApp(): List<RecentFastAppEntity>

    suspend fun deleteAllFastApps()

    suspend fun deleteRecentFastAppById(serviceId: String)

    suspend fun deleteAndInsertRecentFastApp(
        delId: String,
        fastAppEntity: RecentFastAppEntity
    ) {
        // Deleting first means an entity sharing delId's id is written only after the old row is
        // gone.
        deleteRecentFastAppById(delId)
        insertRecentFastApp(fastAppEntity)
    }
}

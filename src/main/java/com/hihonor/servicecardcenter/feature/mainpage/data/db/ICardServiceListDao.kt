/*
 * Suspend DAO contract for recent card service rows, plus a default method that chains its delete
 * and insert calls into one replace step.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentCardServiceEntity

interface ICardServiceListDao {
    suspend fun insertRecentCardService(fastAppEntity: RecentCardServiceEntity)

    suspend fun insertAllCardService(list: List<RecentCardServiceEntity>)

    suspend fun getAllRecentCardService(): List<RecentCardServiceEntity>

    suspend fun deleteAllCardService()

    suspend fun deleteRecentCardServiceById(serviceId: String)

    /**
     * delId 不为空时只删除该条，否则清空全部，之后插入 list
     */
    suspend fun deleteAndInsertRecentCardService(
        delId: String? = null,
        list: List<RecentCardServiceEntity>
    ) {
        // With delId left at its null default the whole table is cleared, so afterwards it holds
        // only what list contains; a non-null id removes just that row and keeps the rest.
        if (delId != null) {
            deleteRecentCardServiceById(delId)
        } else {
            deleteAllCardService()
        }
        insertAllCardService(list)
    }
}

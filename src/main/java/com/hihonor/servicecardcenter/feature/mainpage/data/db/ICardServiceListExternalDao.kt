/*
 * Suspend DAO contract for externally sourced card service rows, with a default method that turns
 * a permanent list into entities and saves them in one batch. insertExternalData looks up each
 * M-size item by serviceId through getRecentExternalCardService, then hands the built list to
 * insertAllCardService; the other members are left to the implementation.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentCardServiceEntity
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.toRecentCardServiceEntity

interface ICardServiceListExternalDao {
    suspend fun insertAllFastApps(floors: List<RecentCardServiceEntity>)

    suspend fun getRecentExternalCardService(serviceId: String): RecentCardServiceEntity?

    suspend fun getAllRecentExternalCardService(): List<RecentCardServiceEntity>

    suspend fun deleteAllCardService()

    suspend fun deleteRecentCardServiceById(serviceId: String)

    suspend fun reserveExternalDBByResource(resource: String)

    suspend fun deleteRecentExternalDBByResource(resource: String)

    suspend fun updateCardRecord(serviceId: String, minTimestamp: Long, resource: String)

    suspend fun insertAllCardService(list: List<RecentCardServiceEntity>)

    /**
     * M 尺寸的服务若本地已有 S 尺寸记录，则复用该记录并更新点击时间与来源
     */
    suspend fun insertExternalData(recentServicePermanentList: List<RecentCardServicePermanent>?) {
        // A null list writes nothing, and an empty list also ends without an insert because of the
        // isNotEmpty check below.
        if (recentServicePermanentList == null) return
        val initServiceList = mutableListOf<RecentCardServiceEntity>()
        // The list index goes into toRecentCardServiceEntity for freshly built entities, so input
        // order feeds into them; reused stored rows do not get the index.
        recentServicePermanentList.forEachIndexed { index, item ->
            if (item.size == "M") {
                val recentCardServiceEntity = getRecentExternalCardService(item.serviceId)
                // A missing row, or a stored row of any size other than S, falls back to a fresh
                // entity, so only the M-over-S case keeps the stored record.
                if (recentCardServiceEntity == null || recentCardServiceEntity.size != "S") {
                    initServiceList.add(item.toRecentCardServiceEntity(index))
                } else {
                    recentCardServiceEntity.apply {
                        // A null clickTime becomes 0L and a null resource becomes "20" on the
                        // reused row, while its other fields, including size S, stay as stored.
                        clickTime = item.clickTime ?: 0L
                        resource = item.resource ?: "20"
                    }
                    initServiceList.add(recentCardServiceEntity)
                }
            } else {
                initServiceList.add(item.toRecentCardServiceEntity(index))
            }
        }
        if (initServiceList.isNotEmpty()) {
            insertAllCardService(initServiceList)
        }
    }

}

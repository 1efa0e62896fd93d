/*
 * Holds one search recommendation card and turns it into the flat string map that is reported when
 * the card is exposed. toMap fills one reused map from the card's own fields and the page and
 * position ids the caller passes in.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.contract.exposure.ExposureToMapInterface

/**
 * 概要描述：搜索推荐卡片
 */
data class SearchRecommend(
    val id: String,
    val name: String,
    var appName: String? = null,
    val packageName: String? = null,
    val recallType: Int?,
) : ExposureToMapInterface {
    override var eventId: String = "880601105"

    override var mapData: LinkedHashMap<String, String> = LinkedHashMap()

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // Clearing first keeps optional keys from an earlier call out of this one, since the same
        // map instance is returned on every call.
        mapData.clear()
        mapData["id"] = id
        mapData["name"] = name
        mapData["event_type"] = eventType.toString()
        mapData["tp_id"] = tpId
        mapData["tp_name"] = tpName
        mapData["sp_id"] = spId
        mapData["sp_name"] = spName

        appName?.let {
            mapData["app_name"] = it
        }
        packageName?.let {
            mapData["package_name"] = it
        }
        recallType?.let {
            mapData["app_scan_install"] = it.toString()
        }
        return mapData
    }

}

/*
 * Holds one banner entry's display fields and turns them into an exposure event map for reporting.
 */
package com.hihonor.servicecardcenter.feature.banner.domain.model

import com.hihonor.servicecardcenter.contract.exposure.ExposureToMapInterface

/**
 * 功能:Banner详情的数据实体类
 */
data class BannerDetail(
    /**
     * 应用名称
     */
    var name: String?,

    /**
     * 应用图标
     */
    var image: String?,

    /**
     * 包名
     */
    var packageName: String?,

    /**
     * 类型
     */
    var type: String?,

    /**
     * 闪管家服务
     */
    var serviceList: List<BannerBindService>?
) : ExposureToMapInterface {

    override var eventId: String = "880601104"

    override var mapData: LinkedHashMap<String, String> = linkedMapOf()

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {

        // One map is reused per instance, so each call wipes the previous entries, and a map
        // returned earlier changes when toMap runs again.
        mapData.clear()

        // Null fields are left out of the map rather than written as empty values.
        type?.let { mapData["type"] = it }
        name?.let { mapData["app_name"] = it }
        packageName?.let { mapData["show_package_name"] = it }
        // A blank floor falls back to "4"; for example, floor "  " yields floor=4.
        if (floor.isNotBlank()) {
            mapData["floor"] = floor
        } else {
            mapData["floor"] = "4"
        }
        mapData["event_type"] = "$eventType"
        mapData["tp_id"] = tpId
        mapData["tp_name"] = tpName
        mapData["sp_id"] = spId
        mapData["sp_name"] = spName

        return mapData
    }

}

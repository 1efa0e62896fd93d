/*
 * Holds one service card's data and turns it into a flat string map for exposure tracking.
 * copyBean gives a new instance with its own card object. toMap refills one shared map on each
 * call and returns that same map.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.hihonor.servicecardcenter.contract.exposure.ExposureToMapInterface
import unnamed.CardInfo
import unnamed.ServiceMenuItem

data class ServiceCardData(
    val serviceId: String? = null,  // 服务ID
    val serviceName: String? = null, // 服务名称
    val serviceBrief: String? = null, // 服务简介
    val card: CardInfo? = null, // 卡片
    val serviceMenu: MutableList<ServiceMenuItem>? = null,
    val needLogin: String? = null,
    val serviceKey: String? = null,//服务key
    val serviceSmallIcon: String? = null,//服务小图标
    val isOnSelf: String? = null,//应用是否上架
    val recallType:Int?=null,
    val serviceStatus: String?=null,
    val appInfoData: AppInfoData? = null,
): ExposureToMapInterface {

    /**
     * Only card is duplicated through copy(); serviceMenu and appInfoData are passed as the same
     * references, so changing the menu list through one instance also changes it in the other.
     * eventId and mapData are body properties, so the copy starts with an empty eventId and a
     * fresh map.
     */
    fun copyBean(): ServiceCardData {
        return ServiceCardData(
            serviceId = this.serviceId,
            serviceName = this.serviceName,
            serviceBrief = this.serviceBrief,
            card = this.card?.let { value ->
                value.copy()
            },
            serviceMenu = this.serviceMenu,
            needLogin = this.needLogin,
            serviceKey = this.serviceKey,
            serviceSmallIcon = this.serviceSmallIcon,
            isOnSelf = this.isOnSelf,
            recallType = this.recallType,
            serviceStatus= this.serviceStatus,
            appInfoData = this.appInfoData
        )
    }

    /**
     * Declared in the body, so it takes no part in the data class's equals, hashCode or copy.
     */
    override var eventId: String = ""

    override var mapData: LinkedHashMap<String, String> = LinkedHashMap()

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // Clearing first drops keys from the previous call, and any map returned earlier changes
        // too.
        mapData.clear()
        // Null fields are left out of the map, not written as empty values.
        card?.cardId?.let {
            mapData["card_id"] = it
        }
        card?.cardName?.let {
            mapData["card_name"] = it
        }
        card?.cardType?.let {
            mapData["card_type"] = it
        }
        card?.cardSize?.let {
            mapData["card_size"] = it
        }

        serviceId?.let {
            mapData["service_id"] = it
        }
        serviceName?.let {
            mapData["service_name"] = it
        }
        card?.packageName?.let {
            mapData["package_name"] = it
        }
        // Stored as a decimal string, so a recallType of 2 becomes "2".
        recallType?.let {
            mapData["app_scan_install"] = it.toString()
        }

        // A blank floor such as "  " is omitted, while the four tp and sp keys are always written,
        // even when empty.
        if (!floor.isBlank()) {
            mapData["floor"] = floor
        }
        mapData["tp_id"] = tpId
        mapData["tp_name"] = tpName
        mapData["sp_id"] = spId
        mapData["sp_name"] = spName
        return mapData
    }
}

/*
 * Holds one entry of the all-services list and serves it two ways: through the IAllService
 * getters, which return the constructor values unchanged, and as an exposure event map. toMap
 * builds that map from the entry's own fields and the caller's arguments. It reuses one map
 * instance, so each call overwrites what the previous call returned.
 */
package com.hihonor.servicecardcenter.feature.allservice.domain.model

import com.hihonor.servicecardcenter.contract.allservice.IAllService
import com.hihonor.servicecardcenter.contract.exposure.ExposureToMapInterface

data class AllService(
    val appIconUrl: String,
    val appName: String? = null,
    val cardNum: Int? = null,
    val serviceList: List<ServiceList>? = null,
    val showPackageName: String? = null,
    val type: String? = null,
    val recallType: Int? = null,
) : IAllService, ExposureToMapInterface {
    /**
     * This one map is returned by every toMap call, so a caller that keeps the reference sees it
     * change on the next call.
     */
    override var mapData: LinkedHashMap<String, String> = linkedMapOf()

    override var eventId: String = "880601104"

    override fun toMap(
        eventType: Int,
        tpId:String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // Clearing first drops keys from an earlier call, such as app_name when this entry's
        // appName is null.
        mapData.clear()
        type?.let { mapData["type"] = it }
        appName?.let { mapData["app_name"] = it }
        showPackageName?.let { mapData["show_package_name"] = it }
        if (serviceList.isNullOrEmpty().not()) {
            // The isNullOrEmpty guard above keeps get(0) in range. Only the first card of the
            // first service list is consulted.
            val card = serviceList?.get(0)?.cardList?.firstOrNull()
            card?.let {
                // Overrides the app_name set from the entry. For example, entry "A" with first
                // card "B" gives "B", while a null card appName keeps "A".
                it.appName?.let { mapData["app_name"] = it }
            }
        }
        // The same showPackageName is written under two keys, show_package_name and package_name.
        showPackageName?.let { mapData["package_name"] = it }
        recallType?.let { mapData["app_scan_install"] = it.toString() }
        // An empty floor is recorded as "3". Any non-empty value is kept as given.
        mapData["floor"] = floor.ifEmpty { "3" }
        mapData["event_type"] = eventType.toString()
        mapData["tp_id"] = tpId
        mapData["tp_name"] = tpName
        mapData["sp_id"] = spId
        mapData["sp_name"] = spName
        return mapData
    }

    override fun appIconUrl(): String {
        return appIconUrl
    }

    override fun appName(): String? {
        return appName
    }

    override fun cardNum(): Int? {
        return cardNum
    }

    override fun iServiceList(): List<ServiceList>? {
        return serviceList
    }

    override fun recallType(): Int? {
        return recallType
    }

    override fun showPackageName(): String? {
        return showPackageName
    }

    override fun type(): String? {
        return type
    }
}

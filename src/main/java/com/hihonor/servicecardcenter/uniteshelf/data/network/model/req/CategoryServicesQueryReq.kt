package com.hihonor.servicecardcenter.uniteshelf.data.network.model.req

import com.hihonor.servicecardcenter.uniteshelf.data.network.model.ShelfSpaceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request payload for fetching services by category from server.
 */
@JsonClass(generateAdapter = true)
data class CategoryServicesQueryReq(
    @Json(name = "bizDomain")
    val bizDomain: String?,
    @Json(name = "privacySwitch")
    val privacySwitch: String?,
    @Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo?,
    @Json(name = "networkInfo")
    val networkInfo: NetworkInfo? = null,
    @Json(name = "categoryList")
    val categoryList: List<String>?,
    @Json(name = "spaceInfo")
    val spaceInfo: ShelfSpaceInfo? = null,
    @Json(name = "transMap")
    val transMap: Map<String, String>? = null,
)

/*
 * Holds four nullable request fields that a Moshi-generated adapter reads and writes under the
 * same JSON key names.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.QueryCondition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so the adapter uses the defaulting constructor whenever the
 * input JSON lacks any of these keys.
 */
@JsonClass(generateAdapter = true)
data class SortListReq(
    @Json(name = "bizDomain")
    val bizDomain: String? = null,
    @Json(name = "privacySwitch")
    val privacySwitch: Int? = null,
    @Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    @Json(name = "queryCondition")
    val queryCondition: QueryCondition? = null
)

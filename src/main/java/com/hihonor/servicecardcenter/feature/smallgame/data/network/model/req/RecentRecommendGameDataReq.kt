/*
 * A Moshi request body for a recent-recommendation game query. bizCode, privacySwitch and
 * deviceInfo have no defaults, so callers must pass them. The two condition strings default to
 * empty strings rather than null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentRecommendGameDataReq(
    @Json(name = "bizCode")
    val bizCode: String?,
    @Json(name = "privacySwitch")
    val privacySwitch: Int?,
    @Json(name = "ueoSwitch")
    val ueoSwitch: Int? = null,
    @Json(name = "biztIndexCondition")
    val biztIndexCondition: String? ="",
    @Json(name = "commonCondition")
    val commonCondition: String? = "",
    @Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo?,
)

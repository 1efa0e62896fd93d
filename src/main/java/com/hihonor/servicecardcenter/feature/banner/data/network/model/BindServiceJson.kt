package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * bindService
 */
@JsonClass(generateAdapter = true)
data class BindServiceJson(
    @Json(name = "serviceId") val serviceId: String? = null,
    @Json(name = "serviceName") val serviceName: String? = null,
    @Json(name = "brief") val brief: String? = null,
    @Json(name = "needLogin") val needLogin: Int? = null,
    @Json(name = "serviceKey") val serviceKey: String? = null,
    @Json(name = "adaptUserType") val adaptUserType: Int? = null,
    @Json(name = "picIconSmallUrl") val picIconSmallUrl: String? = null,
    @Json(name = "cardList") val cardList: List<BannerCardJson>? = null,
)

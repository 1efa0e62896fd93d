package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedMoreRemainService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Req Of Featured Service
 */
@JsonClass(generateAdapter = true)
data class FeaturedCategoryMoreReq(
    @Json(name = "oaid")
    var oaid: String? = null,
    @Json(name = "honorOaid")
    var honorOaid: String? = null,
    @Json(name = "privacySwitch")
    val privacySwitch: Int? = null,
    @Json(name = "categoryType")
    val categoryType: Int? = null,
    @Json(name = "categoryCode")
    val categoryCode: String? = null,
    @Json(name = "shelfType")
    val shelfType: String? = null,
    @Json(name = "serviceList")
    val serviceList: List<FeaturedMoreRemainService>? = null,
    @Json(name = "deviceMode")
    val deviceMode: Int? = null
)

package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so missing keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class NormalRankService(
    @Json(name = "orderId")
    val orderId: String?,
    @Json(name = "orderServiceList")
    val orderServiceList: List<RankService>?
)

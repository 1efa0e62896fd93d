package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 卡片架请求（无设备信息字段）。
 */
@JsonClass(generateAdapter = true)
data class CardShelfRequest(
    @Json(name = "privacySwitch") val count: Int? = null,
    @Json(name = "cityCode") val cityCode: String? = null,
    @Json(name = "newbieGuide") val newbieGuide: String? = null
)

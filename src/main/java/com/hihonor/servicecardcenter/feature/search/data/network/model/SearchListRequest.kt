package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * SearchListRequest
 *
 */
@JsonClass(generateAdapter = true)
data class SearchListRequest(
    /**
     * 设备类型
     */
    @Json(name = "deviceType")
    val deviceType: String? = null,


    /**
     * 推荐开关
     */
    @Json(name = "privacySwitch")
    val privacySwitch: Int? = null,
)

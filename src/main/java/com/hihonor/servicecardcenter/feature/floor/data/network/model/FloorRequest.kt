/*
 * Request payload holding an optional deviceType, null by default, stored under the JSON key
 * deviceType.
 */
package com.hihonor.servicecardcenter.feature.floor.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

/**
 * 楼层数据请求类型，是楼层相关接口的请求载荷数据结构
 */
internal data class FloorRequest(
    @Json(name = "deviceType")
    val deviceType: String? = null,
)

package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 快递柜 定位 经纬度bean
 */
@JsonClass(generateAdapter = true)
data class CabinetLocationBean(
    @Json(name = "longitude")
    var longitude: String? = null,
    @Json(name = "latitude")
    var latitude: String? = null,
    @Json(name = "locationSystem")
    var locationSystem: String? = null
)

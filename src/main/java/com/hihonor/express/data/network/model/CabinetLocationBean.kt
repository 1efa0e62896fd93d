package com.hihonor.express.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 快递柜 定位 经纬度bean
 */
@JsonAdapterMarker(generateAdapter = true)
data class CabinetLocationBean(
    @JsonField(name = "longitude")
    var longitude: String? = null,
    @JsonField(name = "latitude")
    var latitude: String? = null,
    @JsonField(name = "locationSystem")
    var locationSystem: String? = null
)

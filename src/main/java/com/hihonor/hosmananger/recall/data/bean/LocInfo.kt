/*
 * Holds an optional, mutable city code and geo info, each defaulting to null when omitted.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LocInfo(
    @Json(name = "cityCode")
    var cityCode: String? = null,
    @Json(name = "geoInfo")
    var geoInfo: GeoInfo? = null,
)

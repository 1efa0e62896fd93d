/*
 * Data holder that Moshi maps to a JSON object with keys accessInfo, deviceInfo, paramInfo and
 * extraInfo; only extraInfo has a default.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCommonResourceEntity(
    @Json(name = "accessInfo")
    var accessInfo: AccessInfo?,
    @Json(name = "deviceInfo")
    var deviceInfo: RecommendResDeviceInfo?,
    @Json(name = "paramInfo")
    var paramInfo: String?,
    @Json(name = "extraInfo")
    var extraInfo: String? = null
)

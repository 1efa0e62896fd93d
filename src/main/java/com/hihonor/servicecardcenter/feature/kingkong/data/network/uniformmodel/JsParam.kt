/*
 * Holds four optional string fields read from a JSON object; every property is nullable, so any
 * key missing from the input becomes null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsParam(
    @Json(name = "minPlatformVersion") val minPlatformVersion: String?,
    @Json(name = "showPackageName") val showPackageName: String?,
    @Json(name = "showUrl") val showUrl: String?,
    @Json(name = "versionCode") val versionCode: String?
)

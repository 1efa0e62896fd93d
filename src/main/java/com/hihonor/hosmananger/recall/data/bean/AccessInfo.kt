package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The calling media app as sent in the resource, space-config and common-resource requests. Each
 * request names its fields its own way (ResourceManager, SpaceConfigManager, CommonResourceManager),
 * so every name is kept; unset fields are null and left out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class AccessInfo(
    @Json(name = "appPkgName") val appPkgName: String? = null,
    @Json(name = "appVersionCode") val appVersionCode: Int? = null,
    @Json(name = "sdkVersionCode") val sdkVersionCode: Int? = null,
    @Json(name = "appVersionName") val appVersionName: String? = null,
    @Json(name = "traceId") val traceId: String? = null,
    @Json(name = "appVersion") val appVersion: Int? = null,
    @Json(name = "sdkVersion") val sdkVersion: Int? = null,
    @Json(name = "systemVersion") val systemVersion: String? = null,
    @Json(name = "signature") val signature: String? = null,
    @Json(name = "mediaPkg") val mediaPkg: String? = null,
    @Json(name = "mediaPkgVersion") val mediaPkgVersion: Int? = null,
    @Json(name = "sdkPkgVersion") val sdkPkgVersion: String? = null,
    @Json(name = "signKey") val signKey: String? = null
)

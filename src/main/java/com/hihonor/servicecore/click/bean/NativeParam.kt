/*
 * Holds the five optional strings of a link's nativeParam JSON object. The version and API level
 * values are kept as strings, not numbers.
 */
package com.hihonor.servicecore.click.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeParam(
    @Json(name = "appName") val appName: String?,
    @Json(name = "deepLink") val deepLink: String?,
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String?,
    @Json(name = "minVersionCode") val minVersionCode: String?,
    @Json(name = "pkgName") val pkgName: String?
)

/*
 * Five optional strings, each bound to the JSON key of the same name; minAndroidApiLevel and
 * minVersionCode are held as strings, not numbers.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NativeParam(
    @Json(name = "appName")
    val appName: String?,
    @Json(name = "deepLink")
    val deepLink: String?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @Json(name = "minVersionCode")
    val minVersionCode: String?,
    @Json(name = "pkgName")
    val pkgName: String?
)

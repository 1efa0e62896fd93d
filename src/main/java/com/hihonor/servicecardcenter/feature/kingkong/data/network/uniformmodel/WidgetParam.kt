/*
 * Models a JSON object of five nullable strings; even the API level and version code stay text,
 * and absent or null keys become null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetParam(
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @Json(name = "minVersion")
    val minVersion: String?,
    @Json(name = "showClassName")
    val showClassName: String?,
    @Json(name = "showPackageName")
    val showPackageName: String?,
    @Json(name = "versionCode")
    val versionCode: String?
)

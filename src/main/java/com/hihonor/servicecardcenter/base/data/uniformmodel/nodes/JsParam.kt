/*
 * Carries four nullable strings, each read from and written to the JSON key of the same name
 * through the Moshi adapter generated for it.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsParam(
    @Json(name = "minPlatformVersion") val minPlatformVersion: String?,
    @Json(name = "showPackageName") val showPackageName: String?,
    @Json(name = "showUrl") val showUrl: String?,
    @Json(name = "versionCode") val versionCode: String?
)

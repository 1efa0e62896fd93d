/*
 * Holds five string settings read from a JSON object, all nullable; Moshi generates
 * JsParamJsonAdapter for it, and the JSON key "preload" fills the property preLoad.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class JsParam(
    @field:Json(name = "minPlatformVersion") val minPlatformVersion: String?,
    @field:Json(name = "showPackageName") val showPackageName: String?,
    @field:Json(name = "showUrl") val showUrl: String?,
    @field:Json(name = "versionCode") val versionCode: String?,
    @field:Json(name = "preload") val preLoad: String?
)

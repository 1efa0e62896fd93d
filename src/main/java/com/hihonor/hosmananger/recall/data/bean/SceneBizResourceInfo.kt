/*
 * Moshi-serialized holder of three untyped values and a resource list. Every field defaults to
 * null, so any key may be absent.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SceneBizResourceInfo(
    @Json(name = "bizContext") val bizContext: Any? = null,
    @Json(name = "trackData") val trackData: Any? = null,
    @Json(name = "bizData") val bizData: Any? = null,
    @Json(name = "resources") val resources: List<Resource>? = null,
)

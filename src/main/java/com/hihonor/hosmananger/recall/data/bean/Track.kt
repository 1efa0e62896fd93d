/*
 * Holds four nullable values, three strings and a Double protocol, each mapped to the JSON key of
 * the same name for Moshi's generated adapter.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Track(
    @field:Json(name = "eventType") val eventType: String?,
    @field:Json(name = "protocol") val protocol: Double?,
    @field:Json(name = "trackUrl") val trackUrl: String?,
    @field:Json(name = "trackType") val trackType: String?,
)

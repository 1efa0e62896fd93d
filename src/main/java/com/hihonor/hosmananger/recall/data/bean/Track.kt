package com.hihonor.hosmananger.recall.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * protocol is a Double, so a JSON number like 1 reads back as 1.0.
 */
@JsonClass(generateAdapter = true)
data class Track(
    @field:Json(name = "eventType") val eventType: String?,
    @field:Json(name = "protocol") val protocol: Double?,
    @field:Json(name = "trackUrl") val trackUrl: String?,
    @field:Json(name = "trackType") val trackType: String?,
)

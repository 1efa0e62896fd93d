/*
 * Pairs a nullable event string with a nullable trackUrl string, both mutable, for Moshi's
 * generated adapter.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackUrls(
    @field:Json(name = "event") var event: String?,
    @field:Json(name = "trackUrl") var trackUrl: String?,
)

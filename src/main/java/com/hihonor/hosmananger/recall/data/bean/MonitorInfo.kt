/*
 * Holds three nullable lists mapped by Moshi. adCommonTracks and jsEngineEvents default to null
 * when omitted, while trackList has no default.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MonitorInfo(
    @Json(name = "trackList") val trackList: MutableList<Track>?,
    @Json(name = "adCommonTracks") val adCommonTracks: MutableList<String>? = null,
    @Json(name = "jsEngineEvents") val jsEngineEvents: MutableList<String>? = null,
)

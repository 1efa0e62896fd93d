/*
 * Holds two optional lists, one of Track objects and one of strings, read from trackList and
 * adCommonTracks.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonitorInfo(
    @Json(name = "trackList") val trackList: List<Track>?,
    @Json(name = "adCommonTracks") val adCommonTracks: List<String>?
)

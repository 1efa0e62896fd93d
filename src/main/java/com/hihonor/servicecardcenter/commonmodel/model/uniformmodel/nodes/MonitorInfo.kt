/*
 * Holds an optional Track list, an optional string list and an optional string, each bound to the
 * JSON key of the same name; Moshi uses MonitorInfoJsonAdapter for it.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MonitorInfo(
    @Json(name = "trackList")
    val trackList: List<Track>?,
    @Json(name = "adCommonTracks")
    val adCommonTracks: List<String>?,
    @Json(name = "trackData")
    val trackData: String?
)

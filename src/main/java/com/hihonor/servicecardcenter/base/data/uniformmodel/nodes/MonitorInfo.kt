/*
 * Holds monitoring data: a list of Track entries under trackList and a list of plain strings under
 * adCommonTracks, both optional.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Track
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonitorInfo(
    @Json(name = "trackList")
    val trackList: List<Track>?,
    @Json(name = "adCommonTracks")
    val adCommonTracks: List<String>?
)

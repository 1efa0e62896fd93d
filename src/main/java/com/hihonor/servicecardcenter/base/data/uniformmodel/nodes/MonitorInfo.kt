package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import unnamed.Json
import unnamed.JsonClass

/**
 * Both lists are null, not empty, when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class MonitorInfo(
    @Json(name = "trackList")
    val trackList: List<Track>?,
    @Json(name = "adCommonTracks")
    val adCommonTracks: List<String>?
)

package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All fields are nullable, so a missing key yields null rather than an error.
 */
@JsonAdapterMarker(generateAdapter = true)
data class MonitorInfo(
    @JsonField(name = "trackList")
    val trackList: List<Track>?,
    @JsonField(name = "adCommonTracks")
    val adCommonTracks: List<String>?,
    @JsonField(name = "trackData")
    val trackData: String?
)

package com.hihonor.hosmananger.http.data

import unnamed.Json
import unnamed.JsonClass

/**
 * trackInfo has no default, so its adapter needs no constructor mask.
 */
@JsonClass(generateAdapter = true)
data class TransmissionInfo(
    @Json(name = "trackInfo")
    val trackInfo: TrackInfo?
)

package com.hihonor.hosmananger.recall.data.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * trackList has no default and must always be passed. A missing key still yields null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class MonitorInfo(
    @JsonField(name = "trackList") val trackList: MutableList<Track>?,
    @JsonField(name = "adCommonTracks") val adCommonTracks: MutableList<String>? = null,
    @JsonField(name = "jsEngineEvents") val jsEngineEvents: MutableList<String>? = null,
)

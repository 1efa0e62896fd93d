/*
 * A Moshi model holding two nullable lists, plain track strings and TrackListModel entries, which
 * stay null when absent.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MonitorInfoModel {
    @Json(name = "adCommonTracks")
    var adCommonTracks: List<String>? = null
    @Json(name = "trackList")
    var trackList: List<TrackListModel>? = null
}

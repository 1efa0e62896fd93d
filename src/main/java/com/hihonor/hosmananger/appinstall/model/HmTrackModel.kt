/*
 * Holds trackList of Track items and commonTrack strings as JSON-mapped properties, both null
 * until assigned.
 */
package com.hihonor.hosmananger.appinstall.model

import com.hihonor.hosmananger.recall.data.bean.Track
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class HmTrackModel {

    @Json(name = "trackList")
    var trackList: List<Track>? = null

    @Json(name = "commonTrack")
    var commonTrack: MutableList<String>? = null
}

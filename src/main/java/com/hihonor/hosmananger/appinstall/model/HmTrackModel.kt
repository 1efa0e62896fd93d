package com.hihonor.hosmananger.appinstall.model

import com.hihonor.hosmananger.recall.data.bean.Track
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both lists start null and stay null when their key is absent from the JSON.
 */
@JsonAdapterMarker(generateAdapter = true)
class HmTrackModel {

    @JsonField(name = "trackList")
    var trackList: List<Track>? = null

    @JsonField(name = "commonTrack")
    var commonTrack: MutableList<String>? = null
}

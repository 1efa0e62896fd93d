/*
 * Holds one tracking entry as four nullable strings, eventType, protocol, trackType and trackUrl,
 * each null until set from JSON.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TrackListModel {
    @Json(name = "eventType")
    var eventType: String? = null
    @Json(name = "protocol")
    var protocol: String? = null
    @Json(name = "trackType")
    var trackType: String? = null
    @Json(name = "trackUrl")
    var trackUrl: String? = null
}

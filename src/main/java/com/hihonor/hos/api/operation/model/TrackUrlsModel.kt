/*
 * Pairs an event name with its tracking URL, both nullable strings filled from JSON.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TrackUrlsModel {
    @Json(name = "event")
    var event: String? = null
    @Json(name = "trackUrl")
    var trackUrl: String? = null
}

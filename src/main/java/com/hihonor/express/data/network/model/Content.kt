/*
 * Immutable value with three nullable strings, state, trackingNo and cpName, each mapped to a JSON
 * key of the same name.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "state")
    val state: String?,
        @Json(name = "trackingNo")
    val trackingNo: String?,
        @Json(name = "cpName")
    val cpName: String?
)

package com.hihonor.express.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * Every field is nullable, so no key is required in the JSON.
 */
@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "state")
    val state: String?,
        @Json(name = "trackingNo")
    val trackingNo: String?,
        @Json(name = "cpName")
    val cpName: String?
)

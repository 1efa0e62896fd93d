/*
 * Models a JSON object of four nullable fields, three strings and a Double, so absent or null keys
 * simply become null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Track(
    @Json(name = "eventType")
    val eventType: String?,
    @Json(name = "protocol")
    val protocol: Double?,
    @Json(name = "trackUrl")
    val trackUrl: String?,
    @Json(name = "trackType")
    val trackType: String?
)

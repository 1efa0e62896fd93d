/*
 * Moshi model for one monitor entry. It has four required string fields: eventId, uuid, eventTime
 * and data.
 */
package com.hihonor.servicecardcenter.secondchannel.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecTrackMonitorInfo(
    @Json(name = "eventId") val eventId: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "eventTime") val eventTime: String,
    @Json(name = "data") val data: String,
)

/*
 * Moshi model for one event entry: a required eventId, a nullable eventType, and isReportNow,
 * which defaults to false.
 */
package com.hihonor.servicecardcenter.secondchannel.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecChannelEventInfo(
    @Json(name = "eventId") val eventId: String,
    @Json(name = "eventType") val eventType: String?,
    @Json(name = "isReportNow") val isReportNow: Boolean = false,
)

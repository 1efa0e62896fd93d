/*
 * Bundles the device details and the event list for one report, with an optional timestamp that
 * can be reassigned.
 */
package com.hihonor.servicecardcenter.eventreport.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventReportInfo(
    val deviceInfo: DeviceInfo,
    val paramInfo: ParamInfo,
    var timeStamp: Long? = null
)

package com.hihonor.servicecardcenter.secondchannel.bean

import unnamed.ji3
import unnamed.li3

/**
 * isReportNow falls back to false when the JSON omits it.
 */
@li3(generateAdapter = true)
data class SecChannelEventInfo(
    @ji3(name = "eventId") val eventId: String,
    @ji3(name = "eventType") val eventType: String?,
    @ji3(name = "isReportNow") val isReportNow: Boolean = false,
)

package com.hihonor.servicecardcenter.secondchannel.bean

import unnamed.ji3
import unnamed.li3

/**
 * All four fields are required; the adapter rejects a missing or null value.
 */
@li3(generateAdapter = true)
data class SecTrackMonitorInfo(
    @ji3(name = "eventId") val eventId: String,
    @ji3(name = "uuid") val uuid: String,
    @ji3(name = "eventTime") val eventTime: String,
    @ji3(name = "data") val data: String,
)

/*
 * Moshi request body that wraps the monitor entries under the monitorInfos key.
 */
package com.hihonor.servicecardcenter.secondchannel.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecChannelReportRequest(
    @Json(name = "monitorInfos") val monitorInfos: List<SecTrackMonitorInfo>,
)

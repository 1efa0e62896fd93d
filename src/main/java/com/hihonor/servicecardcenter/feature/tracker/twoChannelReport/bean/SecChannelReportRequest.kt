package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 上报请求体
 */
@JsonClass(generateAdapter = true)
internal data class SecChannelReportRequest(
    /**
     * 监测信息集合
     */
    @Json(name = "monitorInfos") val monitorInfos: MutableList<SecTrackMonitorInfo>
)

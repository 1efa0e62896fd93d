package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import unnamed.JsonModel
import unnamed.JsonName

/**
 * 上报请求体
 */
@JsonModel(generateAdapter = true)
internal data class SecChannelReportRequest(
    /**
     * 监测信息集合
     */
    @JsonName(name = "monitorInfos") val monitorInfos: MutableList<SecTrackMonitorInfo>
)

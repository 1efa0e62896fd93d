package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import unnamed.JsonModel
import unnamed.JsonName

/**
 * 事件信息配置
 */
@JsonModel(generateAdapter = true)
internal data class SecChannelEventInfo(
    /**
     * 事件ID
     */
    @JsonName(name = "eventId") val eventId: String,
    /**
     * 事件类型
     */
    @JsonName(name = "eventType") val eventType: String?,
    /**
     * 是否需要立即上报
     */
    @JsonName(name = "isReportNow") val isReportNow: Boolean = false

)

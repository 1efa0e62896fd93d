package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 事件信息配置
 */
@JsonClass(generateAdapter = true)
internal data class SecChannelEventInfo(
    /**
     * 事件ID
     */
    @Json(name = "eventId") val eventId: String,
    /**
     * 事件类型
     */
    @Json(name = "eventType") val eventType: String?,
    /**
     * 是否需要立即上报
     */
    @Json(name = "isReportNow") val isReportNow: Boolean = false

)

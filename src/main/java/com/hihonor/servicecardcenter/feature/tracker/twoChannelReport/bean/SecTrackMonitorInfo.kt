package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 监测信息
 */
@JsonClass(generateAdapter = true)
internal data class SecTrackMonitorInfo(
    /**
     * 事件ID
     */
    @Json(name = "eventId") val eventId: String,
    @Json(name = "uuid") val uuid: String,
    /**
     * 事件发生的时间
     */
    @Json(name = "eventTime") val eventTime: String,
    /**
     * 数据上报的数据内容
     */
    @Json(name = "data") val data: String
)

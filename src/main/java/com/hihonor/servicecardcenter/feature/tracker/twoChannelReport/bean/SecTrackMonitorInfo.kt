package com.hihonor.servicecardcenter.feature.tracker.twoChannelReport.bean

import unnamed.JsonModel
import unnamed.JsonName

/**
 * 监测信息
 */
@JsonModel(generateAdapter = true)
internal data class SecTrackMonitorInfo(
    /**
     * 事件ID
     */
    @JsonName(name = "eventId") val eventId: String,
    @JsonName(name = "uuid") val uuid: String,
    /**
     * 事件发生的时间
     */
    @JsonName(name = "eventTime") val eventTime: String,
    /**
     * 数据上报的数据内容
     */
    @JsonName(name = "data") val data: String
)

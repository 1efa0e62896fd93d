package com.hihonor.servicecardcenter.eventreport.data.network.model

import com.squareup.moshi.JsonClass

/**
 * 顶层事件上报请求体
 */
@JsonClass(generateAdapter = true)
data class EventReportRequest(
    val deviceInfo: DeviceInfoRequest, // 设备信息
    val paramInfo: ParamInfoRequest    // 事件信息
)

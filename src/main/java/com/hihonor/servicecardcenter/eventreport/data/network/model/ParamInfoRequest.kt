package com.hihonor.servicecardcenter.eventreport.data.network.model

import com.squareup.moshi.JsonClass

/**
 * 事件参数体
 */
@JsonClass(generateAdapter = true)
data class ParamInfoRequest(
    val eventList: List<EventInfoRequest> // 事件信息列表
)

package com.hihonor.servicecardcenter.eventreport.data.network.model

import unnamed.JsonAdapterMarker

/**
 * 事件参数体
 */
@JsonAdapterMarker(generateAdapter = true)
data class ParamInfoRequest(
    val eventList: List<EventInfoRequest> // 事件信息列表
)

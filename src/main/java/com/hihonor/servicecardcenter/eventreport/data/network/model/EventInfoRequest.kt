package com.hihonor.servicecardcenter.eventreport.data.network.model

import com.squareup.moshi.JsonClass

/**
 * 事件信息请求体
 */
@JsonClass(generateAdapter = true)
data class EventInfoRequest(
    val eventType: String, // 事件名称
    val operateTime: Long, // 事件时间戳
    val categoryCode: String? = null, // 事件点code
    val posCategory: Int? = null, // code所在页面
    val posInCategory: Int? = null, // code在页面的位置
    val exposureType: Int? = null, // 上报方式
    val trackData: String // 事件携带数据
)

package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 服务卡片-推荐主打位数据埋点操作行为参数
 * @param locType 点位结构类型
 * @param locIndex 点位实际索引
 * @param locKey 点位数据ID
 */
@JsonClass(generateAdapter = true)
data class LocInfoJson(
    @field:Json(name = "locType")
    val locType: String? = null,
    @field:Json(name = "locIndex")
    val locIndex: Int? = null,
    @field:Json(name = "locKey")
    val locKey: String? = null
)

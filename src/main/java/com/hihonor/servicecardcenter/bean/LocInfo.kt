package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass

/**
 * 服务卡片-推荐主打位数据埋点操作行为参数
 * @param locType 点位结构类型
 * @param locIndex 点位实际索引
 * @param locKey 点位数据ID
 */
@JsonClass(generateAdapter = true)
data class LocInfo(
    val locType: String? = null,
    val locIndex: Int? = null,
    val locKey: String? = null
)

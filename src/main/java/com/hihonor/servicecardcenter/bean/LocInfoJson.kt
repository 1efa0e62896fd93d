package com.hihonor.servicecardcenter.bean

import unnamed.ji3
import unnamed.li3

/**
 * 服务卡片-推荐主打位数据埋点操作行为参数
 * @param locType 点位结构类型
 * @param locIndex 点位实际索引
 * @param locKey 点位数据ID
 */
@li3(generateAdapter = true)
data class LocInfoJson(
    @field:ji3(name = "locType")
    val locType: String? = null,
    @field:ji3(name = "locIndex")
    val locIndex: Int? = null,
    @field:ji3(name = "locKey")
    val locKey: String? = null
)

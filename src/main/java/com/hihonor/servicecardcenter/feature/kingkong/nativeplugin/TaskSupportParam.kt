package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import com.squareup.moshi.JsonClass

/**
 * 卡片支持信息数据类
 */
@JsonClass(generateAdapter = true)
internal data class TaskSupportParam(
    val cardType: Int, // 卡片类型
    val minVersion: String?, // 最小支持版本号
    val packageName: String?, // 应用包名
    val serviceId: String?, // 服务ID
    val widgetProvider: String?, // Widget提供者
    val minPlatformVersion: String?, // 最小平台版本
    val serviceKey: String?, // 服务键值
    val cardSize: String? // 卡片大小
)

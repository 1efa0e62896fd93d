package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import com.squareup.moshi.JsonClass

/**
 * 应用信息数据类
 */
@JsonClass(generateAdapter = true)
internal data class AppInfo(
    val checkType: Int, // 检查类型
    val metaData: String?, // 元数据
    val metaValue: String?, // 元数据值
    val packageName: String?, // 应用包名
    val providerUrl: String?, // 提供者URL
    val providerMethod: String?, // 提供者方法名
    val providerResultCode: String?, // 提供者返回结果码
    val globalSettingKey: String?, // 全局设置键名
    val globalSettingCode: String?, // 全局设置码
    val deepLink: String? // 深层链接
)

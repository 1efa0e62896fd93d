package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 推荐金刚区请求数据类
 *
 * 定义了获取推荐金刚区内容时所需的客户端上下文信息。
 *
 * @property bizCode 业务标识
 * @property privacySwitch  隐私开关
 * @property ueoSwitch  UEO开关
 * @property deviceInfo  设备信息对象，包含设备的详细参数
 */
@JsonClass(generateAdapter = true)
data class RecommendKingKongRequest(
    @Json(name = "bizCode") val bizCode: String? = null,
    @Json(name = "privacySwitch") val privacySwitch: Int? = null,
    @Json(name = "ueoSwitch") val ueoSwitch: Int? = null,
    @field:Json(name = "deviceInfo") val deviceInfo: DeviceInfo? = null
)

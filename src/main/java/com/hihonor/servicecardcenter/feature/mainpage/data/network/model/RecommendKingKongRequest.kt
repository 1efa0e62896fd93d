package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import unnamed.ji3
import unnamed.li3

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
@li3(generateAdapter = true)
data class RecommendKingKongRequest(
    @ji3(name = "bizCode") val bizCode: String? = null,
    @ji3(name = "privacySwitch") val privacySwitch: Int? = null,
    @ji3(name = "ueoSwitch") val ueoSwitch: Int? = null,
    @field:ji3(name = "deviceInfo") val deviceInfo: DeviceInfo? = null
)

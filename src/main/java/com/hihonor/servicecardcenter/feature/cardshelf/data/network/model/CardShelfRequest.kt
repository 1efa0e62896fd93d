package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * 卡片架请求（无设备信息字段）。
 */
@li3(generateAdapter = true)
data class CardShelfRequest(
    @ji3(name = "privacySwitch") val count: Int? = null,
    @ji3(name = "cityCode") val cityCode: String? = null,
    @ji3(name = "newbieGuide") val newbieGuide: String? = null
)

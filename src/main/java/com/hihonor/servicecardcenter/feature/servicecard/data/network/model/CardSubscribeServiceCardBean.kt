package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * 卡片订阅请求中的单张卡片信息
 */
@li3(generateAdapter = true)
data class CardSubscribeServiceCardBean(
    @field:ji3(name = "cardId") val cardId: String,
    @field:ji3(name = "serviceId") val serviceId: String,
)

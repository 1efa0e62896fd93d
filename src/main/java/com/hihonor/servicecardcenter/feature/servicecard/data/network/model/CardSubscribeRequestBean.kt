package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * 卡片订阅请求 Bean
 */
@li3(generateAdapter = true)
data class CardSubscribeRequestBean(
    @field:ji3(name = "subType") val subType: String,
    @field:ji3(name = "serviceCardVos") val serviceCardVos: List<CardSubscribeServiceCardBean>
)

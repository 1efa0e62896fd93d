package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 卡片订阅请求 Bean
 */
@JsonClass(generateAdapter = true)
data class CardSubscribeRequestBean(
    @field:Json(name = "subType") val subType: String,
    @field:Json(name = "serviceCardVos") val serviceCardVos: List<CardSubscribeServiceCardBean>
)

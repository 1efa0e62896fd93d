package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 卡片订阅请求中的单张卡片信息
 */
@JsonClass(generateAdapter = true)
data class CardSubscribeServiceCardBean(
    @field:Json(name = "cardId") val cardId: String,
    @field:Json(name = "serviceId") val serviceId: String,
)

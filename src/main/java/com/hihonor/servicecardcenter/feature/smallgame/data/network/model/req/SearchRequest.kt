package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 游戏列表搜索请求
 */
@JsonClass(generateAdapter = true)
data class SearchRequest(
    @field:Json(name = "deviceType")
    val deviceType: String? = null
)

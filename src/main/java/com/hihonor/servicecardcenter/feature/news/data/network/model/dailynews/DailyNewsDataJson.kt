package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 每日新闻数据JSON模型
 */
@JsonClass(generateAdapter = true)
data class DailyNewsDataJson(
    @Json(name = "items")
    val items: List<DailyNewsItemsJson>? = null,
    @Json(name = "homePage")
    val homePage: DailyNewsHomePageJson? = null
)

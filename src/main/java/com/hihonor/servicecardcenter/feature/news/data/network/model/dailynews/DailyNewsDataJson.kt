package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import unnamed.ji3
import unnamed.li3

/**
 * 每日新闻数据JSON模型
 */
@li3(generateAdapter = true)
data class DailyNewsDataJson(
    @ji3(name = "items")
    val items: List<DailyNewsItemsJson>? = null,
    @ji3(name = "homePage")
    val homePage: DailyNewsHomePageJson? = null
)

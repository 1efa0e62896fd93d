package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import unnamed.ji3
import unnamed.li3

/**
 * 新闻列表
 *
 * @property limit 一次获取多少条目
 * @property recommendSwitch 推荐开关
 */
@li3(generateAdapter = true)
data class NewsListRequest(
    @ji3(name = "limit")
    val limit: Int,
    @ji3(name = "recommendSwitch")
    val recommendSwitch: String? = null,
)

package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 新闻列表
 *
 * @property limit 一次获取多少条目
 * @property recommendSwitch 推荐开关
 */
@JsonClass(generateAdapter = true)
data class NewsListRequest(
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "recommendSwitch")
    val recommendSwitch: String? = null,
)

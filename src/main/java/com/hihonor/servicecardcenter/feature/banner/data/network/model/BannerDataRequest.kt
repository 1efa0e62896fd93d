package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 轮播推荐卡片请求类
 */
@JsonClass(generateAdapter = true)
data class BannerDataRequest(
    @Json(name = "cityCode")
    val cityCode: String? = null
)

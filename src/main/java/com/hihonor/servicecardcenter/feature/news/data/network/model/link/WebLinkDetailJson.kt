package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 网页跳转所需的完整信息
 */
@JsonClass(generateAdapter = true)
data class WebLinkDetailJson(
    @Json(name = "url") val url: String? = null,
    @Json(name = "appName") val appName: String? = null
)

package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.NativeAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.QuickAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.WebLinkDetailJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 每日新闻主页信息JSON模型
 */
@JsonClass(generateAdapter = true)
data class DailyNewsHomePageJson(
    @Json(name = "quickApp")
    val quickApp: QuickAppLinkDetailJson? = null,
    @Json(name = "web")
    val web: WebLinkDetailJson? = null,
    @Json(name = "nativeApp")
    val nativeApp: NativeAppLinkDetailJson? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "text")
    val text: String? = null
)

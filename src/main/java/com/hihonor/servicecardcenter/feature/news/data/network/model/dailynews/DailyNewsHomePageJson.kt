package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.NativeAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.QuickAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.WebLinkDetailJson
import unnamed.ji3
import unnamed.li3

/**
 * 每日新闻主页信息JSON模型
 */
@li3(generateAdapter = true)
data class DailyNewsHomePageJson(
    @ji3(name = "quickApp")
    val quickApp: QuickAppLinkDetailJson? = null,
    @ji3(name = "web")
    val web: WebLinkDetailJson? = null,
    @ji3(name = "nativeApp")
    val nativeApp: NativeAppLinkDetailJson? = null,
    @ji3(name = "imageUrl")
    val imageUrl: String? = null,
    @ji3(name = "text")
    val text: String? = null
)

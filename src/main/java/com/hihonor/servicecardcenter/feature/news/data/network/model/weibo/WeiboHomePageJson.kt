/*
 * Holds a Weibo home page entry as read from the network. It has up to three link targets (quick
 * app, web and native app) plus an image URL and display text. Each field is optional and null
 * when absent.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.NativeAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.QuickAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.WebLinkDetailJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeiboHomePageJson(
    @Json(name = "quickApp") val quickApp: QuickAppLinkDetailJson? = null,
    @Json(name = "web") val web: WebLinkDetailJson? = null,
    @Json(name = "nativeApp") val nativeApp: NativeAppLinkDetailJson? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "text") val text: String? = null,
)

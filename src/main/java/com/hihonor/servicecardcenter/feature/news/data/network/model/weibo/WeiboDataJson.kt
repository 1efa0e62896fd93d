/*
 * Holds the parsed payload of a Weibo response: an optional list of items and an optional home
 * page entry, both null when their key is absent.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeiboDataJson(
    @Json(name = "items") val items: List<WeiboItemsJson>? = null,
    @Json(name = "homePage") val homePage: WeiboHomePageJson? = null,
)

package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import unnamed.Json
import unnamed.JsonClass

/**
 * Both keys are optional. A missing key or a JSON null gives null.
 */
@JsonClass(generateAdapter = true)
data class WeiboDataJson(
    @Json(name = "items") val items: List<WeiboItemsJson>? = null,
    @Json(name = "homePage") val homePage: WeiboHomePageJson? = null,
)

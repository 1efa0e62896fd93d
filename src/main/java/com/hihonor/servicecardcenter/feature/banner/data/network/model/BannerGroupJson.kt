package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 轮播/推荐卡片数据类
 */
@JsonClass(generateAdapter = true)
data class BannerGroupJson(
    @Json(name = "type")
    val type: String? = null,//分组服务类型
    @Json(name = "appName")
    val appName: String? = null,
    @Json(name = "appIconUrl")
    val appIconUrl: String? = null,
    @Json(name = "cardNum")
    val cardNum: Int? = null,
    @Json(name = "showPackageName")
    val showPackageName: String? = null,
    @Json(name = "serviceList")
    val serviceList: List<BindServiceJson>? = null
)

package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 游戏数据请求模型
 */
@JsonClass(generateAdapter = true)
data class RecentGameDataRequest(
    @Json(name = "bizCode")
    val bizCode: String?,
    @Json(name = "privacySwitch")
    val privacySwitch: Int?,// 该字段不可删除，不可设置默认值！！！
    @Json(name = "biztIndexCondition")
    val biztIndexCondition: String? = "",
    @Json(name = "commonCondition")
    val commonCondition: String? = ""
)

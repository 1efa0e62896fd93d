package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 游戏列表请求
 */
@JsonClass(generateAdapter = true)
data class GamesReq(
    @field:Json(name = "privacySwitch")
    val privacySwitch: Int?, // 该字段不可删除，不可默认值！！！
    @field:Json(name = "shelfType")
    val shelfType: String? = "",
    @field:Json(name = "categoryList")
    val categoryList: List<CategoryRequest>? = null
)

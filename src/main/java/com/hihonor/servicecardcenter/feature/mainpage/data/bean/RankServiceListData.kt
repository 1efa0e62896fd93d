package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 榜单服务列表数据
 * @param rankId 榜单id
 * @param normalRankServiceList 普通榜单服务列表
 * @param specialRankServiceList 特殊榜单服务列表
 * @param alternateServiceList 备选榜单服务列表
 * @param showSize 显示的数量
 */
@JsonClass(generateAdapter = true)
data class RankServiceListData(
    @Json(name = "rankId") val rankId: String = "",
    @Json(name = "normalRankServiceList") val normalRankServiceList: List<NormalRankService>? = emptyList(),
    @Json(name = "specialRankServiceList") val specialRankServiceList: List<RankService>? = emptyList(),
    @Json(name = "alternateServiceList") val alternateServiceList: List<RankService>? = emptyList(),
    @Json(name = "showSize") val showSize: Int? = 15
) {
    /**
     * An explicit JSON null for showSize bypasses the constructor default and gives null; this
     * getter then falls back to 15.
     */
    val defaultShowSize: Int get() = showSize ?: 15
}

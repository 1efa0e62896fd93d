package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 推荐位信息
 */
@JsonClass(generateAdapter = true)
data class PositionInfo(
    /** 期望展示位置 */
    @Json(name = "expectIndex")
    val expectIndex: Int?,
    /** 指标权重 */
    @Json(name = "indexWeight")
    val indexWeight: Int?,
    /** 推荐位绝对位置 */
    @Json(name = "sortingIndex")
    val sortingIndex: Int?,
    /** 我的页位置分组 */
    @Json(name = "positionGroup")
    val positionGroup: String?,
)

package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 空间信息请求载荷。
 *
 * @property spaceCode 金刚位代码。
 */
@JsonClass(generateAdapter = true)
data class SpaceInfoReq(
    /** 金刚位代码 */
    @field:Json(name = "spaceCode") val spaceCode: String? = null,
)

package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 查询参数
 * @property spaceInfo 位置信息
 * @property switches 开关组
 * @property mediaExtParam 媒体扩展参数
 */
@JsonClass(generateAdapter = true)
data class QueryParamsInfo(
    @field:Json(name = "boothInfo")
    var spaceInfo: List<SpaceInfo>?,
    @field:Json(name = "switches")
    var switches: List<SwitchInfo>? = null,
    @field:Json(name = "mediaExtParam")
    var mediaExtParam: String? = null,
)

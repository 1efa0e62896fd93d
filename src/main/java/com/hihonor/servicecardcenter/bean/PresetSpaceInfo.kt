package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 预配置空间信息数据类，使用 Moshi 注解方式解析 JSON。
 */
@JsonClass(generateAdapter = true)
data class PresetSpaceInfo(
    @Json(name = "presetSpaceCode") val presetSpaceCode: String? = null,
    @Json(name = "configs") val configs: List<PresetConfigInfo>? = null
)

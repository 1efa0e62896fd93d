package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 预配置信息数据类，使用 Moshi 注解方式解析 JSON。
 */
@JsonClass(generateAdapter = true)
data class PresetConfigInfo(
    @Json(name = "configType") val configType: String? = null,
    @Json(name = "configTarget") val configTarget: String? = null,
    @Json(name = "configMeta") val configMeta: String? = null
)

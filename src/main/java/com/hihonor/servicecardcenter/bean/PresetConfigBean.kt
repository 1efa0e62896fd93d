package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass

/**
 * 服务卡片配置数据
 * @param configType 配置类型
 * @param configTarget 配置信息
 * @param configMeta 配置元数据
 */
@JsonClass(generateAdapter = true)
data class PresetConfigBean(
    val configType: String? = null,
    val configTarget: String? = null,
    val configMeta: String? = null
)

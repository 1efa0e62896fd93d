package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 包含冷服务、推荐服务、自定义服务三类列表及展开开关状态的数据类。
 */
@JsonClass(generateAdapter = true)
data class RapidCategoryJson(
    /**
     * 冷服务列表
     */
    @Json(name = "coldServices")
    val coldServices: List<RapidFastAppJson>?,
    /**
     * 推荐服务列表
     */
    @Json(name = "permanentServices")
    val recommendServices: List<RapidFastAppJson>?,
    /**
     * 自定义服务列表
     */
    @Json(name = "customizeServices")
    val diyServices: List<RapidFastAppJson>?,
    /**
     * 快服务展开开关状态
     */
    @Json(name = "fastServiceExpandedSwitch")
    val switchState: String?
)

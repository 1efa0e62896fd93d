package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 获取cp卡片的列表
 *
 * @property type 类型
 */
@JsonClass(generateAdapter = true)
data class CpListRequest(
    @Json(name = "type")
    val type: Int,
)

package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 应用搜索请求
 *@param deviceType 查询参数
 */
@JsonClass(generateAdapter = true)
data class SearchRequest(
    @Json(name = "deviceType")
    val deviceType: String? = null,
)

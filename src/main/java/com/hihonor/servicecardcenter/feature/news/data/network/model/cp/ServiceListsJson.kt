package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 服务列表数据传输模型
 * 包含list字段数组
 */
@JsonClass(generateAdapter = true)
data class ServiceListsJson(
    @Json(name = "list")
    val items: List<ServiceDetailJson>?
)

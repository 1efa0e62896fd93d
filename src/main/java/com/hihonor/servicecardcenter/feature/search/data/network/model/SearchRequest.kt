package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 应用搜索请求
 *@param deviceType 查询参数
 */
@JsonAdapterMarker(generateAdapter = true)
data class SearchRequest(
    @JsonField(name = "deviceType")
    val deviceType: String? = null,
)

package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 全文搜索请求模型
 *
 * @property keyWord 关键字
 */
@JsonAdapterMarker(generateAdapter = true)
data class SearchFullTextRequest(
    @JsonField(name = "keyWord") val keyWord: String? = null,
    @JsonField(name = "sort") val sort: List<String>? = null,
    @JsonField(name = "serviceType") val serviceType: Int? = 1
)

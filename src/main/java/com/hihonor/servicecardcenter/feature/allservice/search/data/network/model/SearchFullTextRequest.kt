package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 全文搜索请求模型
 *
 * @property keyWord 关键字
 */
@JsonClass(generateAdapter = true)
data class SearchFullTextRequest(
    @Json(name = "keyWord") val keyWord: String? = null,
    @Json(name = "sort") val sort: List<String>? = null,
    @Json(name = "serviceType") val serviceType: Int? = 1
)

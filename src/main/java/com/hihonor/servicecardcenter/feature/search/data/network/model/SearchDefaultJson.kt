package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 默认搜索词
 */
@JsonClass(generateAdapter = true)
data class SearchDefaultJson(
    @Json(name = "list")
    val searchDefaultList: List<SearchDefaultWordJson>? = null,
)

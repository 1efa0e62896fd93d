package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * 默认搜索词
 */
@JsonClass(generateAdapter = true)
data class SearchDefaultJson(
    @Json(name = "list")
    val searchDefaultList: List<SearchDefaultWordJson>? = null,
)

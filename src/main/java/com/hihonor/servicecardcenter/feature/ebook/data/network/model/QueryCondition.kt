package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 查询条件
 */
@JsonClass(generateAdapter = true)
data class QueryCondition(
    @Json(name = "categoryType") val categoryType: String?,
)

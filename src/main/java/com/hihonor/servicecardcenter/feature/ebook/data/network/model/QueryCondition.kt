package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 查询条件
 */
@JsonAdapterMarker(generateAdapter = true)
data class QueryCondition(
    @JsonField(name = "categoryType") val categoryType: String?,
)

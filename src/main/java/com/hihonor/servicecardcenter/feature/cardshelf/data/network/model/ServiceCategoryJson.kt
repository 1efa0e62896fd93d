package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * categoryName, categoryCode and type have no default, so parsing fails if one is missing or null.
 * The other fields fall back to null or 0 when absent.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ServiceCategoryJson(
    @JsonField(name = "categoryName") var categoryName: String,
    @JsonField(name = "categoryCode") var categoryCode: String,
    @JsonField(name = "type") val type: String,
    @JsonField(name = "serviceList") var serviceList: List<ServiceJson>? = null,
    @JsonField(name = "allServiceCount") val allServiceCount: Int? = 0,
    @JsonField(name = "isReportLocation") val isReportLocation: Int? = 0,
    @JsonField(name = "categoryType") val categoryType: Int? = 0,
    @JsonField(name = "algoID") val algoId: String? = null,
    @JsonField(name = "algoTraceID") val algoTraceId: String? = null
)

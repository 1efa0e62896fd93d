/*
 * Holds one service category read from a network response, with JSON keys bound by Moshi
 * annotations; categoryName, categoryCode and type are required, while the other six properties
 * are nullable and take their declared defaults when their keys are absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ServiceCategoryJson(
    @Json(name = "categoryName") var categoryName: String,
    @Json(name = "categoryCode") var categoryCode: String,
    @Json(name = "type") val type: String,
    @Json(name = "serviceList") var serviceList: List<ServiceJson>? = null,
    @Json(name = "allServiceCount") val allServiceCount: Int? = 0,
    @Json(name = "isReportLocation") val isReportLocation: Int? = 0,
    @Json(name = "categoryType") val categoryType: Int? = 0,
    @Json(name = "algoID") val algoId: String? = null,
    @Json(name = "algoTraceID") val algoTraceId: String? = null
)

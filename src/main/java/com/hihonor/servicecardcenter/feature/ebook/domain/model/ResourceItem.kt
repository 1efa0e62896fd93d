package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 资源项
 */
@JsonClass(generateAdapter = true)
data class ResourceItem(
    // 资源ID
    @Json(name = "resourceId") val resourceId: String? = null,
    // 算法跟踪ID，可为空
    @Json(name = "algoTraceId") val algoTraceId: String? = null,
    // 算法ID，可为空
    @Json(name = "algoId") val algoId: String? = null,
    // 算法组ID
    @Json(name = "algoGroupId") val algoGroupId: String?
)

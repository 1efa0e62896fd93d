package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 资源项 */
@JsonClass(generateAdapter = true)
data class ResourceItem(
  @field:Json(name = "resourceId") val resourceId: String? = null,
  @field:Json(name = "algoTraceId") val algoTraceId: String? = null,
  @field:Json(name = "algoId") val algoId: String? = null,
  @field:Json(name = "algoGroupId") val algoGroupId: String?
)

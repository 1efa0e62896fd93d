/*
 * Holds one rank list record read from JSON. Moshi rejects input that lacks a non-null rankId,
 * while the other four fields may be missing.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankListDataEntity(
  @Json(name = "rankId") val rankId: String,
  @Json(name = "orderId") val orderId: String?,
  @Json(name = "rankName") val rankName: String?,
  @Json(name = "rankType") val rankType: String?,
  @Json(name = "serviceType") val serviceType: String?,
)

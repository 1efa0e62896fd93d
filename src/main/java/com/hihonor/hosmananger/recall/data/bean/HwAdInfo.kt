/*
 * Ad record pairing a nullable adId string with a nullable nested Material from JSON.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HwAdInfo(
  @Json(name = "adId")
  val adId: String?,
  @Json(name = "material")
  val material: Material?
)

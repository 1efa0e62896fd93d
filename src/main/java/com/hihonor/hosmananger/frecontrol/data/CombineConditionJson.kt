/*
 * Pairs a nullable action string with a nullable threshold string, mapped from JSON.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CombineConditionJson(
  @Json(name = "action")
  val action: String?,
  @Json(name = "threshold")
  val threshold: String?
)

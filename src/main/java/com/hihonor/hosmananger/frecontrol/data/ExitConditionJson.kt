/*
 * Holds an exit condition from JSON: a nullable calendarDay flag and a nullable
 * effectiveTimePeriod string.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ExitConditionJson(
  @Json(name = "calendarDay")
  val calendarDay: Boolean?,
  @Json(name = "effectiveTimePeriod")
  val effectiveTimePeriod: String?
)

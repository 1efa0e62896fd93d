/*
 * Describes one enter condition read from JSON: an action and threshold, time-period settings, an
 * optional exit condition and a list of combine conditions. Every property defaults to null, so
 * any subset of keys builds an instance, and id, action and threshold stay mutable.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnterConditionJson(
  @Json(name = "id")
  var id: String? = null,
  @Json(name = "action")
  var action: String? = null,
  @Json(name = "calTimePeriodType")
  val calTimePeriodType: String? = null,
  @Json(name = "calCrossDay")
  val calCrossDay: Boolean? = null,
  @Json(name = "calTimePeriod")
  val calTimePeriod: String? = null,
  @Json(name = "absStartTime")
  val absStartTime: String? = null,
  @Json(name = "absEndTime")
  val absEndTime: String? = null,
  @Json(name = "threshold")
  var threshold: String? = null,
  @Json(name = "exitCondition")
  val exitCondition: ExitConditionJson? = null,
  @Json(name = "combineConditions")
  val combineConditions: List<CombineConditionJson>? = null
)

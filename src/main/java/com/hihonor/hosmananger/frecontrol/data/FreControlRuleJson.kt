/*
 * Holds one frequency-control rule as parsed from JSON. Every property is nullable and named after
 * its JSON key, so a rule missing any key still loads, and Moshi's generated adapter fills it.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreControlRuleJson(
    @Json(name = "ruleId") val ruleId: String?,
    @Json(name = "ruleSceneType") val ruleSceneType: String?,
    @Json(name = "ruleCtlType") val ruleCtlType: String?,
    @Json(name = "enterCondition") val enterCondition: List<List<EnterConditionJson>>?,
    @Json(name = "exitCondition") val exitCondition: ExitConditionJson?,
    @Json(name = "reportSwitch") val reportSwitch: String?,
    @Json(name = "ruleFlag") val ruleFlag: String?,
    @Json(name = "effectiveTimeValue") val effectiveTimeValue: String?,
)

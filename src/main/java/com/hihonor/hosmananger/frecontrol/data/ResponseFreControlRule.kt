/*
 * Holds the bizData rule list from a JSON response; it may be null.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseFreControlRule(
    @field:Json(name = "bizData")
    val bizData: List<FreControlRuleJson>? = null,
)

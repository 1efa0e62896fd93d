/*
 * Holds the flag list for a JSON request body, defaulting to an empty list.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFreControlRule(
    @field:Json(name="ruleFlagList")
    var ruleFlagList: List<String> = emptyList()
)

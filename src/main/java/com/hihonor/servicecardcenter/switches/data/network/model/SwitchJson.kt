package com.hihonor.servicecardcenter.switches.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network switch item.
 */
@JsonClass(generateAdapter = true)
data class SwitchJson(
    @field:Json(name = "switchKey") val switchKey: String,
    @field:Json(name = "switchValue") val switchValue: String? = null
)

package com.hihonor.servicecardcenter.switches.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * Network switch item.
 */
@JsonClass(generateAdapter = true)
data class SwitchJson(
    @field:Json(name = "switchKey") val switchKey: String,
    @field:Json(name = "switchValue") val switchValue: String? = null
)

package com.hihonor.servicecardcenter.switches.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * Upload switches request body.
 */
@JsonClass(generateAdapter = true)
data class UploadSwitchesRequest(
    @field:Json(name = "switches") val switches: List<SwitchJson>? = null
)

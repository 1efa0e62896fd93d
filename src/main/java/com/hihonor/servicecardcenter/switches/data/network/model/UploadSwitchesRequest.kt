package com.hihonor.servicecardcenter.switches.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Upload switches request body.
 */
@JsonClass(generateAdapter = true)
data class UploadSwitchesRequest(
    @field:Json(name = "switches") val switches: List<SwitchJson>? = null
)

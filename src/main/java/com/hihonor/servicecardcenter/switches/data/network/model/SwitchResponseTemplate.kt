package com.hihonor.servicecardcenter.switches.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Generic response envelope. */
@JsonClass(generateAdapter = true)
data class SwitchResponseTemplate<T>(
    @field:Json(name = "data") val data: T,
    @field:Json(name = "cnMessage") val cnMessage: String?,
    @field:Json(name = "code") val code: String?
)

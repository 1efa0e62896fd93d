package com.hihonor.servicecore.click.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * The field is nullable, so a missing or null yybRtExtData key gives null.
 */
@JsonClass(generateAdapter = true)
data class ExtParam(
    @Json(name = "yybRtExtData") val yybRtExtData: String?
)

package com.hihonor.express.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * phoneNumber defaults to null, so an empty object still parses.
 */
@JsonClass(generateAdapter = true)
data class ExpressQuickBindPhone(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null
)

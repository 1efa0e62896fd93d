package com.hihonor.express.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * phoneNumber defaults to null, so an empty JSON object still builds a request.
 */
@JsonClass(generateAdapter = true)
data class UnbindRequest(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
)

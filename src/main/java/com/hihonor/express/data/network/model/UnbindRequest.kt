/*
 * Request body carrying one optional phoneNumber, which defaults to null when omitted.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnbindRequest(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
)

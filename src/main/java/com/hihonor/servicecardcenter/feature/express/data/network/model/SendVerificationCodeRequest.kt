/*
 * Immutable request body carrying one nullable "phoneNumber" string, with data-class equality and
 * copy.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendVerificationCodeRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String?
)

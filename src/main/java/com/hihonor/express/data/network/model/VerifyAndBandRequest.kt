/*
 * Request body with a phoneNumber that callers must pass, plus optional verificationCode and
 * operateType that default to null.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyAndBandRequest(
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "verificationCode") val verificationCode: String? = null,
    @Json(name = "operateType") val operateType: String? = null,
)

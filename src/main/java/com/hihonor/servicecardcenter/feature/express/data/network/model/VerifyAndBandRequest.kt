/*
 * Request body of a phone number, verification code and operate type. Only phoneNumber has no
 * default; the other two default to null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyAndBandRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String?,

    @Json(name = "verificationCode")
    val verificationCode: String? = null,

    @Json(name = "operateType")
    val operateType: String? = null
)

/*
 * Holds a single nullable phone number, serialized under the key phoneNumber.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendVerificationCodeRequest(
  @Json(name = "phoneNumber") val phoneNumber: String?
)

/*
 * Moshi-mapped wrapper around one nullable phoneNumber JSON field.
 */
package com.hihonor.servicecore.account.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumber(
    @Json(name = "phoneNumber")
    val phoneNumber: String?
)

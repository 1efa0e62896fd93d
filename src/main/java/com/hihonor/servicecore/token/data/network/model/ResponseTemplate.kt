/*
 * Describes a JSON envelope that pairs a payload of any type T with an optional message, code and
 * success flag.
 */
package com.hihonor.servicecore.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ResponseTemplate<out T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "cnMessage")
    val cnMessage: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "success")
    val success: Boolean?
)

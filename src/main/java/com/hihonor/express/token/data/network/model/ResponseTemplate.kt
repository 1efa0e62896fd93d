/*
 * Generic response envelope: a typed data payload plus cnMessage, code and success, all nullable.
 */
package com.hihonor.express.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTemplate<T>(
    @Json(name = "data")
    val data: T?,
    @Json(name = "cnMessage")
    val cnMessage: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "success")
    val success: Boolean?
)

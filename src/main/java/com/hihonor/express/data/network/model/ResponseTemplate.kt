/*
 * Generic response envelope with a payload of type T, a message, a code and a nullable success
 * flag, all required but nullable.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTemplate<T>(
    @Json(name = "data") val data: T?,
    @Json(name = "cnMessage") val cnMessage: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "success") val success: Boolean?
)

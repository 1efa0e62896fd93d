/*
 * Generic envelope for HTTP JSON responses: a typed data payload plus nullable cnMessage, code and
 * success, each mapped to its same-named key.
 */
package com.hihonor.hosmananger.http

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTemplate<T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "cnMessage")
    val cnMessage: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "success")
    val success: Boolean?
)

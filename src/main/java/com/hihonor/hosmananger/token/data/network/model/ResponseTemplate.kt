package com.hihonor.hosmananger.token.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * The type of data is the single type argument passed to the generated adapter.
 */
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

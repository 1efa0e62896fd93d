/*
 * Holds a response envelope whose data, cnMessage and code are declared non-null, while the
 * success flag may be null.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTemplateNoSuccess<T> (
  @Json(name = "data") val data: T,
  @Json(name = "cnMessage") val cnMessage: String,
  @Json(name = "code") val code: String,
  @Json(name = "success") val success: Boolean?
)

/*
 * Generic envelope holding a payload of type T plus code, errorCode and errorDesc, all nullable
 * and without defaults.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseNewTemplate<T>(
    @Json(name = "code") val code: String?,
    @Json(name = "data") val data: T?,
    @Json(name = "errorCode") val errorCode: String?,
    @Json(name = "errorDesc") val errorDesc: String?
)

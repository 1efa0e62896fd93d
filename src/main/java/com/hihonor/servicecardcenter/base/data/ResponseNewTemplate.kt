/*
 * Nullable response envelope: string code, generic data payload, error code and error description,
 * mapped by a generated Moshi adapter.
 */
package com.hihonor.servicecardcenter.base.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseNewTemplate<T>(
    @Json(name = "code")
    val code: String?,
    @Json(name = "data")
    val data: T?,
    @Json(name = "errorCode")
    val errorCode: String?,
    @Json(name = "errorDesc")
    val errorDesc: String?
)

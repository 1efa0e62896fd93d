/*
 * Holds the common reply of code, message and optional data, which HosResponseJsonAdapter reads
 * from JSON; only code 200 counts as success.
 */
package com.hihonor.hos.api.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 通用返回实体类
 */
@JsonClass(generateAdapter = true)
data class HosResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String?,
    @Json(name = "data")
    val data: String? = null
) {
    val isSuccess: Boolean
        get() = code == 200
}

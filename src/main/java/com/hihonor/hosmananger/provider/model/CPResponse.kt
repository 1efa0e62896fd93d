package com.hihonor.hosmananger.provider.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 用于Provider链接返回的返回体
 * @property code Int
 * @property message String?
 * @property data T?
 */
@JsonClass(generateAdapter = true)
data class CPResponse<T>(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String?,
    @Json(name = "data")
    val data: T? = null,
)

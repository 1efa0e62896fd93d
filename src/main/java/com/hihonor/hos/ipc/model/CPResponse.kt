package com.hihonor.hos.ipc.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 通用接口返回类型
 *
 * @param code 接口返回码
 * @param data 接口返回数据
 */
@JsonClass(generateAdapter = true)
data class CPResponse<T>(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String?,
    @Json(name = "data") val data: T? = null,
)

package com.hihonor.servicecardcenter.base.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 公共模板响应结构
 */
@JsonClass(generateAdapter = true)
data class ResponseTemplateNoSuccess<T>(
    @Json(name = "data")
    val data: T?,
    @Json(name = "cnMessage")
    val cnMessage: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "success")
    val success: Boolean?
)

package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 统一的响应模版
 */
@JsonClass(generateAdapter = true)
data class OperationResponseTemplate<T>(
    /**
     * 响应数据, 用于承载业务数据.
     */
    @Json(name = "data")
    val data: T,

    /**
     * 响应描述信息.
     */
    @Json(name = "cnMessage")
    val cnMessage: String?,

    /**
     * 响应码.
     */
    @Json(name = "code")
    val code: String?,

    /**
     * 是否成功.
     */
    @Json(name = "success")
    val success: Boolean?
)

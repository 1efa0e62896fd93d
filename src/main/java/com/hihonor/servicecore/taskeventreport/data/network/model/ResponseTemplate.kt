package com.hihonor.servicecore.taskeventreport.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 接口模版
 */
@JsonClass(generateAdapter = true)
data class ResponseTemplate<T>(
    /**
     * 业务数据
     */
    @Json(name = "data")
    val data : T,
    /**
     * 中文消息
     */
    @Json(name = "cnMessage")
    val cnMessage: String?,
    /**
     * 错误码
     */
    @Json(name = "code")
    val code: String?,
    /**
     * 是否成功
     */
    @Json(name = "success")
    val success: Boolean?,
)

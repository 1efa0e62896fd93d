package com.hihonor.hosmananger.http.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @description 通用数据回包实体
 * */
@JsonClass(generateAdapter = true)
data class HosResponseForCommon(
    @Json(name = "data")
    val `data`: Any?,
    @Json(name = "cnMessage")
    val cnMessage: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "success")
    val success: Boolean?,
    @Json(name = "transmissionInfo")
    val transmissionInfo: TransmissionInfo? = null
)

package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 绑定或解绑请求体
 */
@JsonClass(generateAdapter = true)
data class BindOrUnBindRequest(
    @Json(name = "serviceId")
    val serviceId: String?,

    @Json(name = "openId")
    val openId: String?,

    @Json(name = "authCode")
    val authCode: String?
)

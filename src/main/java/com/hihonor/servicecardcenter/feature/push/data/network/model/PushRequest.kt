package com.hihonor.servicecardcenter.feature.push.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 推送请求实体类
 *
 */
@JsonClass(generateAdapter = true)
data class PushRequest(
    @Json(name = "pushToken")
    val pushToken: String? = null,
    @Json(name = "supportBusiness")
    val supportBusiness: SupportBusiness? = null
)

package com.hihonor.servicecardcenter.feature.push.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 支持的业务实体类
 *
 */
@JsonClass(generateAdapter = true)
data class Businesses (
    @Json(name = "messageSource")
    val messageSource: String? = null
)

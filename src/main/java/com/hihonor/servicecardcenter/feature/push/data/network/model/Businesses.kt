package com.hihonor.servicecardcenter.feature.push.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * 支持的业务实体类
 *
 */
@JsonClass(generateAdapter = true)
data class Businesses (
    @Json(name = "messageSource")
    val messageSource: String? = null
)

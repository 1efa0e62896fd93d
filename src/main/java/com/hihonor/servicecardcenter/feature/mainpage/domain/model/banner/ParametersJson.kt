package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  快应用参数Json模型
 */
@JsonClass(generateAdapter = true)
data class ParametersJson(
    @Json(name = "appId") val appId: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "key") val key: String? = null,
    @Json(name = "path") val path: String? = null
)

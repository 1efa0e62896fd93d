package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 接口返回的 H5 参数 JSON 格式。
 */
@JsonClass(generateAdapter = true)
data class H5ParamJson(
    @field:Json(name = "deepLink") val deepLink: String? = null, // deeplink连接
    @field:Json(name = "appName") val appName: String? = null, // 应用名字
)

package com.hihonor.servicecore.grs.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 应用信息
 *
 * @property appName 应用名称
 * @property service 服务信息列表
 */
@JsonClass(generateAdapter = true)
data class AppInfo(
    @field:Json(name = "appName") var appName: String? = null,
    @field:Json(name = "service") var service: MutableList<ServiceInfo>? = null
)

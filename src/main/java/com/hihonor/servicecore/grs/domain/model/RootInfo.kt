package com.hihonor.servicecore.grs.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 根节点信息
 *
 * @property sdkUrl url
 * @property root 根节点名称
 */
@JsonClass(generateAdapter = true)
data class RootInfo(
    @field:Json(name = "sdkUrl") val sdkUrl: String? = null,
    @field:Json(name = "root") val root: String? = null
)

package com.hihonor.servicecore.click.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * @desc 包含appId和参数
 */
@JsonClass(generateAdapter = true)
data class Parameters(
    @field:Json(name = "appId")
    val appId: String?,
    @field:Json(name = "key")
    val key: String?,
    @field:Json(name = "path")
    val path: String?,
    @field:Json(name = "type")
    val type: String?
)

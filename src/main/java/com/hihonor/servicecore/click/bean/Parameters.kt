package com.hihonor.servicecore.click.bean

import unnamed.JsonClass
import unnamed.JsonField

/**
 * @desc 包含appId和参数
 */
@JsonClass(generateAdapter = true)
data class Parameters(
    @field:JsonField(name = "appId")
    val appId: String?,
    @field:JsonField(name = "key")
    val key: String?,
    @field:JsonField(name = "path")
    val path: String?,
    @field:JsonField(name = "type")
    val type: String?
)

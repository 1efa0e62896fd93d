package com.hihonor.servicecardcenter.utils.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ChannelBean 是用于定义频道的数据类。
 */
@JsonClass(generateAdapter = true)
data class ChannelBean(
    @Json(name = "channel")
    val channel: String? = null,
)

package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 刷新API访问Token请求结构
 */
@JsonClass(generateAdapter = true)
data class RenewalTokenRequest(@Json(name = "rtModel") val rtModel: Boolean = false)

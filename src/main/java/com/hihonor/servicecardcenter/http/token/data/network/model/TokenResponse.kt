package com.hihonor.servicecardcenter.http.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 获取Token接口返回数据
 * @param token token信息
 * @param randomKey 随机字符串
 */
@JsonClass(generateAdapter = true)
data class TokenResponse(
	@Json(name = "token") val token: String?,
	@Json(name = "randomKey") val randomKey: String?
)

package com.hihonor.servicecardcenter.http.token.data.network.model

import unnamed.w14
import unnamed.y14

/**
 * 获取Token接口返回数据
 * @param token token信息
 * @param randomKey 随机字符串
 */
@y14(generateAdapter = true)
data class TokenResponse(
	@w14(name = "token") val token: String?,
	@w14(name = "randomKey") val randomKey: String?
)

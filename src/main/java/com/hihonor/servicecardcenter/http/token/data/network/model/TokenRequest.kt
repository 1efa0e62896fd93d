package com.hihonor.servicecardcenter.http.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 获取Token接口请求数据
 * @param certificateChain 证书链 
 * @param signAlgType 签名算法类型 
 * @param pubKey 服务端证书公钥 
 * @param authCode 签名值 
 * @param version 随机数 
 */
@JsonClass(generateAdapter = true)
data class TokenRequest(
	@Json(name = "certificateChain") val certificateChain: String? = null,
	@Json(name = "signAlgType") val signAlgType: Int? = null,
	@Json(name = "pubKey") val pubKey: String? = null,
	@Json(name = "authCode") val authCode: String? = null,
	@Json(name = "version") val version: Int? = null
)

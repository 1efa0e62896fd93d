package com.hihonor.servicecardcenter.http.token.data.network.model

import unnamed.w14
import unnamed.y14

/**
 * 获取Token接口请求数据
 * @param certificateChain 证书链 
 * @param signAlgType 签名算法类型 
 * @param pubKey 服务端证书公钥 
 * @param authCode 签名值 
 * @param version 随机数 
 */
@y14(generateAdapter = true)
data class TokenRequest(
	@w14(name = "certificateChain") val certificateChain: String? = null,
	@w14(name = "signAlgType") val signAlgType: Int? = null,
	@w14(name = "pubKey") val pubKey: String? = null,
	@w14(name = "authCode") val authCode: String? = null,
	@w14(name = "version") val version: Int? = null
)

/*
 * Describes a JSON object of six optional fields, each defaulting to null, so an object carrying
 * any subset of those keys still decodes.
 */
package com.hihonor.servicecore.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenRequest(
    @Json(name = "cerChain")
    val cerChain: String? = null,
    @Json(name = "pubKey")
    val pubKey: String? = null,
    @Json(name = "authCode")
    val authCode: String? = null,
    @Json(name = "useRtAuth")
    val useRtAuth: Int? = null,
    @Json(name = "doAuthLogin")
    val doAuthLogin: Int? = null,
    @Json(name = "userId")
    val userId: String? = null,
)

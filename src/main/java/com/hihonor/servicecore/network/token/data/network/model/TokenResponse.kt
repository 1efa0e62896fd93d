/*
 * Describes a JSON object with three strings and a nested UserInfo object, all nullable and
 * without defaults, so any of the four keys may be absent.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.hihonor.servicecore.account.domain.model.UserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "token")
    val token: String?,
    @Json(name = "randomKey")
    val randomKey: String?,
    @Json(name = "expireTime")
    val expireTime: String?,
    @Json(name = "userInfo")
    val userInfo: UserInfo?
)

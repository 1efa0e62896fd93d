/*
 * Token response holding login token, retry count as text and user info; having no defaults,
 * missing members become null.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.hihonor.servicecore.account.domain.model.UserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountTokenResponse(
    @Json(name = "loginToken")
    val loginToken: String?,
    @Json(name = "retryAfterTimes")
    val retryAfterTimes: String?,
    @Json(name = "userInfo")
    val userInfo: UserInfo?
)

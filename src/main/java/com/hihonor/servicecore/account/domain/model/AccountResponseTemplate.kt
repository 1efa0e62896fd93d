/*
 * Generic response envelope: a payload of type T plus message, code and success flag, each
 * nullable when its key is absent.
 */
package com.hihonor.servicecore.account.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountResponseTemplate<T>(
    @Json(name = "data")
    val `data`: T?,
    @Json(name = "cnMessage")
    val cnMessage: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "success")
    val success: Boolean?
)

/*
 * Request body carrying one optional "code" string, null when omitted.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountTokenRequest(
    @Json(name = "code")
    val code: String? = null
)

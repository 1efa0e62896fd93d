/*
 * Payload whose JSON "code" member is exposed as the mutable errorCode.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeData(
    @Json(name = "code")
    var errorCode: String?
)

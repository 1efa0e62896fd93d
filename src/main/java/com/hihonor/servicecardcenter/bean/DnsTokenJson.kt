/*
 * Wraps one nullable string mapped to the JSON key "token".
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DnsTokenJson(
    @Json(name = "token") var token: String?
)

package com.hihonor.servicecardcenter.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * Holds a single value under the JSON key "token", which may be null.
 */
@JsonClass(generateAdapter = true)
data class DnsTokenJson(
    @Json(name = "token") var token: String?
)

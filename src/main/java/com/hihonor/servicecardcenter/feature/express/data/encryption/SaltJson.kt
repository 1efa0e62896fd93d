package com.hihonor.servicecardcenter.feature.express.data.encryption

import unnamed.Json
import unnamed.JsonClass

/**
 * A missing or null "salt" key both yield a null salt.
 */
@JsonClass(generateAdapter = true)
data class SaltJson(
    @Json(name = "salt")
    var salt: String?
)

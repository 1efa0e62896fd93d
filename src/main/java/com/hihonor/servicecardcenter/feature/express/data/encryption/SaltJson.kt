/*
 * Holds one nullable salt string, mapped to and from the JSON key salt.
 */
package com.hihonor.servicecardcenter.feature.express.data.encryption

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaltJson(
    @Json(name = "salt")
    var salt: String?
)

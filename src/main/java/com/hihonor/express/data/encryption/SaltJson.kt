/*
 * Moshi model holding one nullable salt string under the JSON key salt.
 */
package com.hihonor.express.data.encryption

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaltJson(
    @field:Json(name = "salt") var salt: String?
)

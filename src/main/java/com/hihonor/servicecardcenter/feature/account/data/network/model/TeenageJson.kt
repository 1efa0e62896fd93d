/*
 * Moshi model holding a single required, non-null string read from the "oathType" JSON key.
 */
package com.hihonor.servicecardcenter.feature.account.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeenageJson(
    @Json(name = "oathType")
    val oathType: String
)

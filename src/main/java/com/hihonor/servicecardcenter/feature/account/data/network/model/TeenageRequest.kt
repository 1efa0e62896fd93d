/*
 * Moshi request model carrying one optional string under the "serverCode" JSON key.
 */
package com.hihonor.servicecardcenter.feature.account.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeenageRequest(
    @Json(name = "serverCode")
    val serverCode: String?
)

/*
 * Request body with an optional phoneNumber that defaults to null when absent.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressQuickBindPhone(
    @Json(name = "phoneNumber") val phoneNumber: String? = null
)

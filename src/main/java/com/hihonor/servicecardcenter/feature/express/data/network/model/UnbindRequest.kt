/*
 * Request body holding one optional phone number, which is null when not given.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnbindRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null
)

/*
 * Request body carrying one optional pushToken, which defaults to null.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushRequest(
    @Json(name = "pushToken") val pushToken: String? = null
)

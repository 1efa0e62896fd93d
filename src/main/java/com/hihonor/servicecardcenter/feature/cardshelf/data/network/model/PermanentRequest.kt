/*
 * Request body holding one required, non-null count, with no default.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermanentRequest(
    @Json(name = "count") val count: Int
)

/*
 * Holds one optional integer, exposureValidPeriod, read from JSON and defaulting to null.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransInfo(
    @Json(
        name = "exposureValidPeriod",
    )
    val exposureValidPeriod: Int? = null,
)

package com.hihonor.servicecardcenter.uniteshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents information about a shelf space.
 *
 */
@JsonClass(generateAdapter = true)
data class ShelfSpaceInfo(
    @Json(name = "spaceCode")
    val spaceCode: String?
)

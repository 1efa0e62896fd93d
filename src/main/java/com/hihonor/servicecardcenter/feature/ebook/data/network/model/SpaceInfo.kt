/*
 * Holds a nullable spaceCode that Moshi maps to the JSON key spaceCode.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SpaceInfo(
    @Json(name = "spaceCode") val spaceCode: String?,
)

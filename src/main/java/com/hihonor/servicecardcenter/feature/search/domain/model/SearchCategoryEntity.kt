/*
 * Holds one search category as a required code and a required display name, both read from JSON.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryEntity(
    @Json(name = "categoryCode")
    val categoryCode: String,
    @Json(name = "categoryDisplayName")
    val categoryDisplayName: String
)

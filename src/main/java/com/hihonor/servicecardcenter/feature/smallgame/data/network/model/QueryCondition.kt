/*
 * Wraps one nullable category type for JSON. The field has no default value, so callers must pass
 * it.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryCondition(
    @Json(name = "categoryType")
    val categoryType: String?
)

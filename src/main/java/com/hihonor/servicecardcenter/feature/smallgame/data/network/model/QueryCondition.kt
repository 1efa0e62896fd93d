package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * categoryType has no default, so every caller must pass it.
 */
@JsonClass(generateAdapter = true)
data class QueryCondition(
    @Json(name = "categoryType")
    val categoryType: String?
)

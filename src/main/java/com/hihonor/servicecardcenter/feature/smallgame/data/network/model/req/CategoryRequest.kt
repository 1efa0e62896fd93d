/*
 * Nullable category code and type pair that Moshi reads and writes under the same JSON key names.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryRequest(
    @field:Json(name = "categoryCode")
    val categoryCode: String?,
    @field:Json(name = "categoryType")
    val categoryType: String?
)

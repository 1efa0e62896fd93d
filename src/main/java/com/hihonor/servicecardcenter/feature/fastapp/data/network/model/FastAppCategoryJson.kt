/*
 * Describes one network category: an optional name, a required id read from the "categoryCode"
 * key, and its services.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppCategoryJson(
    @field:Json(name = "categoryName")
    val categoryName: String?,

    @field:Json(name = "categoryCode")
    val categoryId: String,

    @field:Json(name = "services")
    val services: List<FastAppJson>?
)

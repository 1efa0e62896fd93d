/*
 * Holds one network category's code and name, both nullable. Moshi generates its adapter from this
 * class.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ServiceNewCategoryJson(
    @Json(name = "categoryCode") var categoryCode: String?,
    @Json(name = "categoryName") val categoryName: String?
)

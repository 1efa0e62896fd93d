/*
 * JSON model holding optional lists of shelf and service categories. Either list stays null when
 * its key is absent.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedCategory(
    @Json(name = "shelfCategoryList") val shelfCategoryList: List<ShelfCategory>?,
    @Json(name = "serviceCategoryList") val serviceCategoryList: List<ServiceCategory>?
)

/*
 * Request body for a category's further items. The JSON key "serviceList" maps to categoryList. An
 * omitted categoryCode or shelfType becomes an empty string, and an omitted categoryList becomes
 * null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.CategoryMoreNextPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryMoreReq(
    @Json(name = "privacySwitch")
    val privacySwitch: Int?,
    @Json(name = "categoryCode")
    val categoryCode: String? = "",
    @Json(name = "categoryType")
    val categoryType: Int?,
    @Json(name = "shelfType")
    val shelfType: String? = "",
    @Json(name = "serviceList")
    val categoryList: List<CategoryMoreNextPage>? = null,
)

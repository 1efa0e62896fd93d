/*
 * Wraps the top-level response whose required fastServiceList key holds the category list.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppListJson(
    @Json(name = "fastServiceList")
    val fastServiceList: List<FastAppCategoryJson>)

/*
 * Carries four optional strings mapped one to one to JSON keys of the same name, where a missing
 * key gives null.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtBizInfo(
    @Json(name = "cornerShowFlag")
    val cornerShowFlag: String?,
    @Json(name = "cornerText")
    val cornerText: String?,
    @Json(name = "categoryCode")
    val categoryCode: String?,
    @Json(name = "categoryType")
    val categoryType: String?
)

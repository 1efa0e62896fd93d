/*
 * Holds six nullable strings that are read from and written to JSON under keys matching the
 * property names. With no defaults, each value must be passed when the object is built in code.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtBizInfo(
    @Json(name = "cornerShowFlag")
    val cornerShowFlag: String?,
    @Json(name = "cornerText")
    val cornerText: String?,
    @Json(name = "moduleName")
    val moduleName: String?,
    @Json(name = "categoryCode")
    val categoryCode: String?,
    @Json(name = "category2Code")
    val category2Code: String?,
    @Json(name = "categoryType")
    val categoryType: String?,
)

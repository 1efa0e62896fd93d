/*
 * Carries one optional string, the leaf category name, read from "leafCategoryName" in JSON.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CategoryInfo(
    @field:Json(name = "leafCategoryName") val leafCategoryName: String?
)

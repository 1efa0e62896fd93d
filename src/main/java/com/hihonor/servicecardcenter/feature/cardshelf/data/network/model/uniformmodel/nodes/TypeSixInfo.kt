/*
 * Holds an optional list of Icon values read from the JSON name iconList.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeSixInfo(
    @field:Json(name = "iconList")
    val iconList: List<Icon>? = null,
)

/*
 * Four optional string properties, each bound to a JSON name equal to its own and defaulting to
 * null, so any of them may be missing from the payload.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeTwoInfo(
    @field:Json(name="title")
    val title: String? = null,
    @field:Json(name="subTitle")
    val subTitle: String? = null,
    @field:Json(name="iconSize")
    val iconSize: String? = null,
    @field:Json(name="iconUrl")
    val iconUrl: String? = null,
)

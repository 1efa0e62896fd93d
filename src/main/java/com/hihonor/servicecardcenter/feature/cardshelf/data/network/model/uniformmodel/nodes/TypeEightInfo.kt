/*
 * Seven optional display fields for a card node, all nullable and defaulting to null; the Json
 * annotations fix the wire names, which equal the property names, and JsonClass requests a
 * generated adapter such as TypeEightInfoJsonAdapter.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeEightInfo(
    @Json(
        name = "topTitle",
    )
    val topTitle: String? = null,
    @Json(
        name = "backgroundUrl",
    )
    val backgroundUrl: String? = null,
    @Json(
        name = "title",
    )
    val title: String? = null,
    @Json(
        name = "isMantle",
    )
    val isMantle: Int? = null,
    @Json(
        name = "isPlayButton",
    )
    val isPlayButton: Int? = null,
    @Json(
        name = "iconSize",
    )
    val iconSize: String? = null,
    @Json(
        name = "iconUrl",
    )
    val iconUrl: String? = null,
)

/*
 * Holds six optional strings read from a JSON object, among them two icon size fields and an icon
 * URL, and each property stays null when its key is absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeSevenInfo(
    @Json(name = "backgroundUrl") val backgroundUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "titleColor") val titleColor: String? = null,
    @Json(name = "newIconSize") val newIconSize: String? = null,
    @Json(name = "iconSize") val iconSize: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
)

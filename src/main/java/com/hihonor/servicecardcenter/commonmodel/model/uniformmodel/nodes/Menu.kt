/*
 * Holds a menu entry's id, type, link and item name as nullable strings, which Moshi maps from the
 * matching JSON keys.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menu(
    @Json(name = "id") val id: String?,
    @Json(name = "menuType") val menuType: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "itemName") val itemName: String?
)

/*
 * Describes one menu entry with four optional string fields, each bound to the JSON key of the
 * same name.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menu(
    @Json(name = "id") val id: String?,
    @Json(name = "menuType") val menuType: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "itemName") val itemName: String?
)

/*
 * Holds one menu item as read from JSON: name, link, icon URL and link type, each nullable and
 * null when the key is absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenusJson(
    @field:Json(name = "itemName")
    val itemName: String? = null,
    @field:Json(name = "link")
    val link: String? = null,
    @field:Json(name = "itemIconUrl")
    val itemIconUrl: String? = null,
    @field:Json(name = "linkType")
    val linkType: Int? = null,
)

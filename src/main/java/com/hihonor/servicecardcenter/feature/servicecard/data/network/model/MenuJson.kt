/*
 * Moshi model for a card menu entry, converted to the domain MenuData by keeping only its type,
 * link type and link.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.MenuData

@JsonClass(generateAdapter = true)
data class MenuJson(
        @Json(name = "id") val id: String? = null,
        @Json(name = "serviceId") val serviceId: String? = null,
        @Json(name = "cardId") val cardId: String? = null,
        @Json(name = "itemLink") val itemLink: String? = null,
        @Json(name = "linkType") val linkType: String? = "-1",
        @Json(name = "menuType") val menuType: String? = null,
)

/**
 * MenuData takes its arguments by position in the order menuType, linkType, itemLink; id,
 * serviceId and cardId are dropped.
 */
internal fun MenuJson.toDomainModel(): MenuData {
    return MenuData(menuType, linkType, itemLink)
}

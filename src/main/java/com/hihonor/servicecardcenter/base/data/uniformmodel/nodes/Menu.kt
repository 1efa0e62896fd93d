/*
 * Describes one menu entry by id, menu type, link and item name; all four are optional strings.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menu(
    @Json(name = "id")
    val id: String?,
    @Json(name = "menuType")
    val menuType: String?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "itemName")
    val itemName: String?
) {
    /**
     * Prints every field by name in the same form a data class would use.
     */
    override fun toString(): String {
        return "Menu(id=$id, menuType=$menuType, link=$link, itemName=$itemName)"
    }
}

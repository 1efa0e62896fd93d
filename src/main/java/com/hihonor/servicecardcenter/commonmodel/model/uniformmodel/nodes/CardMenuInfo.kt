/*
 * Wraps an optional list of menus, stored under the JSON key menuList.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class CardMenuInfo(
    @field:Json(name = "menuList")
    public val menuList: List<Menu>?
)

/*
 * Wraps a card's optional list of Menu entries, read from the JSON key "menuList".
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardMenuInfo(
    @field:Json(name = "menuList") val menuList: List<Menu>?
)

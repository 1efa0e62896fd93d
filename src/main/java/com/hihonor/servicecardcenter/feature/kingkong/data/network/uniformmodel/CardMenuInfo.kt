/*
 * Carries a card's menu entries as a list that stays null when menuList is absent.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardMenuInfo(
    @Json(name = "menuList") val menuList: List<Menu>?,
)

/*
 * Request body with a nullable privacySwitch and a shelfType that becomes an empty string when
 * omitted.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesReq(
    @Json(name = "privacySwitch")
    val privacySwitch: Int?,
    @Json(name = "shelfType")
    val shelfType: String? = "",
)

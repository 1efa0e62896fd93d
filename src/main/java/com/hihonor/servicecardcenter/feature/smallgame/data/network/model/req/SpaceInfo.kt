/*
 * Wraps one nullable spaceCode value for Moshi's generated adapter; an absent key leaves it null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceInfo(
    @Json(name = "spaceCode")
    val spaceCode: String? = null,
)

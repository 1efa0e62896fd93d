/*
 * JSON request model holding an optional spaceCode string, handled by SpaceInfoJsonAdapter.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SpaceInfo(
    @Json(name = "spaceCode")
    public val spaceCode: String?,
)

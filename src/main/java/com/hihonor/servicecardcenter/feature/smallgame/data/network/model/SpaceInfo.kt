package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * SpaceInfoJsonAdapter handles this class; spaceCode is null when the key is absent.
 */
@JsonClass(generateAdapter = true)
public data class SpaceInfo(
    @Json(name = "spaceCode")
    public val spaceCode: String?,
)

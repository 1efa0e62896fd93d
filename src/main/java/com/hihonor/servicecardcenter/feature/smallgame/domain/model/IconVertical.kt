package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import unnamed.Json
import unnamed.JsonClass

/**
 * Single nullable field; an object without "slogan" decodes with a null slogan.
 */
@JsonClass(generateAdapter = true)
data class IconVertical(
    @Json(name = "slogan") val slogan: String?
)

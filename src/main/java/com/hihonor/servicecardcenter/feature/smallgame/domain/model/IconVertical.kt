/*
 * Holds the optional slogan of a vertical icon layout.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconVertical(
    @Json(name = "slogan") val slogan: String?
)

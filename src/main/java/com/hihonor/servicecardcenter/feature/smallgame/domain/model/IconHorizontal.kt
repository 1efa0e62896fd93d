/*
 * Carries four optional display strings for a horizontal icon layout. Each one is read from the
 * JSON key of the same name and is null when that key is absent.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconHorizontal(
    @Json(name = "atmospherePicUrl") val atmospherePicUrl: String?,
    @Json(name = "fontColor") val fontColor: String?,
    @Json(name = "secondPageBgColor") val secondPageBgColor: String?,
    @Json(name = "slogan") val slogan: String?
)

/*
 * Carries four nullable strings (a picture URL, a font colour, a second-page background colour and
 * a slogan) under JSON keys that match the property names.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IconHorizontal(
    @Json(name = "atmospherePicUrl")
    val atmospherePicUrl: String?,
    @Json(name = "fontColor")
    val fontColor: String?,
    @Json(name = "secondPageBgColor")
    val secondPageBgColor: String?,
    @Json(name = "slogan")
    val slogan: String?
)

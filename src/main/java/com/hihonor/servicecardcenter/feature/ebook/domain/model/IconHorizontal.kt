/*
 * Holds the horizontal icon's display data: a picture URL, font and second-page background
 * colours, and a slogan.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields have no defaults but are nullable.
 */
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

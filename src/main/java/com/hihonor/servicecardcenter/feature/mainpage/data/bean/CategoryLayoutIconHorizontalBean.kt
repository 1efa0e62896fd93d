package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * service category entity layoutInfo, horizontal icon layout
 * @param slogan slogan text
 * @param atmospherePicUrl atmosphere picture url
 * @param secondPageBgColor second page background color
 * @param fontColor font color
 */
@JsonClass(generateAdapter = true)
public data class CategoryLayoutIconHorizontalBean(
    @Json(name = "slogan") val slogan: String? = null,
    @Json(name = "atmospherePicUrl") val atmospherePicUrl: String? = null,
    @Json(name = "secondPageBgColor") val secondPageBgColor: String? = null,
    @Json(name = "fontColor") val fontColor: String? = null,
)

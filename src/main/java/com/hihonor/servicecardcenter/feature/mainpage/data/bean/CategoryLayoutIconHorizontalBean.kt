package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * service category entity layoutInfo, horizontal icon layout
 * @param slogan slogan text
 * @param atmospherePicUrl atmosphere picture url
 * @param secondPageBgColor second page background color
 * @param fontColor font color
 */
@JsonAdapterMarker(generateAdapter = true)
public data class CategoryLayoutIconHorizontalBean(
    @JsonField(name = "slogan") val slogan: String? = null,
    @JsonField(name = "atmospherePicUrl") val atmospherePicUrl: String? = null,
    @JsonField(name = "secondPageBgColor") val secondPageBgColor: String? = null,
    @JsonField(name = "fontColor") val fontColor: String? = null,
)

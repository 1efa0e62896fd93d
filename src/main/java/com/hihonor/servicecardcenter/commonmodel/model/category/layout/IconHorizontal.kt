package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All four values are nullable strings; nothing here checks the color or URL format.
 */
@JsonAdapterMarker(generateAdapter = true)
data class IconHorizontal(
    @JsonField(name = "atmospherePicUrl")
    val atmospherePicUrl: String?,
    @JsonField(name = "fontColor")
    val fontColor: String?,
    @JsonField(name = "secondPageBgColor")
    val secondPageBgColor: String?,
    @JsonField(name = "slogan")
    val slogan: String?
)

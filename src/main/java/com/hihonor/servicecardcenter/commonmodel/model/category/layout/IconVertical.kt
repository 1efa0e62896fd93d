package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * The only field is a nullable string, so an empty JSON object parses to slogan = null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class IconVertical(
    @JsonField(name = "slogan")
    val slogan: String?
)

package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both flags stay as nullable strings, exactly as received, not booleans.
 */
@JsonAdapterMarker(generateAdapter = true)
data class CommonInfo(
    @JsonField(name = "hideCategoryName")
    val hideCategoryName: String?,
    @JsonField(name = "hasBottomBar")
    val hasBottomBar: String?
)

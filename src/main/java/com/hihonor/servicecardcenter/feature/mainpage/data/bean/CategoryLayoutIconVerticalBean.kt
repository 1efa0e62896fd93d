package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * service category entity layoutInfo, vertical icon layout
 * @param slogan slogan text
 */
@JsonAdapterMarker(generateAdapter = true)
public data class CategoryLayoutIconVerticalBean(
    @JsonField(name = "slogan") val slogan: String? = null
)

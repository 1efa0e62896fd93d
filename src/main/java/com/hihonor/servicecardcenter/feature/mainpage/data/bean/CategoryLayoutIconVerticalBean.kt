package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * service category entity layoutInfo, vertical icon layout
 * @param slogan slogan text
 */
@JsonClass(generateAdapter = true)
public data class CategoryLayoutIconVerticalBean(
    @Json(name = "slogan") val slogan: String? = null
)

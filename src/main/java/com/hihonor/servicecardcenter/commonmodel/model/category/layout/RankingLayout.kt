/*
 * Holds a ranking layout's nullable background image URL, read from JSON key bgImgUrl.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingLayout(@Json(name = "bgImgUrl") val bgImgUrl: String?)

/*
 * Describes a category layout: a layout type plus five optional nested sections, each null by
 * default.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults let the generated adapter build an instance from a partial JSON object.
 */
@JsonClass(generateAdapter = true)
data class LayoutInfo(
    @Json(name = "layoutType") val layoutType: String? = null,
    @Json(name = "iconHorizontal") val iconHorizontal: IconHorizontal? = null,
    @Json(name = "iconVertical") val iconVertical: IconVertical? = null,
    @Json(name = "topicLayout") val topicLayout: TopicLayout? = null,
    @Json(name = "rankingLayout") val rankingLayout: RankingLayout? = null,
    @Json(name = "commonInfo") val commonInfo: CommonInfo? = null
)

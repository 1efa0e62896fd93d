/*
 * Holds one category's layout settings as read from JSON by CategoryLayoutInfoBeanJsonAdapter: a
 * layout type string plus optional horizontal-icon, vertical-icon, topic and common-info sections,
 * each null by default.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryLayoutInfoBean(
    @field:Json(name = "layoutType") val layoutType: String? = null,
    @field:Json(name = "iconHorizontal") val iconHorizontal: CategoryLayoutIconHorizontalBean? = null,
    @field:Json(name = "iconVertical") val iconVertical: CategoryLayoutIconVerticalBean? = null,
    @field:Json(name = "topicLayout") val topicLayout: CategoryLayoutTopicLayoutBean? = null,
    @field:Json(name = "commonInfo") val commonInfo: CommonInfoBean? = null
)

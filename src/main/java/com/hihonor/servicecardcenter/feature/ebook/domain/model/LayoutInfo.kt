package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 布局信息
 */
@JsonClass(generateAdapter = true)
data class LayoutInfo(
    // 水平图标信息（可选）
    @Json(name = "iconHorizontal") val iconHorizontal: IconHorizontal?,
    // 垂直图标信息（可选）
    @Json(name = "iconVertical") val iconVertical: IconVertical?,
    // 布局类型
    @Json(name = "layoutType") val layoutType: String?
)

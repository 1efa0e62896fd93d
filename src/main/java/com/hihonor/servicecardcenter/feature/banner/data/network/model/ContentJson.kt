package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 接口返回的内容 JSON 格式。
 */
@JsonClass(generateAdapter = true)
data class ContentJson(
    @field:Json(name = "contentType") val contentType: Int? = null, // 内容类型
    @field:Json(name = "content") val content: String? = null, // 内容
    @field:Json(name = "imageUrl") val imageUrl: String? = null, // 图片url
    @field:Json(name = "specialSubjectId") val specialSubjectId: Int? = null, // 专题id
    @field:Json(name = "orderId") val orderId: Int? = null, // 排序id
)

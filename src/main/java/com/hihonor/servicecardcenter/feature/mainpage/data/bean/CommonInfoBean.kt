package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 公共数据模型
 */
@JsonClass(generateAdapter = true)
data class CommonInfoBean(
    @Json(name = "hideCategoryName")
    val hideCategoryName: String? = null,
    @Json(name = "hasBottomBar")
    val hasBottomBar: String? = null,
)

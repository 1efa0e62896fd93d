package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Native 卡片参数的 JSON 映射对象。
 */
@JsonClass(generateAdapter = true)
data class CardNativeParamJson(
    @Json(name = "serviceKey") val serviceKey: String? = null
)

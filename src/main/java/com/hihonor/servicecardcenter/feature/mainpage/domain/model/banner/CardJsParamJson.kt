package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JS 卡片参数的 JSON 映射对象。
 */
@JsonClass(generateAdapter = true)
data class CardJsParamJson(
    @Json(name = "versionCode") val versionCode: String? = null,
    @Json(name = "showPackageName") val showPackageName: String? = null,
    @Json(name = "showUrl") val showUrl: String? = null,
    @Json(name = "minPlatformVersion") val minPlatformVersion: String? = null
)

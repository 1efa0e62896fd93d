package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * SdkParam
 */
@JsonClass(generateAdapter = true)
data class SdkParam(
    /**
     * 跳转的应用最小版本号
     */
    @field:Json(name = "minVersionCode") val minVersionCode: String?,
    /**
     * sdk跳转的具体需要的参数
     */
    @field:Json(name = "parameters") val parameters: Parameters?,
    /**
     * app 包名
     */
    @field:Json(name = "pkgName") val pkgName: String?
)

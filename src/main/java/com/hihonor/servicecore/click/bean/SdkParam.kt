package com.hihonor.servicecore.click.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * sdkParam，
 * 存放最低版本号（minVersionCode），参数，包名
 */
@JsonClass(generateAdapter = true)
data class SdkParam(
    @field:Json(name = "minVersionCode")
    val minVersionCode: String?,
    @field:Json(name = "parameters")
    val parameters: Parameters?,
    @field:Json(name = "pkgName")
    val pkgName: String?,
    @field:Json(name = "extParam")
    val extParam: ExtParam?
)

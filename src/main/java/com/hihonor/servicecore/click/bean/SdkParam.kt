package com.hihonor.servicecore.click.bean

import unnamed.JsonClass
import unnamed.JsonField

/**
 * sdkParam，
 * 存放最低版本号（minVersionCode），参数，包名
 */
@JsonClass(generateAdapter = true)
data class SdkParam(
    @field:JsonField(name = "minVersionCode")
    val minVersionCode: String?,
    @field:JsonField(name = "parameters")
    val parameters: Parameters?,
    @field:JsonField(name = "pkgName")
    val pkgName: String?,
    @field:JsonField(name = "extParam")
    val extParam: ExtParam?
)

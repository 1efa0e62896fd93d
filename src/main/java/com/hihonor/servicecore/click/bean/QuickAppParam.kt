package com.hihonor.servicecore.click.bean

import unnamed.JsonClass
import unnamed.JsonField

/**
 * 快应用参数bean
 */
@JsonClass(generateAdapter = true)
data class QuickAppParam(
    @field:JsonField(name = "appName")
    val appName: String?,
    @field:JsonField(name = "deepLink")
    val deepLink: String?,
    @field:JsonField(name = "minPlatformVersion")
    val minPlatformVersion: String?,
    @field:JsonField(name = "minVersionCode")
    val minVersionCode: String?,
    @field:JsonField(name = "pkgName")
    val pkgName: String?
)

package com.hihonor.servicecardcenter.click

import com.squareup.moshi.JsonClass

/**
 * 点击事件json参数
 */
@JsonClass(generateAdapter = true)
internal data class ClickActionJson(
    val actionType: String?,
    val deeplink: String?,
    val pkgName: String? = null,
    val appName: String? = null,
    val sdkAction: SdkAction? = null
)

/*
 * Moshi-mapped value holding an action type and deeplink, plus optional package name, app name and
 * SdkAction.
 */
package com.hihonor.express.utils.click

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClickActionJson(
        val actionType: String?,
        val deeplink: String?,
        val pkgName:String? = null,
        val appName:String? = null,
        val sdkAction:SdkAction? = null
)

/*
 * Moshi-mapped click target: an action type, a deeplink, and optional package, app name and SDK
 * launch details.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClickAction(
    val actionType: String?,
    val deeplink: String?,
    val pkgName: String? = null,
    val appName : String? = null,
    val sdkAction: SdkAction? = null
)

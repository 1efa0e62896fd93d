/*
 * Holds one launch option of a FastApp as read from JSON; startFastApp copies actionType,
 * deepLink, pkgName and sdkAction into a ClickAction.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.hihonor.servicecardcenter.click.SdkAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppAction(
    val actionType: String?,
    val deepLink: String?,
    val appName: String?,
    val pkgName: String?,
    val minVersionCode: String?,
    val minAndroidApiLevel: String?,
    val minPlatformVersion: String?,
    val parameters: FastAppParameters?,
    val sdkAction: SdkAction? = null
)

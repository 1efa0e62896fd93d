/*
 * Moshi-parsed description of a desk fast-app action that exposes its eight nullable JSON fields
 * through the ActionInfo interface.
 */
package com.hihonor.servicecardcenter.bean.desk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ActionInfo
import unnamed.AppRouteInfo

/**
 * No constructor parameter has a default, so parsing must pass all eight values and uses null for
 * any absent key.
 */
@JsonClass(generateAdapter = true)
data class DeskFastAppActionJson(
    @field:Json(name = "actionType") val actionType: String?,
    @field:Json(name = "deepLink") val deepLink: String?,
    @field:Json(name = "appName") val appName: String?,
    @field:Json(name = "pkgName") val pkgName: String?,
    @field:Json(name = "minVersionCode") val minVersionCode: String?,
    @field:Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String?,
    @field:Json(name = "minPlatformVersion") val minPlatformVersion: String?,
    @field:Json(name = "parameters") val parameters: DeskParametersJson?
) : ActionInfo {
    override fun actionType(): String? = actionType
    override fun deepLink(): String? = deepLink
    override fun appName(): String? = appName
    override fun pkgName(): String? = pkgName
    override fun minVersionCode(): String? = minVersionCode
    override fun minAndroidApiLevel(): String? = minAndroidApiLevel
    override fun minPlatformVersion(): String? = minPlatformVersion
    /**
     * The DeskParametersJson value itself is returned as the AppRouteInfo, with no conversion.
     */
    override fun parameters(): AppRouteInfo? = parameters
}

package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ActionInfo
import unnamed.AppRouteInfo

/**
 * 快应用 Action Origin Data
 * 对应 JSON 字段：actionType, deepLink, appName, pkgName, minVersionCode, minAndroidApiLevel, minPlatformVersion, parameters
 */
@JsonClass(generateAdapter = true)
data class FastAppActionJson(
    @field:Json(name = "actionType") val actionType: String?,
    @field:Json(name = "deepLink") val deepLink: String?,
    @field:Json(name = "appName") val appName: String?,
    @field:Json(name = "pkgName") val pkgName: String?,
    @field:Json(name = "minVersionCode") val minVersionCode: String?,
    @field:Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String?,
    @field:Json(name = "minPlatformVersion") val minPlatformVersion: String?,
    @field:Json(name = "parameters") val parameters: ParametersJson?
) : ActionInfo {
    /**
     * Each ActionInfo accessor returns its field unchanged. A field absent from the JSON
     * reaches callers as null, so callers must handle null.
     */
    override fun actionType(): String? = actionType

    override fun appName(): String? = appName

    override fun deepLink(): String? = deepLink

    override fun minAndroidApiLevel(): String? = minAndroidApiLevel

    override fun minPlatformVersion(): String? = minPlatformVersion

    override fun minVersionCode(): String? = minVersionCode

    /**
     * ParametersJson implements AppRouteInfo, so the parsed object is returned directly
     * without conversion.
     */
    override fun parameters(): AppRouteInfo? = parameters

    override fun pkgName(): String? = pkgName
}

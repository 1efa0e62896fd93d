/*
 * Carries the same launch fields as FastAppAction except sdkAction, and exposes them through the
 * ActionInfo interface. Each override returns its property unchanged, and the @Json names tie each
 * JSON key to the property of the same name.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ActionInfo
import unnamed.AppRouteInfo

@JsonClass(generateAdapter = true)
data class FastAppActionEntityImpl(
    @Json(name = "actionType")
    val actionType: String?,
    /**
     * 跳转地址
     */
    @Json(name = "deepLink")
    val deepLink: String?,
    /**
     * 要跳转的应用名
     */
    @Json(name = "appName")
    val appName: String?,

    @Json(name = "pkgName")
    val pkgName: String?,

    @Json(name = "minVersionCode")
    val minVersionCode: String?,

    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,

    @Json(name = "minPlatformVersion")
    val minPlatformVersion: String?,

    @Json(name = "parameters")
    val parameters: ParametersImpl?
) : ActionInfo {
    override fun actionType(): String? {
        return actionType
    }

    override fun appName(): String? {
        return appName
    }

    override fun deepLink(): String? {
        return deepLink
    }

    override fun minAndroidApiLevel(): String? {
        return minAndroidApiLevel
    }

    override fun minPlatformVersion(): String? {
        return minPlatformVersion
    }

    override fun minVersionCode(): String? {
        return minVersionCode
    }

    /**
     * Returns the ParametersImpl property typed as AppRouteInfo, which compiles only because
     * ParametersImpl is an AppRouteInfo.
     */
    override fun parameters(): AppRouteInfo? {
        return parameters
    }

    override fun pkgName(): String? {
        return pkgName
    }

}

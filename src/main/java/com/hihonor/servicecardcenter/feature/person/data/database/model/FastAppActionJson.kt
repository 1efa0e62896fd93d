/*
 * Holds one fast-app action as decoded from JSON and exposes each property through ActionInfo, so
 * callers read it through that interface rather than the data class. The nested parameters object
 * is a ParametersJson, which is returned as AppRouteInfo. Every property may be null.
 * minVersionCode is the only property that can be reassigned after construction.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import unnamed.ActionInfo
import unnamed.AppRouteInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 快应用行为json模型。 */
@JsonClass(generateAdapter = true)
data class FastAppActionJson(
    @Json(name = "actionType")
    val actionType: String?,
    @Json(name = "deepLink")
    val deepLink: String?,
    @Json(name = "appName")
    val appName: String?,
    @Json(name = "pkgName")
    val pkgName: String?,
    @Json(name = "minVersionCode")
    var minVersionCode: String?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @Json(name = "minPlatformVersion")
    val minPlatformVersion: String?,
    @Json(name = "parameters")
    val parameters: ParametersJson?,
) : ActionInfo {
    override fun actionType(): String? = actionType

    override fun appName(): String? = appName

    override fun deepLink(): String? = deepLink

    override fun minAndroidApiLevel(): String? = minAndroidApiLevel

    override fun minPlatformVersion(): String? = minPlatformVersion

    override fun minVersionCode(): String? = minVersionCode

    /**
     * Returns the ParametersJson instance typed as AppRouteInfo; toOriginData turns any
     * AppRouteInfo back into a ParametersJson.
     */
    override fun parameters(): AppRouteInfo? = parameters

    override fun pkgName(): String? = pkgName
}

/*
 * Holds one fast-app action as read from the network JSON, with every field nullable so absent
 * keys stay null. It exposes those values through the ActionInfo interface, so other code can read
 * an action without depending on this JSON type.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import unnamed.ActionInfo
import unnamed.AppRouteInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppActionJson(
    @field:Json(name = "actionType")
    val actionType: String?,

    @field:Json(name = "deepLink")
    val deepLink: String?,

    @field:Json(name = "appName")
    val appName: String?,

    @field:Json(name = "pkgName")
    val pkgName: String?,

    @field:Json(name = "minVersionCode")
    val minVersionCode: String?,

    @field:Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,

    @field:Json(name = "minPlatformVersion")
    val minPlatformVersion: String?,

    @field:Json(name = "parameters")
    val parameters: ParametersJson?
): ActionInfo {
    override fun actionType(): String? = actionType

    override fun deepLink(): String? = deepLink

    override fun appName(): String? = appName

    override fun pkgName(): String? = pkgName

    override fun minVersionCode(): String? = minVersionCode

    override fun minAndroidApiLevel(): String? = minAndroidApiLevel

    override fun minPlatformVersion(): String? = minPlatformVersion

    /**
     * ParametersJson is returned as AppRouteInfo, so the nested parameters object is also read
     * through an interface.
     */
    override fun parameters(): AppRouteInfo? = parameters
}

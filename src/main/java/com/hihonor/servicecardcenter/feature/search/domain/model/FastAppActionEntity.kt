/*
 * Holds the action data behind a search result and exposes each property through the ActionInfo
 * getters, which simply return the matching field.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.feature.search.data.network.model.ParametersInfo
import com.squareup.moshi.JsonClass
import unnamed.ActionInfo
import unnamed.AppRouteInfo

/**
 * Moshi builds this class through FastAppActionEntityJsonAdapter, so every constructor parameter
 * needs a default for keys the JSON leaves out.
 */
@JsonClass(generateAdapter = true)
data class FastAppActionEntity(
    val actionType: String? = null,
    val deepLink: String? = null,
    val appName: String? = null,
    val pkgName: String? = null,
    val minVersionCode: String? = null,
    val minAndroidApiLevel: String? = null,
    val minPlatformVersion: String? = null,
    val parameters: ParametersInfo? = null,
): ActionInfo {
    override fun actionType(): String? = actionType

    override fun deepLink(): String? = deepLink

    override fun appName(): String? = appName

    override fun pkgName(): String? = pkgName

    override fun minVersionCode(): String? = minVersionCode

    override fun minAndroidApiLevel(): String? = minAndroidApiLevel

    override fun minPlatformVersion(): String? = minPlatformVersion

    /**
     * ParametersInfo is returned as AppRouteInfo, so it must stay a subtype of that interface.
     */
    override fun parameters(): AppRouteInfo? = parameters
}

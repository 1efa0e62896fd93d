/*
 * Immutable holder for one launch action that satisfies ActionInfo by returning each constructor
 * value unchanged from the matching getter. Every field is nullable, and toActionList sets
 * parameters only for link type 4.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import unnamed.ActionInfo
import unnamed.AppRouteInfo
import com.squareup.moshi.JsonClass

/**
 * @ClassName: FastAppActionEntity
 * @Description: FastApp--ActionEntity
 */
@JsonClass(generateAdapter = true)
class FastAppActionEntity(
    val actionType: String?,
    val deepLink: String?,
    val appName: String?,
    val pkgName: String?,
    val minVersionCode: String?,
    val minAndroidApiLevel: String?,
    val minPlatformVersion: String?,

    // fastservice
    val parameters: ParametersJson?//appId type path key
) : ActionInfo {
    override fun actionType(): String? = actionType

    override fun appName(): String? = appName

    override fun deepLink(): String? = deepLink

    override fun minAndroidApiLevel(): String? = minAndroidApiLevel

    override fun minPlatformVersion(): String? = minPlatformVersion

    override fun minVersionCode(): String? = minVersionCode

    /**
     * Exposes the ParametersJson through the AppRouteInfo interface.
     */
    override fun parameters(): AppRouteInfo? = parameters

    override fun pkgName(): String? = pkgName
}

package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import unnamed.ActionInfo
import unnamed.AppRouteInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 跳转链接实体类
 *
 * 用于描述跳转信息，包含动作类型、应用信息、所需版本等
 *
 * @property actionType 动作类型
 * @property deepLink 深度链接URL，对应JSON字段deepLink
 * @property appName 应用名称，对应JSON字段appName
 * @property pkgName 应用包名
 * @property minVersionCode 最低版本号
 * @property minAndroidApiLevel 最低Android API级别
 * @property minPlatformVersion 最低平台版本
 * @property parameters 附带的参数信息，对应JSON字段IParameters
 */
@JsonClass(generateAdapter = true)
data class SkipUrl(
    @Json(name = "actionType")
    val actionType: String?,

    @Json(name = "deepLink")
    val deepLink: String?,

    @Json(name = "appName")
    val appName: String?,

    @Json(name = "pkgName")
    val pkgName: String?,

    @Json(name = "minVersionCode")
    val minVersionCode: String?,

    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,

    @Json(name = "minPlatformVersion")
    val minPlatformVersion:String?,

    @Json(name = "IParameters")
    val parameters: Parameters?

) : ActionInfo {

    override fun actionType(): String? = actionType

    /**
     * This returns the value read from the JSON field "appName", because the property is bound to
     * that name.
     */
    override fun appName(): String? = appName

    /**
     * This returns the value read from the JSON field "deepLink".
     */
    override fun deepLink(): String? = deepLink

    /**
     * Version limits are kept as strings, so any numeric comparison must parse them first.
     */
    override fun minAndroidApiLevel(): String? = minAndroidApiLevel

    override fun minPlatformVersion(): String? = minPlatformVersion

    override fun minVersionCode(): String? = minVersionCode

    /**
     * This returns the Parameters object read from the JSON field "IParameters", exposed as
     * AppRouteInfo.
     */
    override fun parameters(): AppRouteInfo? = parameters

    override fun pkgName(): String? = pkgName
}

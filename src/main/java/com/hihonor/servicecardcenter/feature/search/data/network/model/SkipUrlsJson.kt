package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.feature.search.domain.model.SkipUrls

/**
 * 跳转链接
 * @param deepLink deeplink
 * @param actionType 跳转类型
 * @param appName 应用名称
 * @param pkgName 应用包名
 * @param minVersionCode 最低版本号
 * @param minAndroidApiLevel 最低Android API等级
 * @param minPlatformVersion 最低平台版本
 * @param parameters 参数
 */
@JsonClass(generateAdapter = true)
data class SkipUrlsJson(
    @Json(name = "deepLink")
    val deepLink: String?,
    @Json(name = "actionType")
    val actionType: String?,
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
    val parameters: ParametersJson?,
)

// 转Model模型
fun SkipUrlsJson.toDomainModel(): SkipUrls {
    // Arguments are positional and most are Strings, so their order must match SkipUrls or values
    // swap silently.
    return SkipUrls(
        this.deepLink,
        this.actionType,
        this.appName,
        this.pkgName,
        this.minVersionCode,
        this.minAndroidApiLevel,
        this.minPlatformVersion,
        this.parameters,
    )
}

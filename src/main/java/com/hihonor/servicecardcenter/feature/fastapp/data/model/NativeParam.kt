/*
 * Parameters for a native app target: app name, link, minimum Android API level, minimum version
 * code and package name, all kept as nullable strings.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeParam(

	@field:Json(name = "appName") val appName: String?, //跳转应用名称

	@field:Json(name = "deepLink") val deepLink: String?, //目标应用的deepLink

	@field:Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String?, //目标应用的最低要求Android版本

	@field:Json(name = "minVersionCode") val minVersionCode: String?, //目标应用的最低要求版本号（versionCode）

	@field:Json(name = "pkgName") val pkgName: String? //包名
)

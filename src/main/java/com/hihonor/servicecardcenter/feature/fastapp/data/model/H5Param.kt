/*
 * Holds an app name and a link string, each nullable, read from JSON by Moshi.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class H5Param(

	@field:Json(name = "appName") val appName: String?, //应用名称

	@field:Json(name = "deepLink") val deepLink: String? //超链接
)

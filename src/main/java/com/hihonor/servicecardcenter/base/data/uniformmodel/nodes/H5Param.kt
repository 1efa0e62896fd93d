/*
 * Holds an optional app name and deep link, each mapped to the JSON key of the same name.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class H5Param(
    @Json(name = "appName")
    val appName: String?,
    @Json(name = "deepLink")
    val deepLink: String?
)

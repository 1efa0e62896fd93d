/*
 * Holds the optional appName and deepLink strings of a link's h5Param JSON object.
 */
package com.hihonor.servicecore.click.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class H5Param(
    @Json(name = "appName") val appName: String?,
    @Json(name = "deepLink") val deepLink: String?
)

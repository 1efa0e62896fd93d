/*
 * JSON form of H5Param, marked for a Moshi adapter; both keys are optional and default to null
 * when they are missing.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class H5ParamJson(
    @Json(name = "deepLink") val deepLink: String? = null,
    @Json(name = "appName") val appName: String? = null,
)

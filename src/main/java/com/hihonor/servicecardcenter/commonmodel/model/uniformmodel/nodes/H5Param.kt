package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * H5 param
 *
 */
@JsonClass(generateAdapter = true)
data class H5Param(
    /**
     * app name
     */
    @Json(name = "appName") val appName: String?,
    /**
     * deep link
     */
    @Json(name = "deepLink") val deepLink: String?
)

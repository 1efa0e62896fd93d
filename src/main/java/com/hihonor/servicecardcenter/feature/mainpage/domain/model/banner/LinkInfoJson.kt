/*
 * JSON form of LinkInfo, marked for a Moshi adapter: four keys hold nested JSON objects and
 * linkType holds an integer. Any key may be missing or null, and then the field defaults to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkInfoJson(
    @Json(name = "h5Param") val h5Param: H5ParamJson? = null,
    @Json(name = "nativeParam") val nativeParam: NativeParamJson? = null,
    @Json(name = "quickAppParam") val quickAppParam: QuickAppParamJson? = null,
    @Json(name = "sdkParam") val sdkParam: SdkParamJson? = null,
    @Json(name = "linkType") val linkType: Int? = null,
)

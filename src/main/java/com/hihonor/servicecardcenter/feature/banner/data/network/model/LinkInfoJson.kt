package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 接口返回的跳转信息 JSON 格式。
 */
@JsonClass(generateAdapter = true)
data class LinkInfoJson(
    @field:Json(name = "h5Param") val h5Param: H5ParamJson? = null, // H5参数
    @field:Json(name = "nativeParam") val nativeParam: NativeParamJson? = null, // 应用跳转参数
    @field:Json(name = "quickAppParam") val quickAppParam: QuickAppParamJson? = null, // 快应用跳转参数
    @field:Json(name = "sdkParam") val sdkParam: SdkParamJson? = null, // SDK跳转参数
    @field:Json(name = "linkType") val linkType: Int? = null, // 连接类型
)

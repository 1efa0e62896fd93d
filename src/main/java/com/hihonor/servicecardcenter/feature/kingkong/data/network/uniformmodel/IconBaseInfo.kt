package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 图标基础信息
 * @param cpId CpId
 * @param pState 服务包状态
 * @param serviceId ServiceId
 * @param serviceUId ServiceUId
 * */
@JsonClass(generateAdapter = true)
data class IconBaseInfo(
    @Json(name = "cpId")
    val cpId: String?,
    @Json(name = "pState")
    val pState: String?,
    @Json(name = "serviceId")
    val serviceId: String?,
    @Json(name = "serviceUId")
    val serviceUId: String?
)

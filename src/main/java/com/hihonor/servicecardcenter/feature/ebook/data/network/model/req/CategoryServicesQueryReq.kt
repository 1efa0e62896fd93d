package com.hihonor.servicecardcenter.feature.ebook.data.network.model.req

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.SpaceInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 电子书分类下服务列表查询请求体。
 */
@JsonClass(generateAdapter = true)
data class CategoryServicesQueryReq(
    // 业务标识
    @Json(name = "bizDomain")
    val bizDomain: String?,
    // 分类列表
    @Json(name = "categoryList")
    val categoryList: List<String?>?,
    // 设备信息
    @Json(name = "deviceInfo")
    val deviceInfo: DeviceInfo?,
    // 隐私开关
    @Json(name = "privacySwitch")
    val privacySwitch: String?,
    // 空间信息
    @Json(name = "spaceInfo")
    val spaceInfo: SpaceInfo? = null
)
